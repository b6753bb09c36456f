/*
 * Shows one marked video or film in a list row and handles taps on it, branching on the favorites
 * bean's type string. buildData must run before any click, since it stores the Context and
 * DiscoverBean that onClicks and onBuildMark use. The type "Video" shows the board line and opens
 * a page built from HttpConfig.URL_VIDEOS. "Film" hides the board line and opens one built from
 * HttpConfig.URL_WORKS. Marking taps send a favorite request through GetDataUtils and then update
 * the mark through onBuildMark.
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
import com.belrira.ppb.bean.BoardOwnerBean;
import com.belrira.ppb.bean.DiscoverBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.Subscribe;

public class MyMarkVideoFilmHolder extends BaseViewHolder {
    /**
     * Null until buildData runs; a click before that throws a NullPointerException.
     */
    Context context;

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

    DiscoverBean bean;

    public MyMarkVideoFilmHolder(final View itemView) {
        super(itemView);
    }

    public void buildData(Context mContext, DiscoverBean favoritesBean) {
        context = mContext;
        bean = favoritesBean;
        setImgHead(imgHead24, favoritesBean.getFavoritesBean().getMember().getAvatar_url(), AppUtils.imgFormW60H60);
        tvName.setText(bean.getFavoritesBean().getMember().getNonblank_name());
        // equals is called on getType(), so a null type throws here. The comparison is
        // case-sensitive, so "video" matches neither branch.
        if (bean.getFavoritesBean().getType().equals("Video")) {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setTexts(context.getString(R.string.my_mark_from, bean.getFavoritesBean().getBoard().getName()));
            tvTitle.setTexts(bean.getFavoritesBean().getTitle());
        }
        // For a type other than "Video" or "Film", neither block runs, and tvTime and tvTitle keep
        // the visibility and text from the item this row showed before.
        if (bean.getFavoritesBean().getType().equals("Film")) {
            tvTitle.setTexts(bean.getFavoritesBean().getTitle());
            tvTime.setVisibility(View.GONE);
        }
        // A null or empty package URL falls back to HttpConfig.DEF_VIDEO_COVER. Either way
        // imgCover loads an image and its visibility is never changed here.
        if (!TextUtils.isEmpty(bean.getFavoritesBean().getPackage_url())) {
            setImgHead(imgCover, bean.getFavoritesBean().getPackage_url(), AppUtils.thumbnail80);
        } else {
            setImgHead(imgCover, HttpConfig.DEF_VIDEO_COVER, AppUtils.thumbnail80);
        }
        // The box is always set to checked, overriding the state left by a recycled row.
        tvMark.setChecked(true);
        tvMark.setText(context.getString(R.string.main_discover_article_mark_count, String.valueOf(bean.getFavoritesBean().getFollows_count())));
    }

    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {
    }


    @OnClick({R.id.imgHead24, R.id.tvName, R.id.tvMark, R.id.tvMarkIcon, R.id.layoutContent})
    public void onClicks(View view) {
        BoardMarkContentEvent contentEvent;
        switch (view.getId()) {

            case R.id.imgHead24:
            case R.id.tvName: {
                openUserInfoAct(context, bean.getFavoritesBean().getMember().getId());
            }
            break;

            case R.id.layoutContent: {
                // Both ifs are tested in turn; a type matching neither opens nothing.
                if (bean.getFavoritesBean().getType().equals("Video")) {
                    openWebView(context, new WebBean(bean.getFavoritesBean().getId(),
                            HttpConfig.URL_VIDEOS, bean.getFavoritesBean().getTitle()));
                }
                if (bean.getFavoritesBean().getType().equals("Film")) {
                    openWebView(context, new WebBean(bean.getFavoritesBean().getId(),
                            HttpConfig.URL_WORKS, bean.getFavoritesBean().getTitle()));
                }
            }
            break;

            case R.id.tvMark:
            case R.id.tvMarkIcon:
                // A tvMark tap has already toggled the CheckBox, so isChecked is the new state. A
                // tvMarkIcon tap reads the box as buildData left it, which is true.
                contentEvent = new BoardMarkContentEvent(bean.getFavoritesBean().getId(), getAdapterPosition(), tvMark.isChecked());
                // The cast requires the Context given to buildData to be a BaseActivity; otherwise
                // it throws a ClassCastException.
                GetDataUtils.addFavorite((BaseActivity) context, contentEvent);
                onBuildMark(contentEvent);
                break;

        }


    }

    /**
     * Replaces the favorites bean's owner with a new owner bean holding only the member id, then
     * passes it with the event and tvMark to the inherited checkMark.
     */
    public void onBuildMark(BoardMarkContentEvent contentEvent) {
        BoardOwnerBean boardOwnerBean = new BoardOwnerBean();
        boardOwnerBean.setId(bean.getFavoritesBean().getMember().getId());
        bean.getFavoritesBean().setOwnerBean(boardOwnerBean);
        checkMark(context, contentEvent, bean.getFavoritesBean().getOwnerBean(), bean, tvMark);
    }

}
