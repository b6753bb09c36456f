/*
 * Binds ContactsChanceActivity's views in Butter Knife style. The constructor finds each required
 * view, assigns it to the target's fields, and wires tvRight to onClicks through a debouncing
 * click listener. unbind reverses this, and can run only once.
 */
package com.belrira.ppb.activity.user;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ContactsChanceActivity_ViewBinding implements Unbinder {
  private ContactsChanceActivity target;

  private View tvRightView;

  public ContactsChanceActivity_ViewBinding(ContactsChanceActivity target) {
    // The one-argument form searches the activity window's decor view for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public ContactsChanceActivity_ViewBinding(final ContactsChanceActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", LinearLayout.class);
    View view;
    // The view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    ContactsChanceActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.layoutProgressBar = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
