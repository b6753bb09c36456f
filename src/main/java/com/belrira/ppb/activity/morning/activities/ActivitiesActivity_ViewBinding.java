/*
 * Binds the activity's mToolbar field to the view with id mToolbar, searching the window's decor
 * view when only the activity is given. unbind clears the field and throws IllegalStateException
 * if it is called a second time.
 */
package com.belrira.ppb.activity.morning.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ActivitiesActivity_ViewBinding implements Unbinder {
  private ActivitiesActivity target;

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesActivity_ViewBinding(ActivitiesActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
  }

  @Override
  public void unbind() {
    ActivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
  }
}
