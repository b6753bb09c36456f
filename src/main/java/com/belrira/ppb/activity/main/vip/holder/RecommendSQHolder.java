/*
 * Renders a horizontal row of recommended community entries inside one list item. The constructor
 * computes one right-margin layout params object, and every child that buildData creates uses it.
 * buildData clears the container, then inflates one child per item with an avatar, an optional
 * membership badge and a title, and stores the item bean as that child's tag. The shared click
 * listener reads the bean back from the tag and opens CommunityUserActivity, but only after
 * OpenActivityUtils.openLoginAct returns true.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.math.BigDecimal;

public class RecommendSQHolder extends BaseViewHolder {

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;

    LinearLayout.LayoutParams paramsView;

    Context mContext;


    public RecommendSQHolder(View view, Context mContext) {
        super(view);
        this.mContext = mContext;
        int scrW = mContext.getResources().getDimensionPixelOffset(R.dimen.head_54);
        // The right margin is head_54 in pixels divided by 2.4, rounded half-up to whole pixels;
        // for example, 60 px gives a margin of 25 px.
        int spa = new BigDecimal(scrW).divide(new BigDecimal(2.4),0, BigDecimal.ROUND_HALF_UP).intValue();
        // This single instance is assigned to every child view added in buildData, so all entries
        // share the same size rule and spacing.
        paramsView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        paramsView.setMargins(0, 0, spa, 0);
    }
    public void buildData(CommunityDataBean communityDataBean) {
        // A recycled holder still holds the previous row's children, and clearing them first stops
        // a rebind from appending duplicates.
        if (layoutContent.getChildCount() > 0) {
            layoutContent.removeAllViews();
        }
        // getItems() must be non-null here; an empty list leaves the row empty.
        for (int i = 0; i < communityDataBean.getItems().size(); i++) {
            CommunityItemsBean communityItemsBean = communityDataBean.getItems().get(i);
            View itemView = View.inflate(mContext, R.layout.layout_home_vip_recommend_sq_holder, null);
            itemView.setLayoutParams(paramsView);
            FrescoImage headImage = itemView.findViewById(R.id.imgHead50);
            FrescoImage imgVipLogo = itemView.findViewById(R.id.imgVipLogo);
            CineTextView tvName = itemView.findViewById(R.id.tvName);
            headImage.setImageURL(communityItemsBean.getIcon_url());
            // The badge is only shown for items with vip_effect set; otherwise it is GONE, so it
            // takes no space in the layout.
            if (communityItemsBean.isVip_effect()) {
                imgVipLogo.setVisibility(View.VISIBLE);
                imgVipLogo.setImageURL(HttpConfig.DEF_COMMUNITY_MEMBERSHIP_ICON);
            } else {
                imgVipLogo.setVisibility(View.GONE);
            }
            tvName.setText(communityItemsBean.getTitle());
            // The tag is how the one shared listener knows which item was tapped.
            itemView.setTag(communityItemsBean);
            itemView.setOnClickListener(onClickListener);
            layoutContent.addView(itemView);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // When openLoginAct returns false, the tap does nothing.
            if (OpenActivityUtils.openLoginAct(mContext)) {
                if (v.getTag() != null) {
                    Bundle bundle = new Bundle();
                    // The bundle key is the target activity's class name, and the item bean is
                    // cast back from the view tag.
                    bundle.putSerializable(CommunityUserActivity.class.getName(), (CommunityItemsBean) v.getTag());
                    openActivity(mContext, CommunityUserActivity.class, bundle);
                }
            }
        }
    };
}
