/*
 * Stores WebViewFragment's refresh layout, page container, progress bar, WebView and full-screen
 * video container on the fragment, looking them up in its inflated view, and nulls them all in
 * unbind(); a second unbind() throws. CineWebChromeClient writes into these fields directly and
 * treats a null webProgressBar as a sign the binding has been cleared. Setting that field to null
 * in unbind() is therefore what stops its progress updates.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineWebView;

/**
 * Binds WebViewFragment's views; unbind() clears them.
 */
public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  public WebViewFragment_ViewBinding(final WebViewFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.webParentView = Utils.findRequiredViewAsType(source, R.id.webParentView, "field 'webParentView'", RelativeLayout.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.webProgressBar, "field 'webProgressBar'", ProgressBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", CineWebView.class);
    target.flVideoContainer = Utils.findRequiredViewAsType(source, R.id.flVideoContainer, "field 'flVideoContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WebViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.webParentView = null;
    target.webProgressBar = null;
    target.webView = null;
    target.flVideoContainer = null;
  }
}
