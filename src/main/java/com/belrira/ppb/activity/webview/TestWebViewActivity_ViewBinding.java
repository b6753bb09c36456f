/*
 * Stores TestWebViewActivity's toolbar, WebView and progress bar, found in the activity's window,
 * on the activity, and nulls them in unbind(). Every view is required, so a layout lacking one
 * fails with IllegalStateException when binding, and a second unbind() throws.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.webkit.WebView;
import android.widget.ProgressBar;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds TestWebViewActivity's views; unbind() clears them.
 */
public class TestWebViewActivity_ViewBinding implements Unbinder {
  private TestWebViewActivity target;

  @UiThread
  public TestWebViewActivity_ViewBinding(TestWebViewActivity target) {
    // The decor view covers the whole window, so the lookups reach every view in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestWebViewActivity_ViewBinding(final TestWebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.webProgressBar = Utils.findRequiredViewAsType(source, R.id.webProgressBar, "field 'webProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    TestWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.webProgressBar = null;
  }
}
