/*
 * Hosts a web page inside a WebViewFragment under a toolbar whose close button finishes the screen
 * and whose right button shares the page. init reads a WebBean from the launching extras, keyed by
 * this class's name, and hands the same extras to the fragment. For news beans it requests
 * activity details, and succeed stores them on the bean and may slide in the bottom widget.
 * Sharing takes its data from the bean's activity details, from the page's window.onMenuShare
 * script, or from the bean's URL and name, then picks a share type from the URL; when a cover
 * image must be downloaded first, sharing resumes in onDownloadSuccress. Back navigation steps
 * through web history before leaving, and a payment-result event reopens or restarts the screen.
 */
package com.belrira.ppb.activity.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.WebViewMenuShareBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.event.morning.DelActivitiesEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.WebBottomWidget;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewPubActivity extends BaseShareActivity {

    @BindView(R.id.rootToobarView)
    public View rootToobarView;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    @BindView(R.id.tvToobarBack)
    TextViewIcon tvToobarBack;
    @BindView(R.id.tvToobarRight)
    TextViewIcon tvToobarRight;
    @BindView(R.id.webBottomWidget)
    public WebBottomWidget webBottomWidget;

    /**
     * Stays null until init finds a WebBean, which is why the back handlers check it first.
     */
    public WebViewFragment webViewFragment;
    public WebBean webBean;

    /**
     * Request code passed to getLoad so succeed can recognise the activity-detail reply.
     */
    private final int NET_DATA_ACTIVITIES_INFO = 1001;

    ApringAnimationUtils apringAnimationUtils;

    /**
     * Holds share data between getWebJsSharData and the image-download callback; shareWeb declares
     * a local with the same name that shadows it.
     */
    WebViewMenuShareBean webViewMenuShareBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_web_view_pub;
    }

    @Override
    public void init() {
        // Registration happens before any early return, so it always pairs with the unregister
        // call in onDestroy.
        EventBus.getDefault().register(this);
        AppUtils.initPhotoError();
        updateStatusBar(rootToobarView, Color.WHITE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webBean = (WebBean) bundle.getSerializable(WebViewPubActivity.class.getName());
            // Without a bean the toolbar, fragment and detail request are all skipped, and
            // webViewFragment stays null.
            if (webBean == null) return;
            initToolBarView();
            setTitle(webBean);
            webViewFragment = new WebViewFragment();
            webViewFragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, webViewFragment).commit();
            if (webBean.getActivitiesBean() != null) {
                // At this point the widget only shows if the bean already carries activity
                // details; otherwise it is shown later from succeed.
                showDownView();
            }
            getActivitiesDetail();
        }
    }

    private void getActivitiesDetail() {
        if (webBean != null) {
            // Only news beans trigger the request; the access token is sent as a key/value pair
            // and the bean id is appended to the endpoint.
            if (webBean.isNews()) {
                String[] keys = {HttpConfig.ACCSEETOKEN};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
                getLoad(HttpConfig.URL_HOST_API_V3_ACTIVITIES + webBean.getId(), keys, values, NET_DATA_ACTIVITIES_INFO, true);
            }
        }
    }

    // The bottom widget is only shown for pages outside the app's own hosts
    private void showDownView() {
        // The widget stays hidden when the URL is empty or contains any of the five app hosts. The
        // method can run twice, once from init and again from succeed, so the animation helper is
        // created lazily and then reused.
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl()) && !webBean.getUrl().contains(HttpConfig.URL_HOST) &&
                !webBean.getUrl().contains(HttpConfig.URL_HOST_2) && !webBean.getUrl().contains(HttpConfig.URL_HOST_107) &&
                !webBean.getUrl().contains(HttpConfig.URL_HOST_3) && !webBean.getUrl().contains(HttpConfig.URL_HOST_4)) {
            if (apringAnimationUtils == null) {
                apringAnimationUtils = new ApringAnimationUtils();
            }
            apringAnimationUtils.showDownToUp(webBottomWidget, false);
            webBottomWidget.setViewData(webBean.getActivitiesBean());
        }
    }

    private void initToolBarView() {
        tvToobarBack.setText(getString(R.string.tv_close_icon));
        if (webBean != null) {
            // INVISIBLE rather than GONE keeps the button's layout space, so the title does not
            // shift.
            tvToobarRight.setVisibility(webBean.isHaveShareBt() ? View.VISIBLE : View.INVISIBLE);
        } else {
            tvToobarRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void succeed(Object object, int code) {
        if (code == NET_DATA_ACTIVITIES_INFO) {
            // The reply's string form is parsed as JSON, and the details are stored on the bean so
            // a later share uses them.
            PublicArticleBean.ActivitiesBean activitiesBean = JSON.parseObject(object.toString(), PublicArticleBean.ActivitiesBean.class);
            if (activitiesBean != null) {
                webBean.setActivitiesBean(activitiesBean);
                showDownView();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key press is consumed by returning true when the page has history; otherwise the
        // default handling runs.
        if (webViewFragment != null && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webViewFragment.webView.canGoBack()) {
                webViewFragment.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Mirrors onKeyDown, so the screen is only left once the web history is exhausted.
        if (webViewFragment != null) {
            if (webViewFragment.webView.canGoBack()) {
                webViewFragment.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @OnClick({R.id.tvToobarBack, R.id.tvToobarRight})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvToobarBack:
                finish();
                break;
            case R.id.tvToobarRight:
                try {
                    // Any exception while building share data is swallowed, so a failed share tap
                    // does not crash the screen.
                    getWebJsSharData();
                } catch (Exception e) {

                }
                break;
            default:
                break;
        }
    }

    public void setTitle(WebBean webBean) {
        if (!TextUtils.isEmpty(webBean.getName())) {
            tvToobarTitle.setText(webBean.getName());
        }
    }

    private void showShare(WebViewMenuShareBean msb) {
        // Snapshots the current web view into boardCover, which becomes the share image for
        // morning-activity and generic links.
        boardCover = AppUtils.convertViewToBitmap(webViewFragment.webView);
        shareWeb(msb);
    }

    private void shareWeb(WebViewMenuShareBean msb) {
        if (webBean != null) {
            WebViewMenuShareBean webViewMenuShareBean;
            // With no page-supplied data, the share data is built from the bean: morning-activity
            // detail URLs use the bean's share title, others use its name or, if that is empty,
            // the page title.
            if (msb == null) {
                webViewMenuShareBean = new WebViewMenuShareBean();
                webViewMenuShareBean.setUrl(webBean.getUrl());
                if (webViewMenuShareBean.getUrl().contains(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED)) {
                    webViewMenuShareBean.setMaintitle(webBean.getShareTitle());
                } else {
                    if (TextUtils.isEmpty(webBean.getName())) {
                        webViewMenuShareBean.setMaintitle(webViewFragment.webView.getTitle());
                    } else {
                        webViewMenuShareBean.setMaintitle(webBean.getName());
                    }
                }
            } else {
                webViewMenuShareBean = msb;
            }
            if (!TextUtils.isEmpty(webViewMenuShareBean.getUrl())) {
                Uri uri = Uri.parse(webViewMenuShareBean.getUrl());
                // The last path segment is taken as the item id; for example a path ending in
                // "/123" yields "123". For article and video URLs, a non-numeric segment means no
                // dialog is shown. Articles are matched first, then videos, then morning
                // activities.
                String[] str = uri.getPath().split("/");
                if (webViewMenuShareBean.getUrl().contains(HttpConfig.URL_ARTICLES)) {
                    String itemId = str[str.length - 1];
                    if (AppUtils.isNumeric(itemId)) {
                        showSharDialog("TYPE_SHARE_OTHER_LINK", Integer.valueOf(itemId), webViewMenuShareBean.getMaintitle(), webViewMenuShareBean.getSubtitle(), webViewMenuShareBean.getUrl(), null);
                    }
                } else if (webViewMenuShareBean.getUrl().contains(HttpConfig.URL_VIDEOS)) {
                    if (AppUtils.isNumeric(str[str.length - 1])) {
                        showSharDialog("TYPE_SHARE_OTHER_LINK", Integer.valueOf(str[str.length - 1]), webViewMenuShareBean.getMaintitle(), webViewMenuShareBean.getSubtitle(), webViewMenuShareBean.getUrl(), null);
                    }
                } else if (webViewMenuShareBean.getUrl().contains(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED)) {
                    // Morning-activity shares pass -1 as the id, together with the cover image.
                    showSharDialog("TYPE_SHARE_MORNING_ACT_D", -1, webViewMenuShareBean.getMaintitle(), webViewMenuShareBean.getSubtitle(), webViewMenuShareBean.getUrl(), boardCover);
                } else {
                    // Any other link is shared with id 0 and the web view snapshot as its cover.
                    showSharDialog("TYPE_SHARE_OTHER_LINK", 0, webViewMenuShareBean.getMaintitle(), webViewMenuShareBean.getSubtitle(), webViewMenuShareBean.getUrl(), boardCover);
                }
                CineLog.e(webViewMenuShareBean.toString());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(CommunityPayResultEvent communityPayResultEvent) {
        // The dialog subclass navigates onward: a positive bean id opens the community user page
        // with that id as sid, otherwise the web view is reopened with the same bean; either way
        // this screen then closes.
        if (this instanceof WebViewDialogActivity) {
            if (webBean != null) {
                if (webBean.getId() > 0) {
                    Bundle bundle = new Bundle();
                    CommunityItemsBean communityItemsBean = new CommunityItemsBean();
                    communityItemsBean.setSid(Integer.valueOf(webBean.getId()));
                    bundle.putSerializable(CommunityUserActivity.class.getName(), communityItemsBean);
                    openActivity(CommunityUserActivity.class, bundle);
                } else {
                    WebViewUtils.openCineWebView(this, webBean);
                }
                finish();
            }
        } else {
            // Any other instance restarts itself with its original intent, reloading the page.
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    /**
     * Reports the bean's list position to the caller under result code 600, keyed by the
     * DelActivitiesEvent class name, then closes.
     */
    public void delActivitiesIten(WebBean webBean) {
        Intent intent = new Intent();
        intent.putExtra(DelActivitiesEvent.class.getName(), webBean.getPosition());
        setResult(600, intent);
        finish();
    }

    /**
     * Chooses the share source: activity details with ref_data, activity details without it (page
     * data built from the bean), or, with no details, whatever the page's script returns.
     */
    public void getWebJsSharData() {
        if (webBean != null) {
            if (webBean.getActivitiesBean() != null) {
                if (webBean.getActivitiesBean().getRef_data() != null) {
                    webViewMenuShareBean = new WebViewMenuShareBean();
                    // Prefixing the activity id with the morning-activity detail URL makes
                    // shareWeb route this share to the morning-activity type.
                    webViewMenuShareBean.setUrl(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + webBean.getActivitiesBean().getId());
                    webViewMenuShareBean.setMaintitle(webBean.getActivitiesBean().getRef_data().getTitle());
                    if (!TextUtils.isEmpty(webBean.getActivitiesBean().getRef_data().getPackage_url())) {
                        // Downloads a 200x200 thumbnail of the package image; sharing continues in
                        // onDownloadSuccress via the field, without the web view snapshot.
                        downSharBitmap(new FrescoImage(this), AppUtils.imgThumbnail(webBean.getActivitiesBean().getRef_data().getPackage_url(), AppUtils.imgFormW200H200));
                    } else {
                        showShare(webViewMenuShareBean);
                    }
                } else {
                    showShare(null);
                }
            } else {
                // evaluateJavascript requires API 19; on older devices the share tap does nothing
                // here.
                if (Build.VERSION.SDK_INT >= 19) {
                    // Ask the page for its own share data via window.onMenuShare
                    webViewFragment.webView.evaluateJavascript("javascript:if(window.onMenuShare){window.onMenuShare();}", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            CineLog.e("--------->>" + value);
                            // evaluateJavascript returns the result as JSON, so a page without the
                            // handler, or one whose handler returns nothing, yields the string
                            // "null"; both that string and an empty result fall back to bean-built
                            // data.
                            if (TextUtils.isEmpty(value)) {
                                showShare(null);
                            } else {
                                if (value.equals("null")) {
                                    showShare(null);
                                } else {
                                    WebViewMenuShareBean webViewMenuShareBean = JSON.parseObject(value, WebViewMenuShareBean.class);
                                    showShare(webViewMenuShareBean);
                                }
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onDownloadSuccress(Bitmap resource) {
        super.onDownloadSuccress(resource);
        // Set only by the activity-details branch of getWebJsSharData, so other downloads do not
        // trigger a share.
        if (webViewMenuShareBean != null) {
            shareWeb(webViewMenuShareBean);
        }

    }
}
