/*
 * Fills a home-feed row for an uploaded video with the shared header, a cover thumbnail and a
 * title, and opens a web page for the linked work when the row's content area is tapped. The
 * binding class sets the view fields and routes clicks to onItemClicks.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class UploadVideoHolder extends MorningHomeBaseViewHolder {
    @BindView(R.id.imgHead40)
    FrescoImage imgHead40;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;

    public UploadVideoHolder(View itemView, Context context) {
        super(itemView,context);

    }

    /**
     * A null bean leaves the row untouched apart from the stored listener. The cover is loaded
     * only when the reference data has a non-empty package URL, at the thumbnail80 size.
     */
    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener=onItemClickListener;
        if(morningHomeBean!=null){
            setHeadData(morningHomeBean);
            if(!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                setImgHead(imgHead40,morningHomeBean.getArticleBean().getRef_data().getPackage_url(), AppUtils.thumbnail80);
            }
            tvNameV.setText(morningHomeBean.getArticleBean().getRef_data().getTitle());
        }
    }
    /**
     * The page URL is the works base URL with the article target's id appended, read from the
     * holder's morningHomeBean field rather than from a buildData argument.
     */
    @OnClick(R.id.layoutContext)
    public void onItemClicks(View v) {
        switch (v.getId()) {

            case R.id.layoutContext:
                openWebView(mContext,new WebBean(HttpConfig.URL_CINEHELLO_WORKS+morningHomeBean.getArticleBean().getTarget().getId()));
                break;
            default:
                break;
        }
    }
}
