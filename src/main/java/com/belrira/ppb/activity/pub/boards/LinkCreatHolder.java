/*
 * Shows a shared-link activity in a feed with the owner's avatar and name, a share caption, an
 * optional summary, and a card for the referenced article with cover, title and content. buildData
 * stores the bean, context and popup callback that the click handler later uses, so it must run
 * before any tap. Tapping the avatar or name opens the owner's profile, and tapping the top area
 * opens the referenced article in a web view. The mark views send a favorite change, and the
 * arrow, shown only to admins, opens a board article popup menu.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BoardMenuItemBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LinkCreatHolder extends BaseViewHolder {

    @BindView(R.id.imgHead24)
    public FrescoImage imgHead24;
    @BindView(R.id.tvName)
    public TextViewIcon tvName;
    @BindView(R.id.tvTime)
    public TextViewIcon tvTime;
    @BindView(R.id.imgCover)
    public FrescoImage imgCover;
    @BindView(R.id.tvTitle)
    public TextViewIcon tvTitle;
    @BindView(R.id.tvContent)
    public TextViewIcon tvContent;
    @BindView(R.id.tvMark)
    public CheckBox tvMark;
    @BindView(R.id.tvAbout)
    TextViewIcon tvAbout;
    @BindView(R.id.tvSuggested)
    TextViewIcon tvSuggested;
    @BindView(R.id.tvRightArrow)
    TextViewIcon tvRightArrow;

    PublicArticleBean.ActivitiesBean bean;
    Context context;
    /**
     * The popup callback passed to the arrow's menu; only the one from the latest buildData call
     * is used.
     */
    CinePopUtils.CinePopOnclick cinePopOnclick;

    public LinkCreatHolder(View view) {
        super(view);
    }

    public void buildData(Context context, PublicArticleBean.ActivitiesBean bean, CinePopUtils.CinePopOnclick cinePopOnclick) {
        this.bean = bean;
        this.context = context;
        this.cinePopOnclick = cinePopOnclick;
        setImgHead(imgHead24, bean.getOwner().getAvatar_url(), AppUtils.imgFormW60H60);
        tvTime.setTexts(context.getString(R.string.share_title));
        tvName.setText(this.bean.getOwner().getNonblank_name());
        //添加摘要
        tvAbout.setText(this.bean.getContent());
        tvAbout.setVisibility(TextUtils.isEmpty(this.bean.getContent()) ? View.GONE : View.VISIBLE);
        // Without ref_data, the cover is hidden and the title and content are cleared.
        if (this.bean.getRef_data()!=null){
            // The cover is only shown when a package URL is present; otherwise it is hidden.
            if (! TextUtils.isEmpty(this.bean.getRef_data().getPackage_url())) {
                imgCover.setVisibility(View.VISIBLE);
                setImgHead(imgCover, this.bean.getRef_data().getPackage_url(), AppUtils.thumbnail80);
            } else {
                // INVISIBLE, unlike the GONE used for the cover in JoinBoardHolder, keeps the
                // cover's space, so the card keeps its size with or without an image.
                imgCover.setVisibility(View.INVISIBLE);
            }
            tvTitle.setTexts(this.bean.getRef_data().getTitle());
            tvContent.setTexts(this.bean.getRef_data().getContent());
        } else {
            imgCover.setVisibility(View.INVISIBLE);
            // The texts are cleared explicitly so a recycled row does not keep the previous item's
            // title and content.
            tvTitle.setTexts("");
            tvContent.setTexts("");
        }

        tvMark.setText(context.getString(R.string.main_discover_article_mark_count, String.valueOf(this.bean.getMarks_count())));
        tvRightArrow.setRotation(90);//旋转
        tvRightArrow.setVisibility(this.bean.isAdmin() ? View.VISIBLE : View.GONE);
        if (this.bean.isAdmin()) {
            // A positive suggested weight shows the badge, and zero or below hides it.
            tvSuggested.setVisibility(this.bean.getSuggested_weight() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @OnClick({2131363308, 2131363309, 2131362634, 2131362399, 2131363316, 2131363391})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.imgHead24:
            case R.id.tvName:
                openUserInfoAct(context, bean.getOwner().getId());
                break;
            case R.id.layoutTop:
                // Without ref_data there is no article to open, so a tap on the top area does
                // nothing.
                if (bean.getRef_data() != null) {
                    openWebView(context, new WebBean(bean.getRef_data().getId(), HttpConfig.URL_ARTICLES, bean.getRef_data().getTitle()));
                }
                break;
            // A tvMark tap has toggled the box before this runs, so isChecked() is the new state.
            case R.id.tvMark:
            case R.id.tvMarkIcon:
                // The event carries the target's id, this row's adapter position and the checked
                // state, and the same event goes to both addFavorite and checkMark. context must
                // be a BaseActivity here, or the cast fails.
                BoardMarkContentEvent event = new BoardMarkContentEvent(bean.getTarget().getId(), getAdapterPosition(), tvMark.isChecked());
                GetDataUtils.addFavorite((BaseActivity) context, event);
                checkMark(context, event, bean.getOwner(), bean, tvMark);
                break;
            case R.id.tvRightArrow:
                // The menu item bundles the activity id, this row's position and its current
                // suggested weight for the popup callback.
                showBoardArticlePop(context, tvRightArrow, cinePopOnclick, new BoardMenuItemBean(bean.getId(), getAdapterPosition(), bean.getSuggested_weight()));
                break;
        }
    }

    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {

    }
}
