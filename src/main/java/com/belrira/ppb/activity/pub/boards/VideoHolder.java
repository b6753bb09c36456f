/*
 * Fills one feed row for a video or film post from the article inside a DiscoverBean, and handles
 * taps on that row. buildData must run before any tap, because it stores the context, bean and
 * both callbacks that onClicks and onBuildMark later read. The article's key string picks the
 * subtitle text in buildData and, on a content tap, which URL constant and which target id are
 * opened. A mark tap builds a BoardMarkContentEvent, passes it to GetDataUtils.addFavorite and
 * then to onBuildMark, which updates tvMark through checkMark.
 */
package com.belrira.ppb.activity.pub.boards;

import android.content.Context;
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

public class VideoHolder extends BaseViewHolder {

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

    /**
     * Context, listener, popup callback and bean are null until buildData assigns them, and the
     * click handlers read them without checks.
     */
    Context context;

    OnItemClickListener onItemClickListener;

    CinePopUtils.CinePopOnclick cinePopOnclick;
    DiscoverBean bean;

    public VideoHolder(View convertView) {
        super(convertView);
    }

    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {
    }

    /**
     * A recycled holder is rebound by calling this again, so each call replaces the stored bean
     * and callbacks and resets the views it touches.
     */
    public void buildData(Context context, DiscoverBean bean, CinePopUtils.CinePopOnclick cinePopOnclick, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.bean = bean;
        this.cinePopOnclick = cinePopOnclick;
        this.onItemClickListener = onItemClickListener;


        setImgHead(imgHead24, bean.getArticleBean().getOwner().getAvatar_url(), AppUtils.imgFormW60H60);
        tvName.setTexts(this.bean.getArticleBean().getOwner().getNonblank_name());

        // The three key checks are independent, so a key matching none of them leaves tvTime as it
        // was; "video.digg" shows the article title instead of a fixed string.
        if (this.bean.getArticleBean().getKey().equals("video.create")) {
            tvTime.setTexts(context.getString(R.string.main_discover_post_create_video));
        }
        if (this.bean.getArticleBean().getKey().equals("video.digg")) {
            tvTime.setTexts(this.bean.getArticleBean().getTitle());
        }
        if (this.bean.getArticleBean().getKey().equals("film.create")) {
            tvTime.setTexts(context.getString(R.string.main_discover_post_create_film));
        }

        setImgHead(imgCover, this.bean.getArticleBean().getPackage_url(), AppUtils.thumbnail80);
        tvTitle.setTexts(this.bean.getArticleBean().getTitle());
        // The mark count is turned into a string and placed in the resource template, e.g. a count
        // of 12 fills the template with "12".
        tvMark.setText(context.getString(R.string.main_discover_article_mark_count, String.valueOf(this.bean.getArticleBean().getMarks_count())));

        // The arrow is turned 90 degrees and only shown for admin articles, since it opens the
        // admin menu handled in onClicks.
        tvRightArrow.setRotation(90);
        tvRightArrow.setVisibility(this.bean.getArticleBean().isAdmin() ? View.VISIBLE : View.GONE);
        if (this.bean.getArticleBean().isAdmin()) {
            // A positive weight shows the suggested badge, e.g. weight 3 shows it and weight 0
            // hides it.
            tvSuggested.setVisibility(this.bean.getArticleBean().getSuggested_weight() > 0 ? View.VISIBLE : View.GONE);
        }
        // Both ref_data and its members must be non-null to draw member heads; removeAllViews runs
        // first so heads from an earlier bind don't pile up.
        if (this.bean.getArticleBean().getRef_data() != null && this.bean.getArticleBean().getRef_data().getMembers() != null) {
            tvHeadName.setText(this.bean.getArticleBean().getRef_data().getContent());
            layout_head.removeAllViews();
            AppUtils.addHead(context, layout_head, this.bean.getArticleBean().getRef_data().getMembers());
        } else {
            tvHeadName.setText("");
            layout_head.removeAllViews();
        }
    }

    @OnClick({R.id.imgHead24, R.id.tvName, R.id.tvMark, R.id.tvRightArrow, R.id.tvMarkIcon, R.id.layoutContent, R.id.layout_head, R.id.tvHeadName})
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.imgHead24:
            case R.id.tvName:
                openUserInfoAct(context, bean.getArticleBean().getOwner().getId());
                break;
            case R.id.layout_head:
            case R.id.tvHeadName:

                // The target id travels to the listener as the tag of layout_head, together with
                // the holder's adapter position.
                this.layout_head.setTag(bean.getArticleBean().getTarget().getId());
                onItemClickListener.onItemClick(this.layout_head, this.getAdapterPosition());

                break;
            // Film posts open URL_WORKS with the target id; "video.create" opens URL_VIDEOS with
            // the target id, while "video.digg" uses the target id from ref_data.
            case R.id.layoutContent:
                if (bean.getArticleBean().getKey().equals("film.create")) {
                    openWebView(context, new WebBean(bean.getArticleBean().getTarget().getId(), HttpConfig.URL_WORKS, bean.getArticleBean().getTitle()));
                }
                if (bean.getArticleBean().getKey().equals("video.create")) {
                    openWebView(context, new WebBean(bean.getArticleBean().getTarget().getId(), HttpConfig.URL_VIDEOS, bean.getArticleBean().getTitle()));
                }
                if (bean.getArticleBean().getKey().equals("video.digg")) {
                    openWebView(context, new WebBean(bean.getArticleBean().getRef_data().getTarget().getId(), HttpConfig.URL_VIDEOS, bean.getArticleBean().getTitle()));
                }
                break;
            case R.id.tvMark:
            case R.id.tvMarkIcon:
                // The event records tvMark's checked state as read when this click is handled, for
                // both the checkbox and its icon.
                BoardMarkContentEvent event = new BoardMarkContentEvent(bean.getArticleBean().getTarget().getId(), this.getAdapterPosition(), tvMark.isChecked());
                GetDataUtils.addFavorite((BaseActivity) context, event);
                // The row's mark display is updated in the same click, right after addFavorite is
                // called.
                onBuildMark(event);
                break;
            case R.id.tvRightArrow:
                // The menu item carries the article's own id, not the target id, plus position and
                // suggested weight for the popup callback.
                showBoardArticlePop(context, tvRightArrow, cinePopOnclick, new BoardMenuItemBean(bean.getArticleBean().getId(), this.getAdapterPosition(), bean.getArticleBean().getSuggested_weight()));
                break;
        }
    }

    /**
     * Public so an event can also be applied from outside this click handler; it uses the bean
     * stored by the last buildData.
     */
    public void onBuildMark(BoardMarkContentEvent event) {
        checkMark(context, event, bean.getArticleBean().getOwner(), bean, tvMark);
    }

}
