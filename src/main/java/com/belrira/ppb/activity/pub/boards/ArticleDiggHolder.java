/*
 * Shows one liked ("digg") activity entry in a board list row and sends taps on the row to the
 * right action. buildData stores the entry, context and both listeners in fields, then fills every
 * bound view. onClicks reads those fields later, so buildData must run before any tap.
 * ArticleDiggHolder_ViewBinding fills the @BindView fields and sends clicks from six views to
 * onClicks. Content taps open a web page chosen by the entry's key. Member-strip taps go to the
 * adapter's OnItemClickListener, and the arrow opens the board menu popup.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.BoardMenuItemBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class ArticleDiggHolder extends BaseViewHolder {

    /**
     * Per-row state that buildData sets and onClicks reads; each is null until the first buildData
     * call.
     */
    PublicArticleBean.ActivitiesBean bean;
    Context context;
    OnItemClickListener onItemClickListener;
    CinePopUtils.CinePopOnclick cinePopOnclick;

    @BindView(R.id.imgHead24)
    public FrescoImage imgHead24;
    @BindView(R.id.tvName)
    public TextViewIcon tvName;
    @BindView(R.id.tvTime)
    public TextViewIcon tvTime;

    @BindView(R.id.imgCover)
    public FrescoImage imgCover;

    @BindView(R.id.btCover)
    TextViewIcon btCover;

    @BindView(R.id.tvTitle)
    public TextViewIcon tvTitle;

    @BindView(R.id.tvContent)
    public TextViewIcon tvContent;


    @BindView(R.id.tvRightArrow)
    TextViewIcon tvRightArrow;
    @BindView(R.id.tvSuggested)
    TextViewIcon tvSuggested;

    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.tvHeadName)
    TextViewIcon tvHeadName;


    public ArticleDiggHolder(View v) {
        super(v);
    }

    /**
     * A recycled holder is rebound with a new entry each time, so each view set here is
     * overwritten for the new row.
     */
    public void buildData(Context mContext, PublicArticleBean.ActivitiesBean bean,
                          CinePopUtils.CinePopOnclick cinePopOnclick,
                          OnItemClickListener itemClickListener) {
        this.bean = bean;
        this.context = mContext;
        this.cinePopOnclick = cinePopOnclick;
        this.onItemClickListener = itemClickListener;
        // The avatar and the cover both load with the 60x60 image format.
        setImgHead(imgHead24, bean.getOwner().getAvatar_url(), AppUtils.imgFormW60H60);
        tvName.setTexts(bean.getOwner().getNonblank_name());
        tvTime.setText(mContext.getString(R.string.main_discover_article_mark));
        setImgHead(imgCover, bean.getRef_data().getPackage_url(), AppUtils.imgFormW60H60);
        tvTitle.setTexts(bean.getRef_data().getTitle());
        // The author line is a formatted string resource filled with the name of the referenced
        // item's owner, not the name of the person who liked it.
        tvContent.setTexts(mContext.getString(R.string.main_discover_article_author, bean.getRef_data().getOwner().getNonblank_name()));
        // The cover button shows only when the key is exactly "video.digg"; for "film.digg" or
        // "article.digg" it is hidden.
        btCover.setVisibility(bean.getKey().equals("video.digg") ? View.VISIBLE : View.GONE);
        tvRightArrow.setRotation(90);
        // The arrow shows only for admins, and only then is the suggested badge updated: a weight
        // of 3 shows it, 0 hides it.
        tvRightArrow.setVisibility(bean.isAdmin() ? View.VISIBLE : View.GONE);
        if (bean.isAdmin()) {
            tvSuggested.setVisibility(bean.getSuggested_weight() > 0 ? View.VISIBLE : View.GONE);
        }
        // The strip is emptied before avatars are added so a recycled row does not keep heads from
        // an earlier entry; with no members, both the label and the strip are cleared.
        if (bean.getRef_data().getMembers() != null) {
            tvHeadName.setText(bean.getRef_data().getContent());
            layout_head.removeAllViews();
            AppUtils.addHead(mContext, layout_head, bean.getRef_data().getMembers());
        } else {
            tvHeadName.setText("");
            layout_head.removeAllViews();
        }

    }

    @OnClick({R.id.imgHead24, R.id.tvName, R.id.layoutContent,
            R.id.layout_head, R.id.tvHeadName, R.id.tvRightArrow})
    public void onClicks(View view) {
        // The avatar and the name both open the owner's profile.
        switch (view.getId()) {
            case R.id.imgHead24:
            case R.id.tvName:
                openUserInfoAct(context, bean.getOwner().getId());
                break;
            case R.id.layoutContent:
                // Three separate key checks; a key holds one value, so at most one page opens, and
                // any other key does nothing. Each uses the referenced target id with a different
                // base URL and the entry's title.
                if (bean.getKey().equals("film.digg")) {
                    openWebView(context, new WebBean(bean.getRef_data().getTarget().getId(), HttpConfig.URL_WORKS, bean.getTitle()));
                }
                if (bean.getKey().equals("video.digg")) {
                    openWebView(context, new WebBean(bean.getRef_data().getTarget().getId(), HttpConfig.URL_VIDEOS, bean.getTitle()));
                }
                if (bean.getKey().equals("article.digg")) {
                    openWebView(context, new WebBean(bean.getRef_data().getTarget().getId(), HttpConfig.URL_ARTICLES, bean.getTitle()));
                }
                break;
            case R.id.tvHeadName:
            case R.id.layout_head:
                // The target id is passed through the strip's tag so the item listener can read it
                // along with the adapter position.
                layout_head.setTag(bean.getRef_data().getTarget().getId());
                onItemClickListener.onItemClick(layout_head, getAdapterPosition());
                break;
            case R.id.tvRightArrow:
                // The popup's menu item carries the entry id, the row position and the current
                // suggested weight.
                showBoardArticlePop(context, tvRightArrow, cinePopOnclick, new BoardMenuItemBean(bean.getId(), getAdapterPosition(), bean.getSuggested_weight()));
                break;
        }
    }

}
