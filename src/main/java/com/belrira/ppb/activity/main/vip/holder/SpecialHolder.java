/*
 * Builds a section of tappable package images after the base holder fills in the section title.
 * Each image is screen width minus four item_spacing_20 gaps wide and that width divided by 1.8
 * tall. Each image is routed by sub kind: video items carry their sid as the tag and get the
 * inherited video listener, while all others carry their url and get the inherited web listener.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;

public class SpecialHolder extends CommunityBaseHolder {


    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    int screenW;

    View itemView;

    public SpecialHolder(View view, Context mContext) {
        super(view);
        this.mContext = mContext;
        // The root view is kept so buildTitleData can find the title views inside it on every
        // bind.
        this.itemView = view;
        screenW = AppUtils.getScreenWidth(mContext);
        // For example, a 1080 px screen with a 30 px spacing gives 1080 − 120 = 960 px per image.
        screenW = screenW - mContext.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20) * 4;
    }

    public void buildData(CommunityDataBean communityDataBean) {
        // The height is truncated to an int, so a 960 px width gives 960 / 1.8 = 533.33, stored as
        // 533 px; the params are rebuilt on every call and shared by all images added in that
        // call.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenW, (int) (screenW / 1.8));
        params.setMargins(0, 0, mContext.getResources().getDimensionPixelOffset(R.dimen.item_spacing_20), 0);

        if (layoutContent.getChildCount() > 0) {
            layoutContent.removeAllViews();
        }
        // The title is filled before the null-items check, so a section with no item list still
        // shows its title.
        buildTitleData(communityDataBean, itemView);
        if (communityDataBean.getItems() == null)
            return;

        for (int i = 0; i < communityDataBean.getItems().size(); i++) {
            CommunityItemsBean communityItemsBean = communityDataBean.getItems().get(i);
            FrescoImage imgPack = (FrescoImage) View.inflate(mContext, R.layout.layout_home_vip_specia_holder, null);
            AppUtils.AutoImage(imgPack, communityItemsBean.getPackage_url());
            imgPack.setLayoutParams(params);
            // A null sub kind is handled the same way as a non-video one: the url is the tag and
            // the web listener is used.
            if (communityItemsBean.getSub_kind() != null) {
                if (communityItemsBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString())) {
                    imgPack.setTag(communityItemsBean.getSid());
                    imgPack.setOnClickListener(onClickListenerPackVideo);
                } else {
                    imgPack.setTag(communityItemsBean.getUrl());
                    imgPack.setOnClickListener(onClickListenerOpenWeb);
                }
            } else {
                imgPack.setTag(communityItemsBean.getUrl());
                imgPack.setOnClickListener(onClickListenerOpenWeb);
            }
            layoutContent.addView(imgPack);
        }

    }

}
