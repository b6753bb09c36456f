/*
 * Shows a shared job post row. layoutContext gets a random background, then the row shows the
 * header, the package image at thumbnail80 and the title with the tv_find_job string in front of
 * it. This holder handles no clicks itself.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.List;

public class ShareCineJobHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.imgHead72)
    FrescoImage imgHead72;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;

    public ShareCineJobHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        // The background is set before the null check, so even a null bean gets one.
        setViewRandomBg(layoutContext);
        if (morningHomeBean != null) {
            setHeadData(morningHomeBean);
            // An empty package URL or title skips the update, so that view keeps whatever the
            // previous bind set.
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                setImgHead(imgHead72, morningHomeBean.getArticleBean().getRef_data().getPackage_url(),AppUtils.thumbnail80);
            }
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getTitle())) {
                tvNameV.setText(mContext.getString(R.string.tv_find_job) + morningHomeBean.getArticleBean().getRef_data().getTitle());
            }
        }
    }

}
