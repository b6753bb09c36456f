/*
 * Fills a home-feed card from the reference data of a MorningHomeBean's article. The cover at
 * package_url goes into the head image at the thumbnail80 size, and the title goes into the name
 * text. Background, header data and image loading come from MorningHomeBaseViewHolder. The
 * generated binding must assign the three view fields before buildData is called.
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

public class CollectionVideoHolder extends MorningHomeBaseViewHolder {

    @BindView(R.id.imgHead72)
    FrescoImage imgHead72;
    @BindView(R.id.tvNameV)
    CineTextView tvNameV;
    @BindView(R.id.layoutContext)
    LinearLayout layoutContext;

    public CollectionVideoHolder(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void buildData(MorningHomeBean morningHomeBean, OnItemClickListener onItemClickListener, List<Object>... payloads) {
        this.onItemClickListener = onItemClickListener;
        // The background is picked before the null check, so a null bean still gets one.
        setViewRandomBg(layoutContext);
        if (morningHomeBean != null) {
            setHeadData(morningHomeBean);
            // An empty url or title leaves that view as it was. The article bean and its ref_data
            // are read without null checks.
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                setImgHead(imgHead72, morningHomeBean.getArticleBean().getRef_data().getPackage_url(), AppUtils.thumbnail80);
            }
            if (!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getTitle())) {
                tvNameV.setText(morningHomeBean.getArticleBean().getRef_data().getTitle());
            }
        }
    }

}
