/*
 * Shows a community membership card from a CommunityDataBean passed in the intent extras under
 * this class's name. It fills the toolbar name, the card layout, the expiry text, the member days
 * and a renew button that is visible only when the community is buyable. When a card brand icon
 * URL is set, its image info is requested first, and succeed sizes the logo view from the returned
 * width and height before loading the image. Renew flags the community info as a renewal and opens
 * the order screen.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.morning.ImgInfoBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutMembershipCard;

import java.math.BigDecimal;

public class MembershipCardActivity extends BaseActivity {

    @BindView(R.id.layoutMembershipCard)
    LayoutMembershipCard layoutMembershipCard;

    @BindView(R.id.rootToobarView)
    RelativeLayout rootToobarView;

    @BindView(R.id.tvAddDay)
    CineTextView tvAddDay;

    @BindView(R.id.tvDate)
    CineTextView tvDate;

    @BindView(R.id.tvRenew)
    TextViewIcon tvRenew;

    @BindView(R.id.cardLogo)
    FrescoImage cardLogo;


    CommunityDataBean communityDataBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_membership_card;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without a bundle or a bean, nothing is filled in.
            communityDataBean = (CommunityDataBean) bundle.getSerializable(this.getClass().getName());
            if (communityDataBean != null) {
                if (!TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getCard_brand_icon_url())) {
                    // The info request appends AppUtils.imageInfo to the icon URL; the reply
                    // arrives in succeed as NET_DATA_IMG_INFO.
                    GetDataUtils.getImgInfo(this, communityDataBean.getCommunityInfoBean().getCard_brand_icon_url() + AppUtils.imageInfo);
                }
                setToolbar(rootToobarView, communityDataBean.getCommunityInfoBean().getName());
                layoutMembershipCard.setViewData(communityDataBean);
                // An expired membership shows the fixed end text. Otherwise the expiry time is
                // reformatted with TYPE_YY_MM_2 and placed into the how-time string.
                if (communityDataBean.isIs_expired()) {
                    tvDate.setText(getString(R.string.tv_community_vip_end));
                } else {
                    String expired_at = TimeUtil.strToString(communityDataBean.getCommunityInfoBean().getVip_data().getExpired_at(), TimeUtil.TYPE_YY_MM_2);
                    tvDate.setText(getString(R.string.tv_community_how_time, expired_at));
                }
                tvAddDay.setText(communityDataBean.getCommunityInfoBean().getVip_data().getMember_days());
                tvRenew.setVisibility(communityDataBean.getCommunityInfoBean().isIs_buyable() ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void succeed(Object datas, int po) {

        switch (po) {
            case GetDataUtils.NET_DATA_IMG_INFO:
                ImgInfoBean imgInfoBean = JSON.parseObject(datas.toString(), ImgInfoBean.class);
                if (imgInfoBean != null) {
                    BigDecimal height = new BigDecimal(imgInfoBean.getHeight());
                    BigDecimal ml = new BigDecimal(16);
                    BigDecimal width = new BigDecimal(imgInfoBean.getWidth());

                    //并get控件宽高,修改图片大小
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardLogo.getLayoutParams();
                    // divide(height, 2) keeps the scale of 16, which is zero, so the quotient is a
                    // whole number before it is multiplied by the width. For a 40 by 16 image this
                    // gives 16 / 16 = 1, so w = 40, while h stays the image height, 16.
                    int w = ml.divide(height, 2).multiply(width).intValue();
                    int h = imgInfoBean.getHeight();
                    params.width = w;
                    params.height = h;
                    cardLogo.setLayoutParams(params);
                    // The image is loaded from the plain icon URL once the size is set.
                    cardLogo.setImageURL(communityDataBean.getCommunityInfoBean().getCard_brand_icon_url());
                }
                break;
        }
    }

    @OnClick({R.id.tvRenew})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRenew:
                Bundle upTobottmBundle = new Bundle();
                // The flag is set on the community info object itself, which is then passed to the
                // order screen.
                communityDataBean.getCommunityInfoBean().setRenew(true);
                OpenActivityUtils.openSubmitOrder(communityDataBean.getCommunityInfoBean());
                break;

        }
    }
}
