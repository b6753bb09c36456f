/*
 * Butterknife binding that looks up the toolbar view by id and assigns it to the activity's
 * mToolbar field. unbind clears that field and the target reference.
 */
package com.belrira.ppb.activity.board.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ManageUserInfoActivity_ViewBinding implements Unbinder {
  private ManageUserInfoActivity target;

  public ManageUserInfoActivity_ViewBinding(ManageUserInfoActivity target) {
    // For an activity, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ManageUserInfoActivity_ViewBinding(ManageUserInfoActivity target, View source) {
    this.target = target;

    // This throws if the view is missing from the layout or is not a ToolbarNorm.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
  }

  @Override
  public void unbind() {
    ManageUserInfoActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
