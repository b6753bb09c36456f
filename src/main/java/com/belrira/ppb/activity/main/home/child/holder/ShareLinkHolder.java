/*
 * Shows a shared link row with a header, a thumbnail and a title. A click on layoutContext opens
 * LiveActivity for a live share and opens the link's URL in the in-app web view for every other
 * kind. buildData must bind a bean before a click, because onItemClicks reads morningHomeBean.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class ShareLinkHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.imgHead40)
    FrescoImage imgHead40;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;

    public ShareLinkHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        if (morningHomeBean != null) {
            setHeadData(morningHomeBean);
            // An empty package URL leaves the thumbnail as it was, while the title below is set on
            // every bind, even to null.
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                setImgHead(imgHead40, morningHomeBean.getArticleBean().getRef_data().getPackage_url(),AppUtils.thumbnail80);
            }
            tvNameV.setText(morningHomeBean.getArticleBean().getRef_data().getTitle());
        }
    }

    @OnClick({R.id.layoutContext})
    public void onItemClicks(View view) {
        switch (view.getId()) {
            case R.id.layoutContext:
                // kind is the receiver of equals, so it must be non-null.
                if (morningHomeBean.getArticleBean().getRef_data().getKind().equals(HomeDataType.shareLive)) {
                    ActivitesDetailedOpenPageBean openPageBean = new ActivitesDetailedOpenPageBean();
                    // The live id is passed as a string. The page bean travels in a Bundle keyed
                    // by LiveActivity's class name, with an empty ParamsBean.
                    openPageBean.setId(String.valueOf(morningHomeBean.getArticleBean().getRef_data().getLive_id()));
                    openPageBean.setParams(new ActivitesDetailedOpenPageBean.ParamsBean());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(LiveActivity.class.getName(), openPageBean);
                    openActivity(mContext, LiveActivity.class, bundle);
                } else {
                    WebBean webBean = new WebBean(morningHomeBean.getArticleBean().getRef_data().getUrl(), morningHomeBean.getArticleBean().getRef_data().getTitle());
                    webBean.setActivitiesBean(morningHomeBean.getArticleBean());
                    // The article bean and the row's adapter position go along with the URL.
                    // getAdapterPosition returns NO_POSITION when the holder is no longer bound.
                    webBean.setPosition(this.getAdapterPosition());
                    WebViewUtils.openCineWebView(mContext, webBean);
                }
                break;
        }
    }
}
