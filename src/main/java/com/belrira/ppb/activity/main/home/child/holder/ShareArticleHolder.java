/*
 * Renders a feed row that shares an article or a video. The row shows a header from setHeadData,
 * an optional author card built from the KolBean, and a package image with a title. A click on
 * layoutContext opens a web view for the shared target's id, using the articles or the videos URL
 * depending on ref_type. onItemClicks reads the inherited morningHomeBean, so a bind must happen
 * before a click is handled.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.KolBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class ShareArticleHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.layoutHasV)
    LinearLayout layoutHasV;
    @BindView(R.id.imgHead40)
    FrescoImage imgHead40;
    @BindView(R.id.tvName)
    CineTextView tvArticleName;
    @BindView(R.id.layoutContext)
    View layoutContext;
    @BindView(R.id.imgHead36V)
    FrescoImage imgHead36V;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.tvJobV)
    CineTextView tvJobV;
    @BindView(R.id.tvFollowV)
    CineTextView tvFollowV;
    @BindView(R.id.imgVip)
    ImageView imgVip;

    public ShareArticleHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        setHeadData(morningHomeBean);
        // setUserVData does nothing for a null Kol and leaves the card's old content in place. The
        // next line then hides the whole card, so that content is not seen.
        setUserVData(morningHomeBean.getArticleBean().getRef_data().getKol());
        layoutHasV.setVisibility(morningHomeBean.getArticleBean().getRef_data().getKol() != null ? View.VISIBLE : View.GONE);
        // An empty title or package URL clears the view, so a recycled row shows nothing stale.
        if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getTitle())) {
            tvArticleName.setText(morningHomeBean.getArticleBean().getRef_data().getTitle());
        } else {
            tvArticleName.setText("");
        }
        if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
            imgHead40.setImageURL(morningHomeBean.getArticleBean().getRef_data().getPackage_url());
        } else {
            imgHead40.setImageURL("");
        }
    }

    @OnClick({R.id.layoutContext})
    public void onItemClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutContext:
                // ref_type is the receiver of equals, so it must be non-null. A type that matches
                // neither share kind opens nothing.
                if (morningHomeBean.getArticleBean().getRef_type().equals(HomeDataType.ArticleShare)) {
                    openWebView(mContext, new WebBean(morningHomeBean.getArticleBean().getRef_data().getTarget().getId(), HttpConfig.URL_ARTICLES, morningHomeBean.getArticleBean().getRef_data().getTitle()));
                }
                if (morningHomeBean.getArticleBean().getRef_type().equals(HomeDataType.VideoShare)) {
                    openWebView(mContext, new WebBean(morningHomeBean.getArticleBean().getRef_data().getTarget().getId(), HttpConfig.URL_VIDEOS, morningHomeBean.getArticleBean().getRef_data().getTitle()));
                }

                break;
        }
    }

    /**
     * Fills the author card. The follow label shows only when the user does not follow this author
     * yet.
     */
    private void setUserVData(KolBean kolBean) {
        if (kolBean != null) {
            setImgHead(imgHead36V, kolBean.getAvatar_url(), AppUtils.thumbnail80);
            tvNameV.setText(kolBean.getNonblank_name());
            tvJobV.setText(kolBean.getSignature());
            tvFollowV.setVisibility(kolBean.isIs_followed() ? View.GONE : View.VISIBLE);
            setUserStateImg(imgVip);
        }

    }
}
