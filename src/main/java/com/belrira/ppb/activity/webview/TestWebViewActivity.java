/*
 * Loads one page in a plain WebView, set up by WebViewUtils from the WebBean passed in the extras.
 * The toolbar starts with the bean's name, or no title, and each title the page reports then
 * replaces it. The progress bar follows loading and hides at 100. Back walks the page history
 * before leaving, and the WebView is destroyed along with the activity.
 */
package com.belrira.ppb.activity.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Bare page viewer opened from WebViewActivity with the same extras: it loads the WebBean's URL in
 * a plain WebView, without the share menu or the page scripts' bridge, and shows the page title.
 */
public class TestWebViewActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.webProgressBar)
    ProgressBar webProgressBar;

    WebBean webBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // WebViewActivity hands over its own extras, keyed by its class name.
            webBean = (WebBean) bundle.getSerializable(WebViewActivity.class.getName());
        }
        // A missing bundle, bean or name falls back to the untitled toolbar. The WebView is still
        // set up, but nothing is loaded without a URL.
        if (webBean != null && !TextUtils.isEmpty(webBean.getName())) {
            setToolbar(toolbar, webBean.getName());
        } else {
            setToolbar(toolbar);
        }
        WebViewUtils.setWebview(webView, webBean);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress can still arrive after the activity has started finishing; this guard
                // keeps it from updating the bar then.
                if (isFinishing()) return;
                webProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                webProgressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                toolbar.setMainTitle(title);
            }
        });
        if (webBean != null && !TextUtils.isEmpty(webBean.getUrl())) {
            WebViewUtils.loadUrls(webView, webBean.getUrl());
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first, and the activity closes only when no history
        // is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }
}
