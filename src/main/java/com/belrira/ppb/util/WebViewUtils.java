/*
 * Static helpers that open web pages, configure WebViews and route the URLs and script messages
 * they raise to app screens or back into the WebView. Pages open either in an external
 * browser-style viewer or in the app's own web activities, which receive a WebBean through an
 * intent bundle. setWebview prepares a WebView and copies cookies for the bean's URL;
 * shouldOverrideUrl and loadUrls then decide per link whether to start another screen, finish the
 * current one or load the URL, attaching the app's request headers only for its own hosts.
 * showErrorPage and isWebError lay an error view with a retry action over the page's parent layout
 * when a load fails.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.board.create.CreateAndSetBoardActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.learn.LearnActivity;
import com.belrira.ppb.activity.learn.PayActivity;
import com.belrira.ppb.activity.webview.IWebViewListener;
import com.belrira.ppb.activity.webview.WebViewDialogActivity;
import com.belrira.ppb.activity.webview.WebViewJavascriptType;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.learn.PaymentBean;
import com.belrira.ppb.bean.morning.LearnWebViewCircleBean;
import com.belrira.ppb.bean.morning.LearnWebViewUrlBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.morning.ActivitiesUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.thefinestartist.finestwebview.FinestWebView;

public class WebViewUtils {

    public static void openWebView(Context context,String url){
        // An empty or null URL shows an error toast and opens nothing; otherwise the page opens in
        // the FinestWebView viewer with its icon menu hidden.
        if(TextUtils.isEmpty(url)) {
            CineToast.showShort(R.string.net_link_error);
            return;
        }
        new FinestWebView.Builder(context).showIconMenu(false).show(url);
    }

    public static void openCineWebView(Context context,WebBean webBean) {
        openCineWebViewFragment(context,webBean, WebViewPubActivity.class);
    }
    public static void openCineDialogWebView(Context context,WebBean webBean) {
        openCineWebViewFragment(context,webBean, WebViewDialogActivity.class);
    }

    /**
     * The bundle is passed unchanged, so the caller must supply the extras WebViewPubActivity
     * expects.
     */
    public static void openCineWebView(Context context,Bundle bundle) {
        Intent intent=new Intent(context, WebViewPubActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /** Opens the page in the default web screen (WebViewPubActivity), as openCineWebView does. */
    public static void openCineWebViewFragment(Context context,WebBean webBean) {
        openCineWebViewFragment(context,webBean, WebViewPubActivity.class);
    }

    /**
     * The bean is always stored under WebViewPubActivity's class name, whatever activity is
     * started, so WebViewPubActivity and WebViewDialogActivity read it from the same key.
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application, start the
     * screen.
     */
    public static void openCineWebViewFragment(Context context,WebBean webBean, Class activity) {
        Bundle bundle=new Bundle();
        bundle.putSerializable(WebViewPubActivity.class.getName(),webBean);
        Intent intent=new Intent(context, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void setWebview(WebView webview, WebBean webBean){
        WebSettings webViewSetting = webview.getSettings();
        // Mixed-content mode only exists from API 21, so older devices keep their default.
        if (Build.VERSION.SDK_INT >= 21) {
            webViewSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webViewSetting.setJavaScriptEnabled(true);
        webViewSetting.setDomStorageEnabled(true);
        webViewSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSetting.setUseWideViewPort(true);
        webViewSetting.setMediaPlaybackRequiresUserGesture(false);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Without a bean no cookies are synced; the other settings still apply.
        if (webBean !=null){
            syncCookie(webBean.getUrl());
        }
    }


     /**
      * Reads the cookie string already held for the URL and writes it back, then persists the
      * store: flush on API 22 and later, CookieSyncManager.sync below that, which needs
      * CookieSyncManager.createInstance to have been called first.
      */
     public static void syncCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        String  cookieString = cookieManager.getCookie(url);
        if (!TextUtils.isEmpty(cookieString)) {
            cookieManager.setCookie(url, cookieString);
        }
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().flush();
        }else{
            CookieSyncManager.getInstance().sync();
        }
    }

    public static void syncCookieClear() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Only session cookies are dropped; persistent cookies stay.
        cookieManager.removeSessionCookie();
    }

    /**
     * Beans with an activities bean take an early path that starts nothing: it returns true only
     * when the URL's host equals, case-sensitively, one of the five configured hosts, and false
     * otherwise.
     */
    public static boolean shouldOverrideUrl(String url, WebView view, WebBean webBean, BaseActivity activity, boolean isOpenWebViewActivity) {
        if (webBean.getActivitiesBean() != null) {
            Uri uri = Uri.parse(url);
            return HttpConfig.URL_HOST.equals(uri.getHost()) ||
                    HttpConfig.URL_HOST_2.equals(uri.getHost()) ||
                    HttpConfig.URL_HOST_107.equals(uri.getHost()) ||
                    HttpConfig.URL_HOST_3.equals(uri.getHost()) ||
                    HttpConfig.URL_HOST_4.equals(uri.getHost());
        }
        // When a new web screen is requested, it opens with the given bean rather than the URL and
        // reports the link as handled.
        if (isOpenWebViewActivity) {
            WebViewUtils.openCineWebView(activity, webBean);
        } else {
            // The branches are tried in order, so a URL matching several patterns takes the first
            // one; for example, a link containing both "/boards/" and the jobs path opens the
            // board screen.
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("weixin://wap/pay?")) {
                    // If no app can handle the pay scheme, startActivity throws, and a long toast
                    // says the client is missing instead of the link failing silently.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri content_url = Uri.parse(url);
                        intent.setData(content_url);
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        CineToast.showLong("未检测到微信客户端，请安装后重试。");
                    }
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        CineToast.showLong("未检测到支付宝客户端，请安装后重试。");
                    }
                } else if (url.contains("/boards/")) {
                    if (webBean == null) return true;
                    // The board ID is the last path segment: "/boards/42" splits into "",
                    // "boards", "42", giving 42. A non-numeric last segment makes Integer.valueOf
                    // throw NumberFormatException.
                    String[] splits = Uri.parse(url).getPath().split("/");
                    int boardID = Integer.valueOf(splits[splits.length - 1]);
                    Bundle bundle = new Bundle();
                    PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
                    boardsBean.setId(boardID);
                    bundle.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                    activity.openActivity(BoardDetailedActivity.class, bundle);
                    activity.finish();
                } else if (url.equals("/activities")) {
                    activity.finish();
                } else if (url.equals("/mergeCancel")) {
                    activity.finish();
                } else if (url.contains("url=/ppxy/dicroom/")) {
                    // The pay screen opens on top without finishing the web screen.
                    activity.openActivity(PayActivity.class);
                } else if (url.contains(HttpConfig.URL_WEB_JOBS_PATH)) {
                    Uri uri = Uri.parse(url);
                    loadUrls(view, url);
                }  else if (url.contains(HttpConfig.URL_PRODUCT)) {
                    // The page is requested by POST, with the body built from the logged-in
                    // member's name, avatar and id.
                    view.postUrl(url, WebViewUtils.getCallUsHeadMap().getBytes());
                } else {
                    // This prefix is the one case that returns false, leaving the load to the
                    // WebView instead of claiming it here.
                    if (url.startsWith("https://wx.tenpay.com")) {
                        CineLog.e("微信支付，不拦截");
                        return false;
                    } else if (url.startsWith("cinehello://")) {
                        Uri uri = Uri.parse(url);
                        loadUrls(view, uri.getQueryParameter("url"));
                        return true;
                    } else {
                        loadUrls(view, url);
                    }
                }
            }
        }
        return true;
    }



    /**
     * Dispatches a script message by type, parsing the JSON into that type's bean with fastjson;
     * unknown types do nothing.
     */
    public static void openWebView(BaseFragment baseFragment,String json,WebViewJavascriptType type,WebBean webBean) {
        switch (type) {
            case open_app_page:
                ActivitiesUtils.openAppPage(baseFragment,json,webBean);
                break;
            case post_circle:
                LearnWebViewCircleBean learnWebViewCircleBean = JSON.parseObject(json, LearnWebViewCircleBean.class);
                // The circle ID arrives as a string and is converted to an int for the board bean;
                // an empty ID opens nothing.
                if(!TextUtils.isEmpty(learnWebViewCircleBean.getCircleID())) {
                    Bundle bundle = new Bundle();
                    PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
                    boardsBean.setId(Integer.valueOf(learnWebViewCircleBean.getCircleID()));
                    bundle.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                    baseFragment.openActivity(BoardDetailedActivity.class, bundle);
                }
                break;
            case post_circle_creat:
                baseFragment.openActivity(CreateAndSetBoardActivity.class);
                break;

            case search_circle:
                baseFragment.openActivity(BoardListActivity.class);
                break;
            case post_url:
                LearnWebViewUrlBean learnWebViewUrlBean = JSON.parseObject(json, LearnWebViewUrlBean.class);
                if (!TextUtils.isEmpty(learnWebViewUrlBean.getUrl())) {
                    WebViewUtils.openCineWebView(baseFragment.getContext(), new WebBean(learnWebViewUrlBean.getUrl()));
                }
                break;

            case learn_pay:
                PaymentBean paymentBean = JSON.parseObject(json,PaymentBean.class);
                // Only the type "buy" opens payment with the parsed bean; any other type opens the
                // learn screen instead.
                if(paymentBean.getType().equals("buy")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(PayActivity.class.getName(), paymentBean);
                    OpenActivityUtils.openAct(baseFragment.getContext(), PayActivity.class, bundle);
                }else{
                    OpenActivityUtils.openAct(baseFragment.getContext(), LearnActivity.class);
                }
                break;
            case webLogin:
                OpenActivityUtils.openLoginAct(baseFragment.getContext());
                break;
            default:
                break;
        }
    }

    /**
     * Produces form-style text such as "nickname=A&avatar=B&openid=C" from the logged-in member,
     * so a login bean with a member must exist when this runs.
     */
    public static String getCallUsHeadMap() {
        StringBuilder headMap = new StringBuilder();
        headMap.append("nickname=").append(MyApplication.appConfigBean().getLoginBean().getMember().getNonblank_name());
        headMap.append("&avatar=").append(MyApplication.appConfigBean().getLoginBean().getMember().getAvatar_url());
        headMap.append("&openid=").append(MyApplication.appConfigBean().getLoginBean().getMember().getId());
        return headMap.toString();

    }

    public static void loadUrls(WebView view, String url) {
        // Null or empty URLs are ignored. The app's request headers are added only for its own
        // hosts, so other sites never receive them.
        if (!TextUtils.isEmpty(url)) {
            if (isAppHost(url)) {
                view.loadUrl(url, HttpManage.getHead());
            } else {
                view.loadUrl(url);
            }
            CineLog.e("web=" + url);
        }
    }

    private static boolean isAppHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || scheme == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        // Unlike the early check in shouldOverrideUrl, host names compare without regard to case
        // here.
        return host.equalsIgnoreCase(HttpConfig.URL_HOST) ||
                host.equalsIgnoreCase(HttpConfig.URL_HOST_2) ||
                host.equalsIgnoreCase(HttpConfig.URL_HOST_107) ||
                host.equalsIgnoreCase(HttpConfig.URL_HOST_3) ||
                host.equalsIgnoreCase(HttpConfig.URL_HOST_4);
    }

    public static void showErrorPage(Context context,
                                     WebResourceRequest request,
                                     RelativeLayout webParentView,
                                     final IWebViewListener iWebViewListener,
                                     String description,
                                     int errorCode) {
        if(request!=null) {
            String actType = request.getRequestHeaders().get("Accept");
            if(!TextUtils.isEmpty(actType)&&!actType.contains("text/html")&&errorCode==404){
                return;
            }
        }
        if(!isWebError(description,errorCode)){
            return;
        }
        // The view is inflated without a root, so the layout parameters are set here to fill the
        // parent and the white background covers the page.
        final LinearLayout viewEmpty = (LinearLayout) View.inflate(context, R.layout.layout_empty, null);
        View layoutEmpty = viewEmpty.findViewById(R.id.layoutEmpty);
        TextViewIcon textViewIcon =viewEmpty.findViewById(R.id.textViewIcon);
        viewEmpty.setGravity(Gravity.CENTER);
        viewEmpty.setBackgroundColor(ContextCompat.getColor(context, R.color.colorFFFFFF));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        viewEmpty.setLayoutParams(layoutParams);
        textViewIcon.setText(R.string.net_web_error_refresh);
        // The listener receives the error view itself, so it can remove that view when it retries.
        layoutEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iWebViewListener.onEmptyRefrsh(viewEmpty);
            }
        });
        // A freshly inflated view has no parent, so each call that reaches this point adds a new
        // error view to the parent layout.
        if (viewEmpty.getParent() == null) {
            webParentView.addView(viewEmpty);
        }
    }

    // A description decides alone; otherwise connect/timeout failures and HTTP 404/500 count as errors
    public static boolean isWebError(String description,
                                      int errorCode) {
        // A non-empty description overrides the code: "about:blank" inside it gives true, and any
        // other text gives false even with code 404.
        if(!TextUtils.isEmpty(description)){
            if(description.contains("about:blank")){
                return true;
            }
            return false;
        }
        // With an empty description, a connect failure, timeout, 404 or 500 counts as an error;
        // for example, code 403 returns false.
        if (errorCode == WebViewClient.ERROR_CONNECT
                || errorCode == WebViewClient.ERROR_TIMEOUT
                || errorCode == 404
                || errorCode == 500) {
            return true;
        }
        return false;
    }


}
