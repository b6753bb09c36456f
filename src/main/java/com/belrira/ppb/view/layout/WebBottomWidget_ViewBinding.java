/*
 * Binds WebBottomWidget's four count and label views and routes taps on its share, reply and like
 * areas to onClicks. The three clickable views are kept in fields so that unbind can remove their
 * listeners. unbind also nulls the widget's fields and may run only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class WebBottomWidget_ViewBinding implements Unbinder {
  private WebBottomWidget target;

  private View viewBottomShare;

  private View viewBottomMsg;

  private View viewBottomZan;

  public WebBottomWidget_ViewBinding(WebBottomWidget target) {
    this(target, target);
  }

  public WebBottomWidget_ViewBinding(final WebBottomWidget target, View source) {
    this.target = target;

    View view;
    target.tvBottomShareCount = Utils.findRequiredViewAsType(source, R.id.tvBottomShareCount, "field 'tvBottomShareCount'", TextViewIcon.class);
    target.tvBottomMsgCount = Utils.findRequiredViewAsType(source, R.id.tvBottomMsgCount, "field 'tvBottomMsgCount'", TextViewIcon.class);
    target.tvBottomZanCount = Utils.findRequiredViewAsType(source, R.id.tvBottomZanCount, "field 'tvBottomZanCount'", TextViewIcon.class);
    target.tvBottomZan = Utils.findRequiredViewAsType(source, R.id.tvBottomZan, "field 'tvBottomZan'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.viewBottomShare, "method 'onClicks'");
    viewBottomShare = view;
    // The debouncing listener ignores further clicks until its pending reset has run on the main
    // thread, so a quick double tap makes one onClicks call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Same listener form as share; all three areas feed one onClicks, which tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.viewBottomMsg, "method 'onClicks'");
    viewBottomMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewBottomZan, "method 'onClicks'");
    viewBottomZan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebBottomWidget target = this.target;
    // target is nulled before the fields are cleared, so a second call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomShareCount = null;
    target.tvBottomMsgCount = null;
    target.tvBottomZanCount = null;
    target.tvBottomZan = null;

    // Listeners are detached so the clicked views stop holding the anonymous listeners, which
    // refer back to the widget.
    viewBottomShare.setOnClickListener(null);
    viewBottomShare = null;
    viewBottomMsg.setOnClickListener(null);
    viewBottomMsg = null;
    viewBottomZan.setOnClickListener(null);
    viewBottomZan = null;
  }
}
