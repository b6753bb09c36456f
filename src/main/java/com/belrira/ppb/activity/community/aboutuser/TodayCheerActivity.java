/*
 * Shows a member's daily cheer check-in card for one community, then records the share with the
 * server and reports when the check-in count rises. init reads the CommunityInfoBean from the
 * intent extras, sizes the background and top card, and requests the card data. succeed routes
 * each response by its request code. The first load fills the card and posts a share record. When
 * that post succeeds and the user has not switched, the card is fetched again, and showCheerToast
 * compares the two check-in counts. The switch button reloads the card without the slogan id, and
 * the share and save buttons capture layoutCard as a bitmap.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.TodayCheerBean;
import com.belrira.ppb.event.WxShraeSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 今日加油打卡
 */
public class TodayCheerActivity extends BaseShareActivity {
    @BindView(R.id.viewRoot)
    View viewRoot;
    @BindView(R.id.frescoImageBg)
    FrescoImage frescoImageBg;
    @BindView(R.id.imgHead50)
    FrescoImage imgHead50;
    @BindView(R.id.tvNickName)
    CineTextView tvNickName;
    @BindView(R.id.tvUserIntro)
    CineTextView tvUserIntro;
    @BindView(R.id.tvQrCodeBottom)
    CineTextView tvQrCodeBottom;
    @BindView(R.id.tvContent)
    CineTextView tvContent;
    @BindView(R.id.tvContentIntro)
    CineTextView tvContentIntro;
    @BindView(R.id.layoutCard)
    RelativeLayout layoutCard;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.imgTriangle)
    ImageView imgTriangle;
    @BindView(R.id.line_vertical)
    View line_vertical;
    @BindView(R.id.viewRightQr)
    View viewRightQr;
    @BindView(R.id.viewRedLine)
    View viewRedLine;
    @BindView(R.id.topCard)
    CardView topCard;
    @BindView(R.id.tvSwitch)
    TextViewIcon tvSwitch;
    @BindView(R.id.tvRightToggleButton)
    ToggleButton tvRightToggleButton;
    /**
     * communityInfoBean comes from the extras; todayCheerBean holds the first card response and
     * todayCheerNewBean the refetch made after the share post succeeds, and showCheerToast
     * compares the two.
     */
    CommunityInfoBean communityInfoBean;
    TodayCheerBean todayCheerBean, todayCheerNewBean;
    /**
     * Request codes passed to postLoad as netWorkType and matched again in succeed to pick how the
     * response is parsed.
     */
    private final int NET_SHAR_DATA = 1001;
    private final int NET_POST_SHAR_DATA = 1002;
    private final int NET_POST_SHAR_POINTS = 1003;
    private final int NET_SHAR_DATA_NEW = 1003;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_today_cheer;
    }

    @Override
    public void init() {
        CineBarUtils.setStatusBarAlpha(this, 0, true);
        // Registration lets onEvent receive WxShraeSuccessEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        imgCode = (ImageView) findViewById(R.id.imgCode);
        if (bundle != null) {
            // The extra is keyed by this activity's class name; if it is missing,
            // communityInfoBean stays null and no card request is made below.
            communityInfoBean = (CommunityInfoBean) bundle.getSerializable(getClass().getName());
        }
        int width = AppUtils.getScreenWidth(this);
        // The listener is never removed, so it runs on every layout pass and keeps the triangle
        // centred under imgCode using integer halves, e.g. left 600, code width 200, triangle
        // width 40 gives x = 600 + 100 - 20 = 680.
        imgCode.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int[] location = new int[2];
                imgCode.getLocationOnScreen(location);
                float x = location[0] + imgCode.getWidth() / 2 - imgTriangle.getWidth() / 2;
                imgTriangle.setX(x);
            }
        });
        // Keeps line_vertical as tall as viewRightQr after each layout pass.
        viewRightQr.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line_vertical.getLayoutParams();
                params.height = viewRightQr.getHeight();
                line_vertical.setLayoutParams(params);
            }
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) topCard.getLayoutParams();
        // 1242/2208 is rounded to two places, giving 0.56. For a 1080 px width, 1080 × 0.56 =
        // 604.8 and × 0.18 ≈ 108.9, which is then scaled by scaledDensity below.
        BigDecimal bigWidthOfHeight = new BigDecimal(1242).divide(new BigDecimal(2208), 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigMarginTop = new BigDecimal(0.18);
        BigDecimal widthHeight = new BigDecimal(width).multiply(bigWidthOfHeight);
        BigDecimal bigDensity = new BigDecimal(widthHeight.multiply(bigMarginTop).floatValue());
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        float density = dm.scaledDensity;
        // Side margins use item_spacing_25; the top margin is the scaled value plus the status bar
        // height, so the card clears the transparent status bar set above.
        layoutParams.setMargins((int) this.getResources().getDimension(R.dimen.item_spacing_25), (int) (density * bigDensity.floatValue()) + CineBarUtils.getStatusBarHeight(), (int) this.getResources().getDimension(R.dimen.item_spacing_25), 0);
        topCard.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams paramsBg = (RelativeLayout.LayoutParams) frescoImageBg.getLayoutParams();
        paramsBg.width = width;
        // Integer arithmetic keeps the background at the same aspect ratio, e.g. width 1080 gives
        // 1080 × 2208 / 1242 = 1920.
        paramsBg.height = width * 2208 / 1242;
        frescoImageBg.setLayoutParams(paramsBg);
        if (communityInfoBean != null) {
            getCheerInfo(NET_SHAR_DATA);
        }
        // From here on, toggling calls onCheckedChanged, which clears or restores the nickname.
        tvRightToggleButton.setOnCheckedChangeListener(this);
    }

    @Override
    public void succeed(Object data, int netWorkType) {
        switch (netWorkType) {
            case NET_SHAR_DATA:
                todayCheerBean = JSON.parseObject(data.toString(), TodayCheerBean.class);
                setView(todayCheerBean);
                // Each first-type load, including the reload after a switch, posts a share record;
                // its response arrives as NET_POST_SHAR_DATA.
                postSuccress();
                break;
            case NET_POST_SHAR_DATA:
                PubSuccessBean pubSuccessBean = JSON.parseObject(data.toString(), PubSuccessBean.class);
                if (pubSuccessBean != null) {
                    if (pubSuccessBean.isSuccess()) {
                        // The refetch runs only before a switch, so the count comparison in
                        // showCheerToast uses two loads of the same slogan.
                        if (!isSwitch && communityInfoBean != null) {
                            getCheerInfo(NET_SHAR_DATA_NEW);
                        }
                    } else {
                        // A failed share post only shows the server message; no refetch happens.
                        CineToast.showShort(pubSuccessBean.getMessage());
                    }
                }
                break;
            case NET_SHAR_DATA_NEW:
                todayCheerNewBean = JSON.parseObject(data.toString(), TodayCheerBean.class);
                setView(todayCheerNewBean);
                break;
        }
    }

    /**
     * Builds the card request from the access token and the community id; communityInfoBean must
     * be non-null because its id is read unconditionally.
     */
    private void getCheerInfo(int netWorkType) {
        Map<String, String> params = new HashMap();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        // The slogan id is sent only before a switch, so the switch request asks the server
        // without it.
        if (!isSwitch && communityInfoBean.getSlogan() != null) {
            params.put("ids[]", String.valueOf(communityInfoBean.getSlogan().getId()));
        }
        String url = HttpConfig.URL_HOST_VM_VIP_CONTAINERS + communityInfoBean.getId() + HttpConfig.URL_HOST_CONTAINERS_TODAY_CHEER;
        postLoad(url, params, null, netWorkType, true, null);
    }


    /**
     * Fills the card from a response. Nothing happens when bean is null, and the text fields are
     * filled only when a member is present.
     */
    private void setView(TodayCheerBean bean) {
        if (bean != null) {
            if (bean.getMember() != null) {
                // After a switch, the background, avatar and nickname from the earlier load stay
                // in place and only the text parts change.
                if (!isSwitch) {
                    frescoImageBg.setImageURL(bean.getBackground_url());
                    imgHead50.setImageURL(bean.getMember().getAvatar_url());
                    tvNickName.setText(bean.getMember().getNonblank_name());
                }
                tvUserIntro.setText("");
                tvUserIntro.setText("加入" + bean.getContainer_name() + "第");
                // The joined-days value is highlighted in #D14222; the share count below is
                // highlighted the same way when it is positive, otherwise a start prompt is shown.
                tvUserIntro.append(AppUtils.getHtmlStrGrey(bean.getMember().getJoined_days(), "#D14222"));
                tvUserIntro.append("天\n");
                if (bean.getMember().getShares_count() > 0) {
                    tvUserIntro.append("累计加油打卡第");
                    tvUserIntro.append(AppUtils.getHtmlStrGrey(String.valueOf(bean.getMember().getShares_count()), "#D14222"));
                    tvUserIntro.append("天");
                } else {
                    tvUserIntro.append("开始打卡吧");
                }
                tvQrCodeBottom.setText("扫码加入\n与" + bean.getContainer_members_count() + "位会员\n共同进步");
                // Qrcode_url is the raw url with the channel parameter appended.
                Qrcode_url = bean.getRaw_url() + "&chn=normal_slogan";
                // Resetting the toggle to unchecked fires onCheckedChanged if it was checked,
                // which restores the nickname from todayCheerBean.
                tvRightToggleButton.setChecked(false);
                tvContent.setText(bean.getContent());
                tvContentIntro.setText("");
                if (!TextUtils.isEmpty(bean.getMain_title())) {
                    tvContentIntro.setText(bean.getMain_title() + "\n");
                }
                if (!TextUtils.isEmpty(bean.getSub_title())) {
                    tvContentIntro.append(bean.getSub_title() + " ");
                }
                if (!TextUtils.isEmpty(bean.getName())) {
                    tvContentIntro.append(bean.getName());
                }
                // The red line shows only when at least one of main title, sub title or name
                // produced text.
                viewRedLine.setVisibility(TextUtils.isEmpty(tvContentIntro.getText()) ? View.GONE : View.VISIBLE);
                // Posting defers the move until topCard has been laid out, so getY returns its
                // placed position before tvSwitch is shown.
                topCard.post(new Runnable() {
                    @Override
                    public void run() {
                        tvSwitch.setY(topCard.getY());
                        tvSwitch.setVisibility(View.VISIBLE);
                    }
                });
            }
            // Runs even when the member is missing; the check itself needs both beans and both
            // members.
            showCheerToast();
        }
    }

    /**
     * Set to true by the switch button and not cleared anywhere in this class, so later loads keep
     * the switched behaviour.
     */
    boolean isSwitch;

    @OnClick({R.id.tvSwitch, R.id.tvBack, R.id.btShar, R.id.btSava})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvSwitch:
                isSwitch = true;
                getCheerInfo(NET_SHAR_DATA);
                break;
            case R.id.tvBack:
                finish();
                break;
            case R.id.btShar:
                viewToBitmap(true);
                break;
            case R.id.btSava:
                viewToBitmap(false);
                break;
        }
    }

    /**
     * Requires the first card and its background url. Otherwise the click does nothing; when they
     * are present, layoutCard is captured and then shared or saved.
     */
    private void viewToBitmap(boolean isShar) {
        if (todayCheerBean != null && !TextUtils.isEmpty(todayCheerBean.getBackground_url())) {
            boardCover = AppUtils.ViewToBitmap(layoutCard);
            if (isShar) {
                showSharDialog("TYPE_SHARE_IMG_WX", -1, null, null, null, null);
            } else {
                downloadFilmCover();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // A zero enter animation plus the close animation makes the screen slide out downward.
        overridePendingTransition(0, R.anim.activity_close_up_to_bottom);
    }

    @Subscribe
    public void onEvent(WxShraeSuccessEvent event) {
        postSuccress();
        CineToast.showShort("加油成功");
    }

    /**
     * Posts a share record for the current card id; todayCheerBean must already be loaded.
     */
    private void postSuccress() {
        Map<String, String> params = new HashMap();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        postLoad(HttpConfig.URL_HOST_VM_CONTAINERS_SLOGANS_SHAR + todayCheerBean.getId() + "/share", params, null, NET_POST_SHAR_DATA, true, null);
    }

    /**
     * Posts the points record with the loading flag off.
     */
    private void postPoints() {
        Map<String, String> params = new HashMap();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        postLoad(HttpConfig.URL_HOST_VM_CONTAINERS_SLOGANS_POST + todayCheerBean.getId() + "/share?chn=live_poster", params, null, NET_POST_SHAR_POINTS, false, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private void showCheerToast() {
        // A toast and the points post happen only when the refetched share count is strictly
        // greater than the first one, e.g. 5 then 6.
        if (todayCheerNewBean != null && todayCheerBean != null && todayCheerBean.getMember() != null && todayCheerNewBean.getMember() != null) {
            if (todayCheerBean.getMember().getShares_count() < todayCheerNewBean.getMember().getShares_count()) {
                CineToast.showShort("打卡成功");
                postPoints();
            }
        }
    }

    /**
     * Posts a share record, shows the success toast and stores the current date in shared
     * preferences under KEY.
     */
    private void saveCheerData(String KEY) {
        postSuccress();
        CineToast.showShort("打卡成功");
        CineSpUtils.putData(this, KEY, TimeUtil.getDateNow());
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        super.onCheckedChanged(compoundButton, b);
        if (b) {
            tvNickName.setText("");
        } else if (todayCheerBean != null && todayCheerBean.getMember() != null) {
            tvNickName.setText(todayCheerBean.getMember().getNonblank_name());
        }
    }
}
