/*
 * Stores the toolbar and version text into SetActivity and sends clicks on three buttons to its
 * single onClicks(View) handler, which must tell them apart by the view passed. Those buttons have
 * no fields on the activity, so the references kept here are the only way unbind() can detach
 * their listeners. unbind() nulls the two fields, removes the three listeners and throws if called
 * a second time.
 */
package com.belrira.ppb.activity.set;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds SetActivity's views and clicks; unbind() clears them.
 */
public class SetActivity_ViewBinding implements Unbinder {
  private SetActivity target;

  private View btUnBindWeChatView;
  private View btLogoutView;
  private View btRefresgPsdView;

  @UiThread
  public SetActivity_ViewBinding(SetActivity target) {
    // Searches the whole window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.btUnBindWeChat, "method 'onClicks'");
    btUnBindWeChatView = view;
    // Each listener is debouncing, so a rapid second tap arriving before it re-enables itself is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btLogout, "method 'onClicks'");
    btLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btRefresgPsd, "method 'onClicks'");
    btRefresgPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as used, so a repeat call fails at
    // the check above.
    this.target = null;

    target.mToolbar = null;
    target.tvVersion = null;

    btUnBindWeChatView.setOnClickListener(null);
    btUnBindWeChatView = null;
    btLogoutView.setOnClickListener(null);
    btLogoutView = null;
    btRefresgPsdView.setOnClickListener(null);
    btRefresgPsdView = null;
  }
}
