/*
 * Shows a community's cover image and slogan, and opens TodayCheerActivity when the item is
 * tapped. buildData stores the bean, and onClicks depends on it, so a tap before the first bind
 * does nothing.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.TodayCheerActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class TodayCheerHolder extends BaseViewHolder {

    @BindView(R.id.imgItemCover)
    FrescoImage imgItemCover;

    @BindView(R.id.tvSubtitle)
    CineTextView tvSubtitle;


    Context mContext;

    CommunityDataBean communityDataBean;

    public TodayCheerHolder(View view, Context mContext) {
        super(view);
        this.mContext = mContext;
    }

    public void buildData(CommunityDataBean communityDataBean) {
        this.communityDataBean = communityDataBean;
        // When icon_url is null or empty, the package_url is used as the cover instead;
        // getCommunityInfoBean() must be non-null at this point.
        if (TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getIcon_url())) {
            imgItemCover.setImageURL(this.communityDataBean.getCommunityInfoBean().getPackage_url());
        } else {
            imgItemCover.setImageURL(this.communityDataBean.getCommunityInfoBean().getIcon_url());
        }
        // When the slogan is null, the subtitle view is left as it is.
        if (communityDataBean.getCommunityInfoBean().getSlogan() != null) {
            tvSubtitle.setText(communityDataBean.getCommunityInfoBean().getSlogan().getContent());
        }
    }

    @OnClick(R.id.rootView)
    public void onClicks() {
        if (communityDataBean != null && communityDataBean.getCommunityInfoBean()!=null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(TodayCheerActivity.class.getName(), communityDataBean.getCommunityInfoBean());
            openActivity(mContext,TodayCheerActivity.class, bundle);
            ((BaseActivity) mContext).overridePendingTransition(R.anim.activity_open_bottom_to_up, R.anim.activity_stay);
        }
    }

}
