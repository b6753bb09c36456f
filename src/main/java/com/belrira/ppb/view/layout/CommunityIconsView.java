/*
 * Shows a wrapping row of community icons, each with an optional name, built from a list of
 * CommunitiesBean. addCommunityIcon replaces any existing children with one inflated item per bean
 * and stores the bean's id as the icon's tag. Tapping an icon reads that tag and opens
 * CommunityUserActivity with a bean carrying the id. It then notifies the optional
 * ICommunityIconsOnClickListener with the tapped view.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.bean.CommunitiesBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public class CommunityIconsView extends FlexboxLayout {

    public interface ICommunityIconsOnClickListener {
        void onClick(View view);
    }

    /**
     * Optional extra callback, run only after the activity has been opened.
     */
    ICommunityIconsOnClickListener iCommunityIconsOnClickListener;

    public CommunityIconsView(Context context) {
        super(context);
    }

    public CommunityIconsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ICommunityIconsOnClickListener getiCommunityIconsOnClickListener() {
        return iCommunityIconsOnClickListener;
    }

    public void setiCommunityIconsOnClickListener(ICommunityIconsOnClickListener iCommunityIconsOnClickListener) {
        this.iCommunityIconsOnClickListener = iCommunityIconsOnClickListener;
    }


    /**
     * Rebuilds the icon row; the isShowName flag chooses the padding and how names appear.
     */
    public void addCommunityIcon(List<CommunitiesBean> list, boolean isShowName) {

        int padding = getContext().getResources().getDimensionPixelOffset(R.dimen.item_spacing_10);

        View view = null;

        // An empty list returns before the old icons are removed, so the previous icons stay on
        // screen.
        if (list.size() == 0) {
            return;
        }

        this.setFlexWrap(FlexWrap.WRAP);

        if (this.getChildCount() > 0) {
            this.removeAllViews();
        }

        for (CommunitiesBean bean : list) {
            view = View.inflate(getContext(), R.layout.item_community_icons_view, null);
            FrescoImage imgHead = view.findViewById(R.id.imgHead);
            CineTextView tvCommunityName = view.findViewById(R.id.tvCommunityName);

            // When isShowName is false, the name is always shown in white, even if empty, and
            // padding is only on the top and right. When it is true, all four sides get padding
            // and an empty name is hidden.
            if (!isShowName){
                tvCommunityName.setVisibility(VISIBLE);
                tvCommunityName.setTextColor(ContextCompat.getColor(getContext(), R.color.colorFFFFFF));
                tvCommunityName.setText(bean.getName());
                view.setPadding(0, padding, padding, 0);
            }else{
                view.setPadding(padding, padding, padding, padding);

                if (TextUtils.isEmpty(bean.getName())) {
                    tvCommunityName.setVisibility(GONE);
                } else {
                    tvCommunityName.setText(bean.getName());
                    tvCommunityName.setVisibility(VISIBLE);
                }
            }

            imgHead.setImageURL(bean.getIcon());
            // The tag is the only link from the clicked view back to its bean, and the click
            // handler casts it to int.
            imgHead.setTag(bean.getId());

            imgHead.setOnClickListener(onClickListener);
            this.addView(view);

        }

    }

    public OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view with no tag, such as one whose bean id was null, ignores the tap.
            if (v.getTag() != null) {
                int sid = (int) v.getTag();
                Bundle bundle = new Bundle();
                CommunityItemsBean communityItemsBean = new CommunityItemsBean();
                communityItemsBean.setSid(sid);
                bundle.putSerializable(CommunityUserActivity.class.getName(), communityItemsBean);
                OpenActivityUtils.openAct(getContext(), CommunityUserActivity.class, bundle);
                if (getiCommunityIconsOnClickListener() != null) {
                    getiCommunityIconsOnClickListener().onClick(v);
                }
            }
        }
    };


}
