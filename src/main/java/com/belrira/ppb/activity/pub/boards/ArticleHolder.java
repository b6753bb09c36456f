/*
 * Shows an article activity from a DiscoverBean in a board row, opens it when tapped, and lets the
 * user mark it. The key "article.create" or "article.digg" decides the subtitle and which target
 * id opens. A mark tap builds a BoardMarkContentEvent from the checkbox state. It hands that event
 * to GetDataUtils.addFavorite and then to checkMark to update the checkbox. buildData must run
 * before any tap, and the context must be a BaseActivity for mark taps to work.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardMenuItemBean;
import com.belrira.ppb.bean.DiscoverBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ArticleHolder extends BaseViewHolder {

    /**
     * Row state set by buildData and read by onClicks, setMarkCount and onBuildMark.
     */
    DiscoverBean bean;
    Context context;
    CinePopUtils.CinePopOnclick cinePopOnclick;
    OnItemClickListener onItemClickListener;

    @BindView(R.id.imgHead24)
    public FrescoImage imgHead24;
    @BindView(R.id.tvName)
    public TextViewIcon tvName;
    @BindView(R.id.tvTime)
    public TextViewIcon tvTime;
    @BindView(R.id.imgCover)
    public FrescoImage imgCover;
    @BindView(R.id.tvTitle)
    public CineTextView tvTitle;
    @BindView(R.id.tvContent)
    public CineTextView tvContent;
    @BindView(R.id.tvMark)
    public CheckBox tvMark;
    @BindView(R.id.tvRightArrow)
    TextViewIcon tvRightArrow;
    @BindView(R.id.tvSuggested)
    TextViewIcon tvSuggested;
    @BindView(R.id.layout_head)
    LinearLayout layout_head;
    @BindView(R.id.tvHeadName)
    TextViewIcon tvHeadName;

    public ArticleHolder(View v) {
        super(v);
    }

    public void buildData(Context mContext, DiscoverBean bean,
                          CinePopUtils.CinePopOnclick cinePopOnclick,
                          OnItemClickListener itemClickListener) {
        this.bean = bean;
        this.context = mContext;
        this.cinePopOnclick = cinePopOnclick;
        this.onItemClickListener = itemClickListener;
        setImgHead(imgHead24, bean.getArticleBean().getOwner().getAvatar_url(), AppUtils.imgFormW60H60);
        tvName.setTexts(bean.getArticleBean().getOwner().getNonblank_name());
        // Create entries show a fixed "created an article" string and liked entries show the entry
        // title; any other key leaves the previous text in place.
        if (bean.getArticleBean().getKey().equals("article.create")) {
            tvTime.setTexts(mContext.getString(R.string.main_discover_post_create_article));
        }
        if (bean.getArticleBean().getKey().equals("article.digg")) {
            tvTime.setTexts(bean.getArticleBean().getTitle());
        }
        // isEmpty treats null and "" alike, so a missing cover URL hides the image; otherwise the
        // image loads as an 80 px thumbnail.
        if (TextUtils.isEmpty(bean.getArticleBean().getPackage_url())) {
            imgCover.setVisibility(View.GONE);
        } else {
            imgCover.setVisibility(View.VISIBLE);
            setImgHead(imgCover, bean.getArticleBean().getPackage_url(), AppUtils.thumbnail80);
        }
        tvTitle.setTexts(bean.getArticleBean().getTitle());
        tvContent.setTexts(bean.getArticleBean().getContent());
        // setMarkCount uses the context field, so it must come after the assignment above.
        setMarkCount(bean.getArticleBean());
        tvRightArrow.setRotation(90);
        tvRightArrow.setVisibility(bean.getArticleBean().isAdmin() ? View.VISIBLE : View.GONE);
        if (bean.getArticleBean().isAdmin()) {
            tvSuggested.setVisibility(bean.getArticleBean().getSuggested_weight() > 0 ? View.VISIBLE : View.GONE);
        }
        // The strip is emptied before adding so recycled rows don't keep old avatars; null members
        // clear both the label and the strip.
        if (bean.getArticleBean().getRef_data().getMembers() != null) {
            tvHeadName.setText(bean.getArticleBean().getRef_data().getContent());
            layout_head.removeAllViews();
            AppUtils.addHead(mContext, layout_head, bean.getArticleBean().getRef_data().getMembers());
        } else {
            tvHeadName.setText("");
            layout_head.removeAllViews();
        }

    }

    /**
     * The count is turned into a string and placed into the resource format; for example, 12 marks
     * puts "12" into the checkbox label.
     */
    private void setMarkCount(PublicArticleBean.ActivitiesBean bean) {
        tvMark.setText(context.getString(R.string.main_discover_article_mark_count,
                String.valueOf(bean.getMarks_count())));
    }

    @OnClick({R.id.tvMark, R.id.tvMarkIcon, R.id.imgHead24, R.id.tvName,
            R.id.layoutContent, R.id.layout_head, R.id.tvHeadName, R.id.tvRightArrow})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.imgHead24:
            case R.id.tvName:
                openUserInfoAct(context, bean.getArticleBean().getOwner().getId());
                break;
            case R.id.layoutContent:
                // A created article opens at the entry's own target id, and a liked one opens at
                // the referenced item's target id; both use the articles URL.
                if (bean.getArticleBean().getKey().equals("article.create")) {
                    openWebView(context, new WebBean(
                            bean.getArticleBean().getTarget().getId(),
                            HttpConfig.URL_ARTICLES,
                            bean.getArticleBean().getTitle()
                    ));
                }
                if (bean.getArticleBean().getKey().equals("article.digg")) {
                    openWebView(context, new WebBean(
                            bean.getArticleBean().getRef_data().getTarget().getId(),
                            HttpConfig.URL_ARTICLES,
                            bean.getArticleBean().getTitle()
                    ));
                }
                break;
            case R.id.tvHeadName:
            case R.id.layout_head:
                // Unlike the content tap, the strip passes the entry's own target id in the tag,
                // whatever the key.
                layout_head.setTag(bean.getArticleBean().getTarget().getId());
                onItemClickListener.onItemClick(layout_head, getAdapterPosition());
                break;
            case R.id.tvMark:
            case R.id.tvMarkIcon:
                // The checkbox toggles itself before the click reaches here, so a tap on the box
                // records the new state, while a tap on the icon records the current state
                // unchanged.
                BoardMarkContentEvent event = new BoardMarkContentEvent(bean.getArticleBean().getTarget().getId(), getAdapterPosition(), tvMark.isChecked());
                // The context is cast to BaseActivity, so a row built with any other context
                // throws ClassCastException on a mark tap.
                GetDataUtils.addFavorite((BaseActivity) context, event);
                onBuildMark(event);
                break;
            case R.id.tvRightArrow:
                showBoardArticlePop(context, tvRightArrow, cinePopOnclick, new BoardMenuItemBean(bean.getArticleBean().getId(), getAdapterPosition(),
                        bean.getArticleBean().getSuggested_weight()));
                break;
        }
    }

    /**
     * EventBus subscriber for mark events; its body is empty, so a delivered event changes nothing
     * in this row.
     */
    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {
    }

    /**
     * Passes the event, the article's owner, the wrapper bean and the checkbox to checkMark so it
     * can update the mark view.
     */
    public void onBuildMark(BoardMarkContentEvent event) {
        checkMark(context, event, bean.getArticleBean().getOwner(), bean, tvMark);
    }
}
