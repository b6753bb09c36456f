/*
 * Shows one community for the user. The community comes from a CommunityItemsBean in the launching
 * intent's extras, stored under this class's name, and most of the content lives in an embedded
 * TopTabFragment. init fetches the community's VIP renewal status and asks the fragment to load
 * the community info. Every reply comes back through succeed, switched on the request code that
 * was passed to getLoad or postLoad. A renewal tip slides in two seconds after a status that asks
 * for it, and closing the tip sends a PUT that dismisses the reminder. A CommunityPayResultEvent,
 * which buildPromotionsResult posts when BuyUtils asks for it, re-runs init to reload the page.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.TopTabFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.HotTagsBean;
import com.belrira.ppb.bean.community.PutOrdersInfoBean;
import com.belrira.ppb.bean.community.VipStatusBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.ConvertUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.BuyUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityBelowBuyBt;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityUserActivity extends BaseShareActivity {


    @BindView(R.id.rootToobarView)
    View rootToobarView;

    @BindView(R.id.communityBelowBuyBt)
    CommunityBelowBuyBt communityBelowBuyBt;

    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;

    /**
     * Found by init through the fragment manager. The click handlers, sharing, the order query and
     * the succeed branches all read its communityInfoBean, so they depend on init having located
     * the fragment first.
     */
    TopTabFragment topTabFragment;

    /**
     * Read from the intent in init. Its sid builds the renew-status URL and the dismiss-reminder
     * URL.
     */
    public CommunityItemsBean communityItemsBean;

    /**
     * Created lazily by whichever of onRefreshView or showTopTip runs first, then shared by both.
     */
    ApringAnimationUtils apringAnimationUtils;

    /**
     * The first completed order returned for this community. It is set only when the order query
     * returns at least one order.
     */
    public PutOrdersResultBean ordersResultBean;

    @BindView(R.id.layoutTopTip)
    View layoutTopTip;

    @BindView(R.id.tvNewFilmCount)
    CineTextView tvNewFilmCount;

    @BindView(R.id.tvTip)
    TextViewIcon tvTip;

    @BindView(R.id.tvImgRight)
    TextViewIcon tvImgRight;

    @BindView(R.id.tvToobarRight)
    TextViewIcon tvToobarRight;

    /**
     * Request codes passed to getLoad and postLoad, and matched again in succeed and error.
     */
    private final int NET_ORDER_INFO = 2001;

    private final int NET_RENEW_DATA = 2002;

    private final int NET_PUT_RENEW_DATA = 2003;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_community_user;
    }

    @Override
    public void init() {
        updateStatusBar(rootToobarView, Color.WHITE);
        // This guard matters because onEvent calls init again after a payment. Without it,
        // EventBus would throw on a second register of the same subscriber, and the activity would
        // be pushed onto the activity stack twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
            ActivityStackUtils.getInstance().addActivity(this);
        }
        // Hidden on every init, including the re-run that follows a payment.
        communityBelowBuyBt.setVisibility(View.GONE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The extra is keyed by this activity's class name. With no bundle or no bean, nothing
            // is requested and the fragment is not looked up.
            communityItemsBean = (CommunityItemsBean) bundle.getSerializable(this.getClass().getName());
            if (communityItemsBean != null) {
                getRenewData();
                topTabFragment = (TopTabFragment) getSupportFragmentManager().findFragmentById(R.id.topTabFragment);
                topTabFragment.getCommunityInfo(communityItemsBean.getSid());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void succeed(Object datas, int po) {
        // Each case parses the raw response text with fastjson into the bean for that request
        // code. Codes that are not listed are ignored.
        switch (po) {
            case NET_ORDER_INFO:
                PutOrdersInfoBean pobData = JSON.parseObject(datas.toString(), PutOrdersInfoBean.class);
                if (pobData != null) {
                    // getOrderInfo asks for one completed order per page, so only the first
                    // element is used. An empty list leaves ordersResultBean and the view
                    // unchanged.
                    if (pobData.getPurchase_orders() != null && pobData.getPurchase_orders().size() > 0) {
                        ordersResultBean = pobData.getPurchase_orders().get(0);
                        if (ordersResultBean != null) {
                            onRefreshView();
                        }
                    }
                }
                break;
            // Both codes take the same path: the parsed order result and the code itself go to
            // BuyUtils through buildPromotionsResult.
            case 9026:
            case 9031:
                PutOrdersResultBean putOrdersResultBean = JSON.parseObject(datas.toString(), PutOrdersResultBean.class);
                if (putOrdersResultBean != null) {
                    buildPromotionsResult(putOrdersResultBean,po);
                }
                break;
            case GetDataUtils.NET_DATA_COMMUNITY_HOT_TAGS:
                HotTagsBean hotTagsBean = JSON.parseObject(datas.toString(), HotTagsBean.class);
                if (hotTagsBean != null) {
                    // The filter bar gets data, colour and a click listener only when at least one
                    // hot tag comes back.
                    if (hotTagsBean.getTags().size() > 0) {
                        topTabFragment.viewTopFilter.setData(hotTagsBean, topTabFragment.communityInfoBean);
                        topTabFragment.viewTopFilter.btFilter.setTextColor(ContextCompat.getColor(this, R.color.color222222));
                        topTabFragment.viewTopFilter.btFilter.setOnClickListener(topTabFragment.viewTopFilter.onAllClickListener);
                    }
                }
                break;

            case NET_RENEW_DATA:
                VipStatusBean vipStatusBean = JSON.parseObject(datas.toString(), VipStatusBean.class);
                if (vipStatusBean != null) {
                    // The tip is filled and scheduled only when need_show is true; otherwise
                    // nothing changes.
                    if (vipStatusBean.isNeed_show()) {
                        updataTopTipView(vipStatusBean);
                    }
                }
                break;

        }
    }

    @Override
    public void error(Object obj, int po) {
        // Every failure goes to the base handler first. Only a failed order query also closes the
        // activity.
        super.error(obj, po);
        if (po == NET_ORDER_INFO) {
            finish();
        }

    }


    @OnClick({R.id.tvToobarBack,
            R.id.tvImgRight,
            R.id.tvToobarRight,
            R.id.layoutTopTip,
    })
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvToobarBack:
                onBackPressed();
                break;
            // The close icon on the tip hides it and records the dismissal through putRenewData.
            case R.id.tvImgRight:
                showTopTip(false);
                break;
            case R.id.tvToobarRight:
                downLoadSharImg();
                break;
            // Tapping the tip flags the community info as a renewal before it is handed to the
            // order screen.
            case R.id.layoutTopTip:
                Bundle upTobottmBundle = new Bundle();
                topTabFragment.communityInfoBean.setRenew(true);
                OpenActivityUtils.openSubmitOrder(topTabFragment.communityInfoBean);
                break;
        }
    }

    /**
     * When package_url is set, a 60 by 60 thumbnail of it is downloaded and the share dialog opens
     * from onDownloadSuccress. Without community info or without that URL, the dialog opens at
     * once.
     */
    private void downLoadSharImg() {
        if (topTabFragment.communityInfoBean != null) {
            if (TextUtils.isEmpty(topTabFragment.communityInfoBean.getPackage_url())) {
                showShare();
            } else {
                downSharBitmap(new FrescoImage(this), AppUtils.imgThumbnail(topTabFragment.communityInfoBean.getPackage_url(), AppUtils.imgFormW60H60));
            }
        } else {
            showShare();
        }
    }

    private void showShare() {
        // Without community info there is nothing to share, so no dialog is shown.
        if (topTabFragment.communityInfoBean != null) {
            showSharDialog("TYPE_SHARE_PPB_NEED_LEASE", 0, topTabFragment.communityInfoBean.getName(), topTabFragment.communityInfoBean.getDescription(), topTabFragment.communityInfoBean.getRaw_url(), boardCover);
        }
    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        // The base class receives the bitmap before the share dialog is opened.
        super.onDownloadSuccress(bitmap);
        showShare();
    }

    /**
     * Runs after the order query returns a completed order. It passes the community info to the
     * buy bar, then either leaves for a web page or animates the fragment's service view.
     */
    public void onRefreshView() {
        communityBelowBuyBt.setData(topTabFragment.communityInfoBean);
        if (apringAnimationUtils == null) {
            apringAnimationUtils = new ApringAnimationUtils();
        }
        // When BuyUtils says to go to the web, this activity finishes. The community page,
        // URL_HOST_COMMUNITYS plus its sid, then opens in a dialog web view with the up-to-bottom
        // open animation.
        if (BuyUtils.isGoWeb(topTabFragment.communityInfoBean)) {
            finish();
            String urlGoWeb = HttpConfig.URL_HOST_COMMUNITYS + topTabFragment.communityInfoBean.getSid();
            WebBean buyConfig = new WebBean(urlGoWeb);
            buyConfig.setId(topTabFragment.communityInfoBean.getSid());
            WebViewUtils.openCineDialogWebView(this, buyConfig);
            overridePendingTransition(R.anim.activity_open_up_to_bottom, 0);
        } else {
            // The flag passed to showDownToUp is false when an assistant is set and true when it
            // is null.
            if (topTabFragment.communityInfoBean.getAssistant() != null) {
                apringAnimationUtils.showDownToUp(topTabFragment.viewService, false);
            } else {
                apringAnimationUtils.showDownToUp(topTabFragment.viewService, true);
            }
        }
    }

    public void setToolbarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            // Long titles shrink. A cnLength above 30 gives 14sp, 27 to 30 gives 16sp, and 26 or
            // less keeps the layout size; for example, a length of 28 gives 16sp. An empty title
            // leaves the text untouched, but the share icon is still shown.
            if (AppUtils.cnLength(title) > 30) {
                tvToobarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else if (AppUtils.cnLength(title) > 26) {
                tvToobarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
            tvToobarTitle.setText(title);
        }
        tvToobarRight.setText(getString(R.string.tv_share_icon));
        tvToobarRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the single register done in init.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommunityPayResultEvent payResultEvent) {
        CineLog.e("刷新社群页");
        init();
    }


    /**
     * Queries completed purchase orders, one per page, whose item is a Container with this
     * community's sid. The reply is handled as NET_ORDER_INFO, and a failure closes the activity.
     */
    public void getOrderInfo() {
        String[] keysHead = new String[]{HttpConfig.ACCSEETOKEN, "status", "per_page", "q[purchase_items_purchaseable_id_eq]", "q[purchase_items_purchaseable_type_eq]"};
        String[] datasHead = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "completed", "1", String.valueOf(topTabFragment.communityInfoBean.getSid()), "Container"};
        getLoad(HttpConfig.URL_HOST_PURCHASE_ORDERS, keysHead, datasHead, NET_ORDER_INFO, true);
    }

    private void buildPromotionsResult(PutOrdersResultBean putOrdersResultBean, int po) {
        // The order result and its request code are forwarded together. When the callback reports
        // isPostEvent, a CommunityPayResultEvent is posted; this activity receives it too and
        // re-runs init. isFree is not used here.
        BuyUtils.goSubmitOrder(topTabFragment.communityInfoBean, putOrdersResultBean, po, new BuyUtils.PayCallBack() {
            @Override
            public void onPayCallBackPostEvent(boolean isPostEvent, boolean isFree) {
                if (isPostEvent) {
                    EventBus.getDefault().post(new CommunityPayResultEvent());
                }
            }
        });

    }

    /** ---------------------------------顶部提示语--------------------------------------------------------
     ---------------------------------------------------------------------------------------------------*/
    private void showTopTip(boolean isShow) {
        // Creating the helper here covers a tip that appears before onRefreshView has ever run.
        if (apringAnimationUtils == null) {
            apringAnimationUtils = new ApringAnimationUtils();
        }
        // Showing waits 2000 ms on a Handler, then animates layoutTopTip with a 32dp offset.
        // Hiding runs the boolean form at once and then calls putRenewData.
        if (isShow) {
            Handler handler = new Handler();
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    apringAnimationUtils.showDownToUp(layoutTopTip, ConvertUtils.dp2px(32));
                }
            };
            handler.postDelayed(runnable, 2000);
        } else {
            apringAnimationUtils.showDownToUp(layoutTopTip, true);
            putRenewData();
        }
    }

    private void updataTopTipView(VipStatusBean vipStatusBean) {
        // The right icon becomes the close glyph and the tip text comes from renew_tips before the
        // delayed show is scheduled.
        tvImgRight.setText(getString(R.string.tv_close_icon));
        tvNewFilmCount.setText(vipStatusBean.getRenew_tips());
        showTopTip(true);
    }


    /**
     * GET request to URL_HOST_VM_VIP_CONTAINERS + sid + the status suffix, sending only the access
     * token. The reply comes back as NET_RENEW_DATA.
     */
    public void getRenewData() {
        String[] keysHead = new String[]{HttpConfig.ACCSEETOKEN};
        String[] datasHead = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_VM_VIP_CONTAINERS + communityItemsBean.getSid() + HttpConfig.URL_HOST_VM_VIP_CONTAINERS_STATUS, keysHead, datasHead, NET_RENEW_DATA, true);
    }

    /**
     * PUT request to the same container path with the dismiss-reminder suffix, sending only the
     * access token. In this class it is reached only by closing the tip.
     */
    public void putRenewData() {
        Map<String, Object> datasHead = new HashMap<>();
        datasHead.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        String url = HttpConfig.URL_HOST_VM_VIP_CONTAINERS + communityItemsBean.getSid() + HttpConfig.URL_HOST_VM_VIP_DISMISS_REMINDER;
        postLoad(url, datasHead, null, NET_PUT_RENEW_DATA, false, HttpManage.PUT);
    }


}
