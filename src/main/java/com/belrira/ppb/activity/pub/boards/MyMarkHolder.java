/*
 * Shows one marked entry in a list row and handles taps on it. buildData must run first: it stores
 * the DiscoverBean and Context that onClicks and onBuildMark read later, and fills the avatar,
 * board name, title, content, cover and mark count from the bean's favorites data. Tapping the
 * avatar or the name opens the member's profile. Tapping layoutContent opens a web page built from
 * the item id and HttpConfig.URL_ARTICLES. Tapping the mark box or its icon sends a favorite
 * request and then updates the mark through onBuildMark.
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
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMarkHolder extends BaseViewHolder {

    /**
     * Null until buildData runs, and onClicks dereferences it, so a click before binding throws a
     * NullPointerException.
     */
    Context context;

    DiscoverBean bean;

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

    public MyMarkHolder(View itemView) {
        super(itemView);
    }

    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {
    }

    public void buildData(Context mContext, DiscoverBean discoverBean) {
        bean = discoverBean;
        context = mContext;
        // Every getter chain in this method assumes that getFavoritesBean(), its member and its
        // board are all non-null.
        setImgHead(imgHead24, discoverBean.getFavoritesBean().getMember().getAvatar_url(), AppUtils.imgFormW60H60);
        tvTime.setTexts(context.getString(R.string.my_mark_from, bean.getFavoritesBean().getBoard().getName()));
        tvName.setText(bean.getFavoritesBean().getMember().getNonblank_name());
        // TextUtils.isEmpty is true for both null and "", so a missing cover URL hides the image.
        // The else branch must set VISIBLE again because a recycled row may have been hidden by an
        // earlier bind.
        if (TextUtils.isEmpty(bean.getFavoritesBean().getPackage_url())) {
            imgCover.setVisibility(View.GONE);
        } else {
            imgCover.setVisibility(View.VISIBLE);
            setImgHead(imgCover, bean.getFavoritesBean().getPackage_url(), AppUtils.thumbnail80);
        }
        tvTitle.setTexts(bean.getFavoritesBean().getTitle());
        tvContent.setTexts(bean.getFavoritesBean().getContent());
        tvMark.setText(context.getString(R.string.main_discover_article_mark_count, String.valueOf(bean.getFavoritesBean().getFollows_count())));

        // The box is always set to checked, whatever state it was left in by the item this row
        // showed before.
        tvMark.setChecked(true);
    }

    @OnClick({R.id.imgHead24, R.id.tvName, R.id.tvMark, R.id.tvMarkIcon, R.id.layoutContent})
    public void onClicks(View view) {
        BoardMarkContentEvent contentEvent;
        // All five click targets share this one method, so it dispatches by view id.
        switch (view.getId()) {


            case R.id.imgHead24:
            case R.id.tvName: {
                openUserInfoAct(context, bean.getFavoritesBean().getMember().getId());
            }
            break;

            case R.id.layoutContent: {

                openWebView(context, new WebBean(bean.getFavoritesBean().getId(),
                        HttpConfig.URL_ARTICLES, bean.getFavoritesBean().getTitle()));
            }
            break;


            case R.id.tvMark:
            case R.id.tvMarkIcon:
                // A CheckBox toggles itself before its click listener runs, so a tvMark tap reads
                // the state after the tap, while a tvMarkIcon tap reads it unchanged. For example,
                // on a freshly bound (checked) row, a tvMark tap passes false and a tvMarkIcon tap
                // passes true.
                contentEvent = new BoardMarkContentEvent(bean.getFavoritesBean().getId(), getAdapterPosition(), tvMark.isChecked());
                // The cast requires that buildData was given a BaseActivity; any other Context
                // throws a ClassCastException here.
                GetDataUtils.addFavorite((BaseActivity) context, contentEvent);
                onBuildMark(contentEvent);
                break;

        }

    }

    /**
     * Gives the favorites bean a new owner bean that carries only the member id, replacing any
     * owner set before, and then hands both to the inherited checkMark.
     */
    public void onBuildMark(BoardMarkContentEvent contentEvent) {
        BoardOwnerBean boardOwnerBean = new BoardOwnerBean();
        boardOwnerBean.setId(bean.getFavoritesBean().getMember().getId());
        bean.getFavoritesBean().setOwnerBean(boardOwnerBean);
        checkMark(context, contentEvent, bean.getFavoritesBean().getOwnerBean(), bean, tvMark);
    }
}
