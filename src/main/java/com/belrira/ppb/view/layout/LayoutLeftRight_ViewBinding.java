/*
 * Assigns LayoutLeftRight's three text fields from its own child views by id and clears them on
 * unbind(). Binding fails at once if an id is missing or holds another type.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds LayoutLeftRight's views from layout_theme_left_right; unbind() clears them.
 */
public class LayoutLeftRight_ViewBinding implements Unbinder {
  private LayoutLeftRight target;

  @UiThread
  public LayoutLeftRight_ViewBinding(LayoutLeftRight target) {
    this(target, target);
  }

  @UiThread
  public LayoutLeftRight_ViewBinding(LayoutLeftRight target, View source) {
    this.target = target;

    target.tvLeftIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftIcon, "field 'tvLeftIcon'", TextViewIcon.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // Here tvRight is a plain TextView, unlike the icon view bound on the left.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    LayoutLeftRight target = this.target;
    // target is nulled before the fields, so only the first unbind() succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftIcon = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
