/*
 * Shows a web page in an in-app WebView, taking its URL, title and share settings from a WebBean
 * serialized into the intent extras under this class's name. Page callbacks drive the toolbar
 * title, progress bar, error page and alert toasts, while the toolbar's share and close icons open
 * a share dialog or finish the screen. A page's file chooser request is held as a pending
 * callback; CameraUtils captures or picks media, and onActivityResult answers that callback with a
 * Uri or with null. EventBus is registered in init and unregistered in onDestroy, and its events
 * reload the page or close the screen.
 */
package com.belrira.ppb.activity.webview;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.BoardPostsDetaiedBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.WebJsBean;
import com.belrira.ppb.event.PayLearnEvent;
import com.belrira.ppb.event.UserMergeFinishedEvent;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.event.morning.DelActivitiesEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CameraUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;
import com.yalantis.ucrop.UCrop;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Receives page calls through jsType from the WebViewJavascript bridge, and pull-to-refresh
 * through onRefresh.
 */
public class WebViewActivity extends BaseShareActivity implements WebViewJavascriptInterface, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.tvTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.webParentView)
    RelativeLayout webParentView;
    @BindView(R.id.webProgressBar)
    ProgressBar webProgressBar;
    /**
     * Set from the intent in init. Each received page title overwrites its name and share title,
     * and shareWeb may replace its id with one read from the URL.
     */
    public WebBean webBean;

    /**
     * Error view handed over by onEmptyRefrsh; onProgressChanged removes it from webParentView
     * once a reload reaches 100.
     */
    View emptyView;

    /**
     * Tag that routes the response of getPostDetailed to the NET_DATA branch of succeed.
     */
    private final int NET_DATA = 1001;
    CameraUtils cameraUtils;

    public WebViewActivity() {
        // CameraUtils is given this activity, and its results come back through onActivityResult.
        cameraUtils = new CameraUtils(this);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_web_view;
    }

    /**
     * At most one of these two callbacks is answered per result; upLoadFile and cancelUpload null
     * them afterwards so a later result can't reuse one.
     */
    private ValueCallback<Uri> uploadMessage;//bellow 5.0
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Last share payload sent by the page through the wx_share call.
     */
    WebJsBean webJsBean;

    /**
     * When the bean has no URL, one is built by joining URL_CINEHELLO_107CINE, the type and the id
     * with no separator: type "x" and id 12 give the base followed by "x12". The share bitmap is
     * downloaded from bitmapPath at the same time. A missing bundle or bean leaves the WebView
     * unloaded.
     */
    @Override
    public void init() {
        setDebug();
        ParallaxHelper.disableParallaxBack(this);
        EventBus.getDefault().register(this);
        AppUtils.initPhotoError();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            webBean = (WebBean) bundle.getSerializable(this.getClass().getName());
            if (webBean != null) {
                if (TextUtils.isEmpty(webBean.getName())) {
                    setToolbar(toolbar);
                } else {
                    setToolbar(toolbar, webBean.getName());
                }
                if (TextUtils.isEmpty(webBean.getUrl())) {
                    downSharBitmap(new FrescoImage(this), webBean.getBitmapPath());
                    webBean.setUrl(HttpConfig.URL_CINEHELLO_107CINE + webBean.getType() + webBean.getId());
                }
                if (!TextUtils.isEmpty(webBean.getUrl())) {
                    initWeb(webBean.getUrl());
                }
                if (webBean.isHaveShareBt()) {
                    initShareAndCloseView();
                }
            }
        }
        swipeRefreshLayout.setOnRefreshListener(this);
        // The pull gesture stays off; the listener is attached only so onRefresh can reload if
        // refreshing is enabled later.
        swipeRefreshLayout.setEnabled(false);
        // Assigned after initWeb has already started loading; the chrome client's onReceivedTitle
        // checks it for null.
        iWebViewListener = new IWebViewListener() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                toolbar.setMainTitle(title);
            }

            @Override
            public void onEmptyRefrsh(View v) {
                // Reloads and remembers the error view, so onProgressChanged can take it away once
                // the reload completes.
                webView.reload();
                emptyView = v;
            }
        };
    }

    IWebViewListener iWebViewListener;

    private void initShareAndCloseView() {
        // The share entry is left out for job pages, whose URL contains URL_WEB_JOBS_PATH.
        // setEms(8) sets the title's width to 8 ems to leave room for the extra icon. The close
        // icon is added in every case.
        if (!TextUtils.isEmpty(webBean.getUrl()) && !webBean.getUrl().contains(HttpConfig.URL_WEB_JOBS_PATH)) {
            tvTitle.setEms(8);
            setToolbarRightMenu(R.string.userinfo_toolbar_share);
        }
        toolbar.setMainTitleRightText2(R.string.tv_close_icon);
    }


    /**
     * Order matters: the WebView is configured, the clients and the "jsCallback" bridge are set,
     * and only then is the URL loaded. Analytics tracking runs last because it needs the chrome
     * client that was just set.
     */
    private void initWeb(String url) {
        WebViewUtils.setWebview(webView, webBean);
        webView.setWebViewClient(new WebViewClient() {
            // Both overloads send the URL to WebViewUtils.shouldOverrideUrl with the same
            // arguments. The request form is used on newer WebViews and the string form on older
            // ones.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return WebViewUtils.shouldOverrideUrl(request.getUrl().toString(),
                        webView, webBean, WebViewActivity.this, false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return WebViewUtils.shouldOverrideUrl(url, webView,
                        webBean, WebViewActivity.this, false);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Passes the HTTP status, for example 404, as the error code.
                WebViewUtils.showErrorPage(getApplicationContext(), request,
                        webParentView, iWebViewListener, null,
                        errorResponse.getStatusCode());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Here the code is a WebView load error code rather than an HTTP status. Both
                // paths show the same error page inside webParentView.
                WebViewUtils.showErrorPage(getApplicationContext(), request,
                        webParentView, iWebViewListener, null,
                        error.getErrorCode());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar and the refresh spinner are hidden and any error view is removed.
                // Below 100 the bar shows progress only while the swipe spinner is off, so the two
                // indicators never show together. The isFinishing checks skip view updates on a
                // closing screen.
                if (100 == newProgress) {
                    if (!isFinishing()) {
                        webProgressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    if (emptyView != null) {
                        webParentView.removeView(emptyView);
                    }
                } else {
                    if (!isFinishing()) {
                        if (!swipeRefreshLayout.isRefreshing()) {
                            webProgressBar.setVisibility(View.VISIBLE);
                            webProgressBar.setProgress(newProgress);
                        }
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Keeps the bean's name and share title in step with the page, so a later share
                // uses the current page title.
                if (webBean != null) {
                    webBean.setName(title);
                    webBean.setShareTitle(title);
                }
                if (iWebViewListener != null) {
                    iWebViewListener.onReceivedTitle(view, title);
                }
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                // The alert text becomes a short toast instead of a dialog. Cancelling the result
                // and returning true tells the WebView the alert is handled.
                CineToast.showShort(message);
                result.cancel();
                return true;
            }

            // Hidden file chooser callback used by older WebView versions
            @SuppressWarnings("all")
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // Holds the single-Uri callback until upLoadFile or cancelUpload answers it.
                uploadMessage = valueCallback;
                showSelectFile(acceptType);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Replaces any callback still pending. Returning true keeps this one open until
                // onActivityResult answers it.
                uploadMessageAboveL = filePathCallback;
                // Only the first accept type decides between video and image. If it is empty,
                // the image chooser opens.
                String acceptType = fileChooserParams.getAcceptTypes()[0];
                showSelectFile(TextUtils.isEmpty(acceptType) ? "image/*" : acceptType);
                return true;
            }
        });

        webView.addJavascriptInterface(new WebViewJavascript(this), "jsCallback");
        WebViewUtils.loadUrls(webView, url);
        // WebView.getWebChromeClient exists only from API 26, which is why the tracking call is
        // limited to O and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            StatService.trackWebView(this, webView, webView.getWebChromeClient());
        }
    }

    Uri uriImg;

    /**
     * CameraUtils first turns the result into a Uri. For a crop request, OK swaps in the cropped
     * output and delivers it, and a crop error shows UCrop's message. Request code 3 delivers the
     * Uri as returned. Afterwards, any cancel or crop error answers the pending callbacks with
     * null, so the page learns that no file was chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        uriImg = cameraUtils.onActivityResult(requestCode, resultCode, data);
        if (uriImg != null) {
            if (requestCode == UCrop.REQUEST_CROP) {
                if (resultCode == RESULT_OK) {
                    uriImg = UCrop.getOutput(data);
                    upLoadFile(uriImg);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    Toast.makeText(this, UCrop.getError(data).getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
            if (requestCode == 3) {
                upLoadFile(uriImg);
            }
        }
        if (resultCode == RESULT_CANCELED || resultCode == UCrop.RESULT_ERROR) {
            cancelUpload();
        }
    }

    /**
     * Both callback types are answered with null and then cleared.
     */
    private void cancelUpload() {
        if (this.uploadMessageAboveL != null) {
            this.uploadMessageAboveL.onReceiveValue(null);
            this.uploadMessageAboveL = null;
        }
        if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(null);
            this.uploadMessage = null;
        }
    }

    /**
     * Prefers the array callback and wraps the Uri in a one-element array. The single-Uri callback
     * is used only when no array callback is pending.
     */
    private void upLoadFile(Uri uri) {
        if (this.uploadMessageAboveL != null) {
            this.uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
            this.uploadMessageAboveL = null;
        } else if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(uri);
            this.uploadMessage = null;
        }
    }

    @Override
    public void succeed(Object data, int tag) {
        // Only NET_DATA responses are handled; the JSON text is parsed with fastjson into a post
        // detail bean. Other tags are ignored.
        switch (tag) {
            case NET_DATA:
                BoardPostsDetaiedBean boardsBean = JSON.parseObject(data.toString(), BoardPostsDetaiedBean.class);
                if (boardsBean != null) {
                    trackData(boardsBean);
                }
                break;
            default:
                break;
        }


    }

    @Override
    public void error(Object data, int tag) {

    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the indicators, undoes the EventBus registration made in init, hides the keyboard
        // and clears the synced cookies through WebViewUtils.
        webProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        EventBus.getDefault().unregister(this);
        hideKeyboard();
        WebViewUtils.syncCookieClear();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the indicators so a stopped screen doesn't come back with a stale spinner.
        webProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * Clicks arrive through the ButterKnife binding, which attaches debounced listeners to both
     * icons.
     */
    @OnClick({R.id.tvRight, R.id.tvRight2})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                showShare();
                break;
            case R.id.tvRight2:
                // The close icon closes this screen.
                finish();
                break;
            default:
                break;
        }
    }

    private void showShare() {
        // Captures the visible WebView as a bitmap in boardCover before the share dialog is built.
        boardCover = AppUtils.convertViewToBitmap(webView);
        shareWeb();
    }

    /**
     * Picks the share type by URL substring, checked in this order: articles, videos, then morning
     * activity detail. For articles and videos, the last path segment must be numeric: the path
     * "/a/b/42" splits into "", "a", "b", "42", which gives id 42. A non-numeric segment opens no
     * dialog. Any other link shares the WebView's current title and URL instead of the bean's.
     */
    private void shareWeb() {
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl())) {
            Uri uri = Uri.parse(webBean.getUrl());
            String path = uri.getPath();
            String[] paths = path.split("/");
            if (webBean.getUrl().contains(HttpConfig.URL_ARTICLES)) {
                String sId = paths[paths.length - 1];
                if (AppUtils.isNumeric(sId)) {
                    webBean.setId(Integer.valueOf(sId));
                    showSharDialog(HttpConfig.URL_ARTICLES, webBean.getId(), webBean.getName(), webBean.getShareSubTitle(), webBean.getUrl(), null);
                }
            } else if (webBean.getUrl().contains(HttpConfig.URL_VIDEOS)) {
                String vId = paths[paths.length - 1];
                if (AppUtils.isNumeric(vId)) {
                    webBean.setId(Integer.valueOf(vId));
                    showSharDialog(HttpConfig.URL_VIDEOS, webBean.getId(), webBean.getName(), webBean.getShareSubTitle(), webBean.getUrl(), null);
                }
            } else if (webBean.getUrl().contains(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED)) {
                showSharDialog("TYPE_SHARE_MORNING_ACT_D", -1, webBean.getShareTitle(), webBean.getShareSubTitle(), webBean.getUrl(), null);
            } else {
                showSharDialog("TYPE_SHARE_OTHER_LINK", 0, webView.getTitle(), webBean.getShareSubTitle(), webView.getUrl(), null);
            }
            CineLog.e(webBean.toString());
        }
    }


    /**
     * Requests URL_BOARDS_POSTS followed by the id, sending the current access token under
     * HttpConfig.ACCSEETOKEN. It runs only when a type is set and the id is above 0, and the
     * response reaches succeed under NET_DATA.
     */
    private void getPostDetailed() {
        if (!TextUtils.isEmpty(webBean.getType()) && webBean.getId() > 0) {
            getLoad(HttpConfig.URL_BOARDS_POSTS + webBean.getId(),
                    new String[]{HttpConfig.ACCSEETOKEN},
                    new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()},
                    NET_DATA, false);
        }
    }

    private void trackData(BoardPostsDetaiedBean boardsBean) {
        String screenID = String.valueOf(boardsBean.getId());
        String screenTitle = boardsBean.getTitle();

        String cornerID = String.valueOf(boardsBean.getBoard().getId());
        String cornerTitle = boardsBean.getBoard().getName();

        String creatorID = String.valueOf(boardsBean.getMember().getId());
        String creatorName = boardsBean.getMember().getNonblank_name();

        String partnerID = String.valueOf(boardsBean.getBoard().getCreator().getId());
        String partnerName = boardsBean.getBoard().getCreator().getNonblank_name();

        String itemType = boardsBean.getType().toLowerCase();
        String itemID = webBean.getUrl();
        String itemTitle = String.valueOf(webBean.getId());
        String itemName = webBean.getName();
    }

    @Subscribe
    public void onEvent(UserMergeFinishedEvent event) {
        finish();

    }

    @Subscribe
    public void onEvent(CommunityPayResultEvent event) {
        webView.reload();
    }

    @JavascriptInterface
    public void show(String val) {
        CineToast.showLong(val);
        CineLog.e(val);
    }


    @Override
    public void jsType(WebViewJavascriptType type) {
        // A cancelled merge and a finished merge both post UserMergeFinishedEvent with the type,
        // which closes this screen through its own subscriber. Other types are ignored.
        switch (type) {
            case mergeCancel:
            case mergeFinished:
                EventBus.getDefault().post(new UserMergeFinishedEvent(type));
                break;
        }
    }

    @Override
    public void jsType(String json, WebViewJavascriptType type) {

    }

    @Override
    public void jsType(WebJsBean webJsBean, WebViewJavascriptType type) {
        // For wx_share, the page supplies the titles and the URL. They are shown with the
        // morning-activity share type and id -1, and the bean is kept in webJsBean.
        switch (type) {
            case wx_share:
                CineLog.e("分享");
                this.webJsBean = webJsBean;
                showSharDialog("TYPE_SHARE_MORNING_ACT_D", -1, webJsBean.getMaintitle(), webJsBean.getSubtitle(), webJsBean.getUrl(), null);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Walks back through web history first, and leaves the screen only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When history exists the back key is consumed here, so that key press never reaches
        // onBackPressed.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showSelectFile(String type) {
        if (!TextUtils.isEmpty(type)) {
            if (type.contains("video")) {
                cameraUtils.openVideo();
            } else {
                cameraUtils.showDialog();
            }
        }
    }

    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        // Acts only on request code 9006 while an array callback is pending. A non-OK result or
        // missing intent answers null, ClipData items become a Uri array, and a non-null data
        // string replaces that array with a single Uri. The callback is cleared in every case that
        // reaches the end.
        if (requestCode != 9006 || this.uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    results = new Uri[]{Uri.parse(dataString)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    //删除活动
    public void delActivitiesIten(WebBean webBean) {
        // Returns the bean's position under the DelActivitiesEvent class name with result code
        // 600, then closes the screen.
        Intent intent = new Intent();
        intent.putExtra(DelActivitiesEvent.class.getName(), webBean.getPosition());
        setResult(600, intent);
        finish();
    }

    @Subscribe
    public void onEvent(PayLearnEvent event) {
        // Reloads after a paid-learning event.
        webView.reload();
    }

    @Override
    public void onRefresh() {
        webView.reload();
    }

    /**
     * The toggle shows or hides the URL input row. Go with an empty field shows a toast. Otherwise
     * it writes the typed URL into this screen's own webBean and opens a new WebViewActivity with
     * that bean.
     */
    private void initTestWebView() {
        ToggleButton tvToggleButton = findViewById(R.id.tvToggleButton);
        RelativeLayout edUrlView = findViewById(R.id.edUrlView);
        Button btGo = findViewById(R.id.btGo);
        btGo.setVisibility(View.VISIBLE);
        EditText edUrl = findViewById(R.id.edUrl);
        tvToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                edUrlView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        btGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(edUrl.getText())) {
                    CineToast.showLong("请输入地址");
                } else {
                    hideKeyboard();
                    Bundle bundle = new Bundle();
                    webBean.setUrl(edUrl.getText().toString());
                    bundle.putSerializable(WebViewActivity.class.getName(), webBean);
                    openActivity(WebViewActivity.class, bundle);
                }
            }
        });
    }

    private void setDebug(){


    }

}
