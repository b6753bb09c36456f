/*
 * Binds LookGroupVideoActivity to its layout. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root. It fills toolbar and sends
 * debounced taps on tvRight to onClickAdd, keeping tvRight only to detach that listener later.
 * unbind() may be called at most once and leaves toolbar null.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds LookGroupVideoActivity's views and clicks; unbind() clears them.
 */
public class LookGroupVideoActivity_ViewBinding implements Unbinder {
  private LookGroupVideoActivity target;

  private View tvRightView;

  @UiThread
  public LookGroupVideoActivity_ViewBinding(LookGroupVideoActivity target) {
    // The decor view holds the whole window, so ids in the activity's content layout are found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookGroupVideoActivity_ViewBinding(final LookGroupVideoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickAdd'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    LookGroupVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
