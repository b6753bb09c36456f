/*
 * Sets up WebView for app pages in two steps. initWebView applies the WebViewUtils settings and
 * loads the bean's url. setWebClient installs a client that sends every link back through
 * WebViewUtils.loadUrls and, on a main-frame failure, hands the error to
 * WebViewUtils.showErrorPage. The error page uses the listener stored by initWebView, so that call
 * should come first. A caller that never calls setWebClient gets none of this link or error
 * handling.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.belrira.ppb.activity.webview.IWebViewListener;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.util.WebViewUtils;

/**
 * The app's web view: the app's settings and cookies, and its pages loaded with the app's
 * request headers.
 */
public class CineWebView extends WebView {

    private IWebViewListener iWebViewListener;

    public CineWebView(Context context) {
        super(context);
    }

    public CineWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CineWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Applies the app's settings and loads webBean's url. listener (may be null) is offered the
     * error page's refresh when a load fails.
     */
    public void initWebView(WebBean webBean, IWebViewListener listener) {
        this.iWebViewListener = listener;
        WebViewUtils.setWebview(this, webBean);
        // A null bean still gets the settings, but nothing is loaded.
        if (webBean != null) {
            WebViewUtils.loadUrls(this, webBean.getUrl());
        }
    }

    /** Keeps links inside this view and shows the error page when a load fails. */
    public void setWebClient() {
        setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebViewUtils.loadUrls(view, url);
                // Returning true after loading the url here keeps navigation inside this view, and
                // every link goes through loadUrls the same way as the first page.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only main-frame failures count, so a failing image or script does not replace
                // the page. The error page is placed in the parent, which must be a
                // RelativeLayout; with no listener or another parent, nothing is shown.
                if (iWebViewListener != null && getParent() instanceof RelativeLayout && request.isForMainFrame()) {
                    WebViewUtils.showErrorPage(getContext(), request, (RelativeLayout) getParent(), iWebViewListener,
                            String.valueOf(error.getDescription()), error.getErrorCode());
                }
            }
        });
    }
}
