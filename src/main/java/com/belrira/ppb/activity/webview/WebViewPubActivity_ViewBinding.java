/*
 * Binds the activity's fields to views by id, either inside a given root or inside the window's
 * decor view, and sends clicks on the back and right toolbar buttons to onClicks through
 * debouncing listeners. unbind nulls the fields and detaches both listeners, and calling it a
 * second time throws.
 */
package com.belrira.ppb.activity.webview;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.WebBottomWidget;

public class WebViewPubActivity_ViewBinding implements Unbinder {
  private WebViewPubActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity
   * fields are cleared.
   */
  private View tvToobarBackView;
  private View tvToobarRightView;

  public WebViewPubActivity_ViewBinding(WebViewPubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewPubActivity_ViewBinding(final WebViewPubActivity target, View source) {
    this.target = target;

    View view;
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "field 'tvToobarBack' and method 'onClicks'");
    target.tvToobarBack = Utils.castView(view, R.id.tvToobarBack, "field 'tvToobarBack'", TextViewIcon.class);
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'");
    target.tvToobarRight = Utils.castView(view, R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
    tvToobarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.webBottomWidget = Utils.findRequiredViewAsType(source, R.id.webBottomWidget, "field 'webBottomWidget'", WebBottomWidget.class);
  }

  @Override
  public void unbind() {
    WebViewPubActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails fast instead of touching
    // cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarTitle = null;
    target.tvToobarBack = null;
    target.tvToobarRight = null;
    target.webBottomWidget = null;

    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
    tvToobarRightView.setOnClickListener(null);
    tvToobarRightView = null;
  }
}
