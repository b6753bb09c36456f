/*
 * Routes clicks on the close view of MLoginAndBindActivity to its onClocks method through a
 * debouncing listener, and detaches that listener in unbind.
 */
package com.belrira.ppb.activity.morning.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class MLoginAndBindActivity_ViewBinding implements Unbinder {
  private MLoginAndBindActivity target;

  /**
   * Holds the tvClose view so unbind can remove its listener.
   */
  private View view2131363169;

  public MLoginAndBindActivity_ViewBinding(MLoginAndBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MLoginAndBindActivity_ViewBinding(final MLoginAndBindActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with id tvClose.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClocks'");
    view2131363169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClocks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MLoginAndBindActivity target = this.target;
    // Clearing target after the check makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the captured activity reference held by the view.
    view2131363169.setOnClickListener(null);
    view2131363169 = null;
  }
}
