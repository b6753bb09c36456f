/*
 * Builds a shareable community membership card from a CommunityDataBean passed in the launching
 * intent. init fills the text views from that bean and the logged-in member, then asks for size
 * info for the card background and, when present, the brand logo. succeed uses those sizes to lay
 * out the images. The toggle switches the invite line between a version with the member's nickname
 * and one without. Both buttons first draw layoutCard into the inherited boardCover bitmap, then
 * share it or save it.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.morning.ImgInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

import java.math.BigDecimal;

/**
 * 社区会员卡分享
 */
public class MembershipCardShareActivity extends BaseShareActivity {
    /**
     * Request code for the brand-logo size request. succeed uses it as a case label next to
     * GetDataUtils.NET_DATA_IMG_INFO, so the two values must differ.
     */
    private final int NET_IMG_LOGO = 1001;
    @BindView(R.id.tvUserName)
    CineTextView tvUserName;
    @BindView(R.id.tvUserNo)
    CineTextView tvUserNo;
    @BindView(R.id.tvUserDate)
    CineTextView tvUserDate;
    @BindView(R.id.tvUserDayCount)
    CineTextView tvUserDayCount;
    @BindView(R.id.imgHeadLogo)
    FrescoImage imgHeadLogo;
    @BindView(R.id.layoutCard)
    RelativeLayout layoutCard;
    @BindView(R.id.imgViewBg)
    FrescoImage imgViewBg;
    @BindView(R.id.imgHead80)
    FrescoImage imgHead80;
    @BindView(R.id.tvHeadName)
    CineTextView tvHeadName;
    @BindView(R.id.tvRightToggleButton)
    ToggleButton tvRightToggleButton;
    @BindView(R.id.tvRightToggleButtonName)
    CineTextView tvRightToggleButtonName;
    @BindView(R.id.tvCommunityName)
    CineTextView tvCommunityName;
    @BindView(R.id.layoutQcode)
    LinearLayout layoutQcode;
    @BindView(R.id.layoutHeadLogo)
    RelativeLayout layoutHeadLogo;
    @BindView(R.id.tvAnonymity)
    CineTextView tvAnonymity;
    /**
     * Read in init from the extras stored under this class's name. The later handlers read the
     * community info and VIP data from it.
     */
    CommunityDataBean communityDataBean;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_membership_card_share;
    }

    @Override
    public void init() {
        // Hides the status bar so the card fills the screen and the bitmap captured from it.
        CineBarUtils.setStatusBarVisibility(this, false);
        // imgCode is an inherited field, so it is looked up by hand rather than through a binding.
        imgCode = (ImageView) this.findViewById(R.id.imgCode);
        Bundle bundle = getIntent().getExtras();
        // With no extras or no bean, init stops here and every card view keeps its layout
        // defaults.
        if (bundle == null) {
            return;
        }
        communityDataBean = (CommunityDataBean) bundle.getSerializable(getClass().getName());
        if (communityDataBean == null) {
            return;
        }
        // Background size request. Its result comes back through succeed.
        GetDataUtils.getImgInfo(this, HttpConfig.DEF_COMMUNITY_MEMBERSHIP_CARD_SHARE_BG + AppUtils.imageInfo2);
        // The logo request only goes out when a brand icon URL exists, so the NET_IMG_LOGO branch
        // only runs in that case.
        if (!TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getCard_brand_icon_url())) {
            GetDataUtils.getImgInfo(this, communityDataBean.getCommunityInfoBean().getCard_brand_icon_url() + AppUtils.imageInfo, NET_IMG_LOGO);
        }
        tvUserName.setText(getString(R.string.tv_community_member_ship_card_nickname, MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name()));
        tvUserNo.setText(getString(R.string.tv_community_member_ship_card_no, communityDataBean.getCommunityInfoBean().getVip_data().getMember_no()));
        String date = TimeUtil.strToString(communityDataBean.getCommunityInfoBean().getVip_data().getBegan_at(), TimeUtil.TYPE_YY_MM_2);
        tvUserDate.setText(getString(R.string.tv_community_member_ship_card_date, date));
        if (!TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getVip_data().getMember_days())) {
            // append adds to whatever text the view already holds instead of replacing it.
            tvUserDayCount.append(communityDataBean.getCommunityInfoBean().getVip_data().getMember_days());
        }
        if (!TextUtils.isEmpty(communityDataBean.getCommunityInfoBean().getName())) {
            // Community names longer than 12 by AppUtils.cnLength drop to an 18sp font.
            if(AppUtils.cnLength(communityDataBean.getCommunityInfoBean().getName())>12){
                tvHeadName.setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
            }
            tvHeadName.setText(communityDataBean.getCommunityInfoBean().getName());
        }
        imgHead80.setImageURL(communityDataBean.getCommunityInfoBean().getVip_data().getAvatar_url());
        tvRightToggleButton.setOnCheckedChangeListener(this);
        // Qrcode_url is inherited from the share base class. The channel parameter is added to the
        // community's raw URL.
        Qrcode_url = communityDataBean.getCommunityInfoBean().getRaw_url() + "&chn=normal_membercard";
        // The listener is registered first so that a state change here goes through
        // onCheckedChanged. A button that is already unchecked does not notify.
        tvRightToggleButton.setChecked(false);
        tvRightToggleButtonName.setTextColor(ContextCompat.getColor(this, R.color.color666666));
    }

    /**
     * Holds the parsed background size from the latest NET_DATA_IMG_INFO result.
     */
    ImgInfoBean imgBgInfoBean;

    @Override
    public void succeed(Object result, int requestCode) {
        // Routes by the request code given when the image-info request was made.
        switch (requestCode) {
            case GetDataUtils.NET_DATA_IMG_INFO:
                imgBgInfoBean = JSON.parseObject(result.toString(), ImgInfoBean.class);
                if (imgBgInfoBean != null) {
                    // Twice the item_head_and_foot_left_right offset is passed to setImgInfo along
                    // with the parsed size.
                    int padding0 = getResources().getDimensionPixelOffset(R.dimen.item_head_and_foot_left_right) * 2;
                    GetDataUtils.setImgInfo(this, imgViewBg, imgBgInfoBean, padding0);
                    imgViewBg.setImageURL(HttpConfig.DEF_COMMUNITY_MEMBERSHIP_CARD_SHARE_BG);
                    BigDecimal bigDecimal1 = new BigDecimal(imgBgInfoBean.getWidth());
                    BigDecimal bigDecimal11 = new BigDecimal(0.76);
                    BigDecimal bigDecimal2 = new BigDecimal(imgBgInfoBean.getHeight());
                    BigDecimal bigDecimal22 = new BigDecimal(0.3);
                    // Place the logo block at 30% of the background height
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layoutHeadLogo.getLayoutParams();
                    // BigDecimal.intValue drops the fraction of the product, so the top margin is
                    // truncated toward zero.
                    layoutParams.setMargins(0, bigDecimal2.multiply(bigDecimal22).intValue(), 0, 0);
                    layoutHeadLogo.setLayoutParams(layoutParams);
                }
                break;
            case NET_IMG_LOGO:
                ImgInfoBean imgBrandBean = JSON.parseObject(result.toString(), ImgInfoBean.class);
                if (imgBrandBean != null) {
                    BigDecimal bigDecimal1 = new BigDecimal(imgBrandBean.getHeight());
                    BigDecimal bigDecimal11 = new BigDecimal(16);
                    BigDecimal bigDecimal2 = new BigDecimal(imgBrandBean.getWidth());
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imgHeadLogo.getLayoutParams();
                    // With rounding mode 2 (round up), 16 divided by the height keeps the
                    // zero-decimal scale of 16. That ratio is then multiplied by the width. For
                    // example, height 16 and width 48 gives 1 × 48 = 48. A height of zero makes
                    // divide throw ArithmeticException.
                    params.width = bigDecimal11.divide(bigDecimal1, 2).multiply(bigDecimal2).intValue();
                    params.height = imgBrandBean.getHeight();
                    imgHeadLogo.setLayoutParams(params);
                    imgHeadLogo.setImageURL(communityDataBean.getCommunityInfoBean().getCard_brand_icon_url());
                }
                break;
        }
    }

    @Override
    public void responseCode(int requestCode) {
        // Adds nothing beyond the base class handling.
        super.responseCode(requestCode);
    }

    @OnClick({R.id.btShar, R.id.btSava})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btShar:
                // The card is captured at click time, so the bitmap reflects the current toggle
                // state and loaded images.
                boardCover = AppUtils.convertViewToBitmap(layoutCard);
                showSharDialog("TYPE_SHARE_IMG_WX", -1, null, null, null, null);
                break;
            case R.id.btSava:
                boardCover = AppUtils.convertViewToBitmap(layoutCard);
                downloadFilmCover();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        super.onCheckedChanged(buttonView, isChecked);
        if (isChecked) {
            // Checked shows the invite line without the nickname and hides the user-name row.
            tvCommunityName.setText(getString(R.string.tv_community_member_ship_invite_name, communityDataBean.getCommunityInfoBean().getName()));
            tvUserName.setVisibility(View.GONE);
        } else {
            // Unchecked puts the logged-in member's nickname in front of the invite line and shows
            // the user-name row again.
            tvCommunityName.setText(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name() + getString(R.string.tv_community_member_ship_invite_name, communityDataBean.getCommunityInfoBean().getName()));
            tvUserName.setVisibility(View.VISIBLE);
        }
    }
}
