/*
 * Binds a package block: a header with a background image, title, subtitle and an optional
 * promotion label, followed by one child row per item in layoutContent. The header's click target
 * depends on sub_kind. For Video it stores the sid as the tag and uses onClickListenerPackVideo;
 * for anything else, or null, it stores the url and uses onClickListenerOpenWeb.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CopyObjectUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class PackageListHolder extends CommunityBaseHolder {
    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.imgHeadBg)
    FrescoImage imgHeadBg;
    @BindView(R.id.tvHeadPermission)
    CineTextView tvHeadPermission;
    @BindView(R.id.tvHeadTitle)
    CineTextView tvHeadTitle;
    @BindView(R.id.tvHeadSubTitle)
    CineTextView tvHeadSubTitle;
    @BindView(R.id.viewHead)
    View viewHead;

    public PackageListHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
    }

    public void buildData(final CommunityDataBean communityDataBean) {
        // Old rows are removed so that a recycled holder does not add rows on top of those from
        // its previous bean.
        if (layoutContent.getChildCount() > 0) {
            layoutContent.removeAllViews();
        }
        AppUtils.AutoImage(imgHeadBg, communityDataBean.getPackage_url());
        tvHeadTitle.setText(communityDataBean.getTitle());
        tvHeadSubTitle.setText(communityDataBean.getSub_title());
        // The label is hidden when promotions is null or empty, and shown with that text
        // otherwise.
        if (TextUtils.isEmpty(communityDataBean.getPromotions())) {
            tvHeadPermission.setVisibility(View.GONE);
        } else {
            tvHeadPermission.setVisibility(View.VISIBLE);
            tvHeadPermission.setText(communityDataBean.getPromotions());
        }

        // A null items list leaves only the header; each item is copied to an ItemsBean before
        // buildChildItem renders it.
        if (communityDataBean.getItems() != null) {
            for (CommunityItemsBean communityItemsBean : communityDataBean.getItems()) {
                ItemsBean modelB = CopyObjectUtils.modelA2B(communityItemsBean, ItemsBean.class);
                buildChildItem(layoutContent, modelB);
            }
        }

        // Null sub_kind is checked first so that equals is never called on null; a null value
        // falls to the url branch.
        if (communityDataBean.getSub_kind() != null) {
            if (communityDataBean.getSub_kind().equals(CommunityEnum.CommunityLibSubKind.Video.toString())) {
                viewHead.setTag(communityDataBean.getSid());
                viewHead.setOnClickListener(onClickListenerPackVideo);
            } else {
                viewHead.setTag(communityDataBean.getUrl());
                viewHead.setOnClickListener(onClickListenerOpenWeb);
            }
        } else {
            viewHead.setTag(communityDataBean.getUrl());
            viewHead.setOnClickListener(onClickListenerOpenWeb);
        }


    }

}
