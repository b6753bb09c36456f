/*
 * Shows a community membership card by inflating the card layout, binding its images and texts,
 * and keeping this view sized to the card background on each layout pass. setViewData stores the
 * data bean and fills in the avatar, the fixed card artwork, the VIP number and icon, the
 * logged-in member's name and the community name. Tapping the make-card text opens
 * MembershipCardShareActivity with that bean, so setViewData must have run first.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.MembershipCardShareActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.util.LinkedHashMap;
import java.util.Map;

public class LayoutMembershipCard extends RelativeLayout {

    @BindView(R.id.cardBg)
    FrescoImage cardBg;
    @BindView(R.id.imgHead50)
    FrescoImage imgHead50;
    @BindView(R.id.tvNickname)
    CineTextView tvNickname;
    @BindView(R.id.tvVipIcon)
    FrescoImage tvVipIcon;
    @BindView(R.id.tvMadeMyCard)
    CineTextView tvMadeMyCard;
    @BindView(R.id.tvCommunityName)
    CineTextView tvCommunityName;
    @BindView(R.id.tvCommunityNo)
    CineTextView tvCommunityNo;
    @BindView(R.id.cardBottomBg)
    FrescoImage cardBottomBg;
    /**
     * Set by setViewData, and the click handler does nothing while it is null.
     */
    CommunityDataBean communityDataBean;

    public LayoutMembershipCard(Context context) {
        super(context);
        initView(context);
    }

    public LayoutMembershipCard(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LayoutMembershipCard(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_membership_card, this, true);
        ButterKnife.bind(view);
        // Runs on every global layout and copies cardBg's measured width and height into this
        // view's layout params, so the card's outer size follows its background image.
        cardBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The cast requires the parent to be a FrameLayout, and any other parent's params
                // throw ClassCastException here.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getLayoutParams();
                layoutParams.width = cardBg.getWidth();
                layoutParams.height = cardBg.getHeight();
                setLayoutParams(layoutParams);

            }
        });
    }


    public void setViewData(CommunityDataBean data) {
        this.communityDataBean = data;
        // The bean, its community info and its vip data must all be non-null, because each one is
        // dereferenced without a check.
        imgHead50.setImageURL(communityDataBean.getCommunityInfoBean().getVip_data().getAvatar_url());
        cardBottomBg.setImageURL(HttpConfig.DEF_COMMUNITY_MEMBERSHIP_CARD_LINE);
        tvVipIcon.setImageURL(HttpConfig.DEF_COMMUNITY_MEMBERSHIP_ICON);
        if (communityDataBean.getCommunityInfoBean().getVip_data().isVip_effect()) {
            // The number line is written only for an active VIP with a non-empty member number.
            // Otherwise tvCommunityNo keeps whatever text it already had.
            if (!TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getVip_data().getMember_no())) {
                tvCommunityNo.setText(getContext().getString(R.string.tv_community_vip_NO, communityDataBean.getCommunityInfoBean().getVip_data().getMember_no()));
            }
            tvVipIcon.setVisibility(VISIBLE);
        } else {
            tvVipIcon.setVisibility(GONE);
        }
        // The nickname comes from the app-wide login state, not from the data passed in.
        tvNickname.setText(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name());
        tvCommunityName.setText(communityDataBean.getCommunityInfoBean().getName() + "会员");

    }

    @OnClick({R.id.tvMadeMyCard})
    public void onClicks(View v) {
        if (v.getId() == R.id.tvMadeMyCard) {
            if (communityDataBean != null) {
                Bundle bundle = new Bundle();
                // The bean is stored under the activity's class name as its key, so the receiving
                // side must read it with the same key.
                bundle.putSerializable(MembershipCardShareActivity.class.getName(), communityDataBean);
                OpenActivityUtils.openAct(getContext(), MembershipCardShareActivity.class, bundle);
            }
        }
    }

    /**
     * Logs each distinct character of a fixed string in order of first appearance. LinkedHashMap
     * keeps the first insertion order while later puts only overwrite the index. So "babcdcaab"
     * logs b, a, c, d and ends with the values b=8, a=7, c=5, d=4.
     */
    public void testData() {
        String testStr = "babcdcaab";
        char[] charArray = testStr.toCharArray();
        Map<Character, Integer> map = new LinkedHashMap<>();
        for (int i = 0; i < charArray.length; i++) {
            map.put(charArray[i], i);
        }
        for (Character value : map.keySet()) {
            CineLog.e(value.toString());
        }
    }


}
