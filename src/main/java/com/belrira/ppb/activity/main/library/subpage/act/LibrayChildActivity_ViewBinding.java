/*
 * Binds LibrayChildActivity's views: it assigns mToolbar and routes tvRight clicks to
 * onClickFilter through a debouncing listener. unbind releases both bindings and may only be
 * called once.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class LibrayChildActivity_ViewBinding implements Unbinder {
  private LibrayChildActivity target;

  private View tvRight;

  public LibrayChildActivity_ViewBinding(LibrayChildActivity target) {
    // With no explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LibrayChildActivity_ViewBinding(final LibrayChildActivity target, View source) {
    this.target = target;

    // The lookup fails with an error naming the field if R.id.mToolbar is missing or is not a
    // ToolbarNorm.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickFilter'");
    tvRight = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap does not open the
    // filter screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    LibrayChildActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // Removing the listener drops the view's reference to the activity.
    tvRight.setOnClickListener(null);
    tvRight = null;
  }
}
