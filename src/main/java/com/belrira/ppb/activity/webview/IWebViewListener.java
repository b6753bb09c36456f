package com.belrira.ppb.activity.webview;

import android.view.View;
import android.webkit.WebView;

/**
 * Callbacks from a page host's WebView to its screen.
 */
public interface IWebViewListener {

    /**
     * The page reported its title.
     */
    void onReceivedTitle(WebView webView, String title);

    /**
     * The error view was tapped: reload the page; the view is kept so it can be removed once the
     * page has loaded.
     */
    void onEmptyRefrsh(View emptyView);
}
