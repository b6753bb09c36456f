/*
 * Binds LocalLiveActivity's views from its layout and sends taps on the back button to onClicks
 * through a debouncing click listener; unbind reverses both.
 */
package com.belrira.ppb.activity.morning.download;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;

public class LocalLiveActivity_ViewBinding implements Unbinder {
  private LocalLiveActivity target;

  private View tvToobarBackView;

  /**
   * When no root view is given, the views are looked up in the activity window's decor view.
   */
  public LocalLiveActivity_ViewBinding(LocalLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalLiveActivity_ViewBinding(final LocalLiveActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    // Kept so that unbind can remove the click listener.
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalLiveActivity target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.rootToobarView = null;
    target.tvToobarTitle = null;

    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
  }
}
