/*
 * Assigns LayoutLeftTextRightTogglebutton's icon, label and toggle fields from its child views and
 * nulls them on unbind(). The one-argument constructor searches the target itself, so it must be
 * called after the layout has been inflated into it.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds LayoutLeftTextRightTogglebutton's views from layout_left_text_right_toggle_button;
 * unbind() clears them.
 */
public class LayoutLeftTextRightTogglebutton_ViewBinding implements Unbinder {
  private LayoutLeftTextRightTogglebutton target;

  @UiThread
  public LayoutLeftTextRightTogglebutton_ViewBinding(LayoutLeftTextRightTogglebutton target) {
    this(target, target);
  }

  @UiThread
  public LayoutLeftTextRightTogglebutton_ViewBinding(LayoutLeftTextRightTogglebutton target, View source) {
    this.target = target;

    target.tvLeftIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftIcon, "field 'tvLeftIcon'", TextViewIcon.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    // The right-hand view must be a ToggleButton; any other type under tvRight makes binding
    // throw.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", ToggleButton.class);
  }

  @Override
  public void unbind() {
    LayoutLeftTextRightTogglebutton target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind() throw.
    this.target = null;

    target.tvLeftIcon = null;
    target.tvLeft = null;
    target.tvRight = null;
  }
}
