/*
 * Hosts a web page in a CineWebView: arguments supply a WebBean, firstLoadDate builds its URL if
 * missing and wires the WebView clients and the jsCallback bridge, and page callbacks update the
 * hosting WebViewPubActivity's title, share dialog and bottom widget. WebViewJavascript turns page
 * calls into jsType callbacks handled here, while favorite network results update the bean's
 * follow state and count and broadcast a ZanEvent. EventBus registration in onCreate is matched by
 * unregistering in onDestroy, and a LoginBean event reloads the chrome client's current URL. The
 * bean is saved with the instance state and the page is reloaded from it on restore.
 */
package com.belrira.ppb.activity.webview;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.baidu.mobstat.StatService;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.WebJsBean;
import com.belrira.ppb.event.ZanEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineWebView;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WebViewFragment extends BaseFragment implements IWebViewListener, WebViewJavascriptInterface {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set by onEmptyRefrsh to the view the error page passed in when the user retried.
     */
    public View emptyView;
    @BindView(R.id.webParentView)
    public RelativeLayout webParentView;
    @BindView(R.id.webProgressBar)
    ProgressBar webProgressBar;
    @BindView(R.id.webView)
    public CineWebView webView;
    /**
     * Points at this fragment once onCreate runs; the error pages built in initWeb receive it as
     * their callback.
     */
    IWebViewListener iWebViewListener;
    /**
     * Page description from the arguments or restored state; its url, name and share title are
     * filled in here as the page loads.
     */
    WebBean webBean;
    /**
     * Last share payload sent by the page, kept so the share dialog can read its titles and url.
     */
    public WebJsBean webJsBean;
    @BindView(R.id.flVideoContainer)
    public FrameLayout flVideoContainer;
    public WebChromeClient.CustomViewCallback mCallback;
    /**
     * Created in initWeb; it supplies nowUrl for the login reload and receives onActivityResult
     * data.
     */
    CineWebChromeClient cineWebChromeClient;
    float scrollY;
    /**
     * Bundle key used only for saving and restoring webBean, separate from the argument keys read
     * in setArguments.
     */
    final String KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG";

    @Override
    public void setArguments(Bundle args) {
        // Reads the bean stored under WebViewPubActivity's class name and an optional name used
        // for page statistics; null args leave both fields untouched.
        if (args != null) {
            webBean = (WebBean) args.getSerializable(WebViewPubActivity.class.getName());
            actName = args.getString("KEY_ACT_NAME");
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_web_view;
    }

    @Override
    public void init() {
        setDebug();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the current page, but initWeb disables the layout
                // afterwards whenever a bean is present.
                webView.reload();
            }
        });
    }

    @Override
    public void onCreate() {
        iWebViewListener = this;
        // Registration here is undone in onDestroy; EventBus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void firstLoadDate() {
        // Without a bean nothing happens: no page is loaded and no statistics page is started.
        if (webBean != null) {
            // With no URL, one is built by concatenating the base constant, the type and the id
            // with nothing in between, so any separators must come from type and id. Before that,
            // a share bitmap is downloaded when the host is WebViewPubActivity and the bean has a
            // bitmap path.
            if (TextUtils.isEmpty(webBean.getUrl())) {
                if (getActivity() instanceof WebViewPubActivity) {
                    if (!TextUtils.isEmpty(webBean.getBitmapPath()))
                        ((WebViewPubActivity) getActivity()).downSharBitmap(new FrescoImage(getContext()),
                                webBean.getBitmapPath());
                }
                webBean.setUrl(HttpConfig.URL_CINEHELLO_107CINE + webBean.getType() + webBean.getId());
            }
            initWeb();
            // The statistics name falls back to the bean's name only when the arguments gave none;
            // onPageStart here pairs with onPageEnd in onDestroy.
            if (TextUtils.isEmpty(actName)) {
                if (webBean != null && !TextUtils.isEmpty(webBean.getName()))
                    actName = webBean.getName();
            }
            StatService.onPageStart(getContext(), actName);
        }
    }

    @Override
    public void succeed(Object succeed, int tag) {
        // Only the two favorite requests are handled and other tags are ignored. On success the
        // bean is updated in place, e.g. 5 marks become 6 after a favorite and return to 5 after a
        // delete, the host's bottom widget is redrawn and a ZanEvent carries the same bean to
        // other subscribers; on failure the server message is toasted.
        switch (tag) {
            case GetDataUtils.NET_DATA_BOARD_FAVORITE:
                PubSuccessBean pubSuccessBean = JSON.parseObject(succeed.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    webBean.getActivitiesBean().setIs_followed(true);
                    int num = webBean.getActivitiesBean().getMarks_count() + 1;
                    webBean.getActivitiesBean().setMarks_count(num);
                    ((WebViewPubActivity) getActivity()).webBottomWidget.setViewData(webBean.getActivitiesBean());
                    EventBus.getDefault().post(new ZanEvent(webBean));
                } else {
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
            case GetDataUtils.NET_DATA_BOARD_FAVORITE_DEL:
                PubSuccessBean pubSuccessBeanD = JSON.parseObject(succeed.toString(), PubSuccessBean.class);
                if (pubSuccessBeanD.isSuccess()) {
                    webBean.getActivitiesBean().setIs_followed(false);
                    int numD = webBean.getActivitiesBean().getMarks_count() - 1;
                    webBean.getActivitiesBean().setMarks_count(numD);
                    ((WebViewPubActivity) getActivity()).webBottomWidget.setViewData(webBean.getActivitiesBean());
                    EventBus.getDefault().post(new ZanEvent(webBean));
                } else {
                    CineToast.showShort(pubSuccessBeanD.getMessage());
                }
                break;
        }
    }

    @Override
    public void error(Object error, int tag) {

    }

    private void initWeb() {
        // The bean goes to initWebView before the clients are set, and the bridge is exposed to
        // page scripts as jsCallback, so every WebViewJavascript method can be called from the
        // page.
        webView.initWebView(webBean, this);
        webView.addJavascriptInterface(new WebViewJavascript(this), "jsCallback");
        // Both shouldOverrideUrlLoading overloads route to WebViewUtils.shouldOverrideUrl so older
        // and newer WebView callbacks behave the same; its return value decides whether the
        // WebView loads the URL itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                CineLog.e("二次请求web=" + request.getUrl().toString());
                return WebViewUtils.shouldOverrideUrl(request.getUrl().toString(), webView, webBean, (BaseActivity) getActivity(), false);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                CineLog.e("二次请求web=" + url);
                return WebViewUtils.shouldOverrideUrl(url, webView, webBean, (BaseActivity) getActivity(), false);
            }

            // HTTP status errors and network errors lead to the same error page over
            // webParentView, passing the status code or the WebView error code, with
            // iWebViewListener as its callback.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                WebViewUtils.showErrorPage(getContext(), request, webParentView, iWebViewListener, null, errorResponse.getStatusCode());
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                WebViewUtils.showErrorPage(getContext(), request, webParentView, iWebViewListener, null, error.getErrorCode());
            }
        });
        cineWebChromeClient = new CineWebChromeClient(this);
        webView.setWebChromeClient(cineWebChromeClient);
        // The flag is set to true just before it is read, so pull-to-refresh always ends up
        // disabled once a bean is present.
        if (webBean != null) {
            webBean.setSwipeRefreshUn(true);
            swipeRefreshLayout.setEnabled(!webBean.isSwipeRefreshUn());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cookies are cleared and the statistics page is closed before the WebView is destroyed.
        WebViewUtils.syncCookieClear();
        StatService.onPageEnd(getContext(), actName);
        if (webView != null)
            webView.destroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hides the progress bar and stops the refresh spinner so neither is still showing when
        // the fragment comes back.
        webProgressBar.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // WebView.onPause is invoked by reflection; the three checked reflection exceptions are
        // printed and swallowed rather than propagated.
        try {
            Class<?> webViewClass = webView.getClass();
            webViewClass.getMethod("onPause").invoke(webView);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counterpart of onPause, using the same reflective call and the same exception handling.
        try {
            Class<?> webViewClass = webView.getClass();
            webViewClass.getMethod("onResume").invoke(webView);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

    public void onScroll(boolean should) {
        // Passing true stops parent views such as the refresh layout from taking the current touch
        // gesture away from the WebView.
        webView.requestDisallowInterceptTouchEvent(should);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to fullscreen and portrait forces it out of fullscreen,
        // clearing the opposite flag first so both are never set together; other orientations
        // leave the flags alone.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The page title always becomes the share title, and also becomes the displayed name
        // unless the bean forbids title updates; the host is refreshed only when it is
        // WebViewPubActivity.
        if (webBean != null) {
            if (!webBean.isUnUpdataTitle()) {
                webBean.setName(title);
            }
            webBean.setShareTitle(title);
            if (getActivity() instanceof WebViewPubActivity) {
                ((WebViewPubActivity) getActivity()).setTitle(webBean);
            }
        }
    }

    @Override
    public void onEmptyRefrsh(View emptyView) {
        webView.reload();
        this.emptyView = emptyView;
    }

    @Override
    public void jsType(WebViewJavascriptType webViewJavascriptType) {
        // mergeFinished logs out locally in this order: clear the login flag, the cached header
        // member and the stored login key, close this activity, open login, then finish every
        // other stacked activity except MLoginAndBindActivity. mergeCancel only closes the
        // activity, and other types are ignored.
        switch (webViewJavascriptType) {
            case mergeFinished:
                CineToast.showShort(getString(R.string.m_login_account_merge_succeed));
                MyApplication.appConfigBean().setLogin(false);
                HttpManage.headMemberBean = null;
                CineSpUtils.remove(getActivity(), "KEY_LOGIN");
                getActivity().finish();
                OpenActivityUtils.openLoginAct(getContext());
                ActivityStackUtils.getInstance().finishOtherActivity(MLoginAndBindActivity.class);
                break;
            case mergeCancel:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public void show(String message) {
        CineToast.showLong(message);
        CineLog.e(message);
    }

    @Override
    public void jsType(WebJsBean webJsBean, WebViewJavascriptType webViewJavascriptType) {
        // Only wx_share is handled: the payload is kept in webJsBean, and its main title, subtitle
        // and url open the share dialog when the host is WebViewPubActivity.
        switch (webViewJavascriptType) {
            case wx_share:
                CineLog.e("分享");
                this.webJsBean = webJsBean;
                if (getActivity() instanceof WebViewPubActivity) {
                    ((WebViewPubActivity) getActivity()).showSharDialog("TYPE_SHARE_MORNING_ACT_D",
                            -1,
                            this.webJsBean.getMaintitle(),
                            this.webJsBean.getSubtitle(),
                            this.webJsBean.getUrl(),
                            null);
                }
                break;
        }
    }

    @Override
    public void jsType(String json, WebViewJavascriptType webViewJavascriptType) {
        CineLog.e("js返回的=" + json);
        // Every string-payload type is forwarded unchanged, together with its type and the current
        // bean, to WebViewUtils.openWebView.
        WebViewUtils.openWebView(this, json, webViewJavascriptType, webBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results reach the chrome client only while attached to a context and after initWeb has
        // created it.
        if (getContext()!=null) {
            if (cineWebChromeClient != null)
                cineWebChromeClient.onActivityResults(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bean is saved so that onViewStateRestored can rebuild the page from it.
        outState.putSerializable(KEY_FRAGMENT_TAG, webBean);
        super.onSaveInstanceState(outState);
        CineLog.e(" 退到后台，保存fragment的状态");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        CineLog.e(" 进入前台，获取Bundle");
        // A restored bean replaces the current one and reruns firstLoadDate, which sets up the
        // WebView again and starts another statistics page; with no saved state nothing is
        // reloaded.
        if (savedInstanceState != null) {
            webBean = (WebBean) savedInstanceState.getSerializable(KEY_FRAGMENT_TAG);
            if (webBean != null) {
                firstLoadDate();
            }
        }
    }

    @Subscribe
    public void onEvent(LoginBean loginBean) {
        CineLog.e("收到登录成功广播刷新页面");
        // After a login broadcast, the chrome client's current URL is loaded again so content
        // fetched before login is refreshed; nothing happens before initWeb has run.
        if (webView != null && cineWebChromeClient != null)
            WebViewUtils.loadUrls(webView, cineWebChromeClient.nowUrl);
    }

    private void setDebug() {
    }
}
