/*
 * Binds OrderPersonManageActivity's four view fields to views found by id under a root view, and
 * clears them on unbind. Each lookup is required, so a missing view or a view of the wrong type
 * fails at bind time, with the field name in the message.
 */
package com.belrira.ppb.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

public class OrderPersonManageActivity_ViewBinding implements Unbinder {
  private OrderPersonManageActivity target;

  public OrderPersonManageActivity_ViewBinding(OrderPersonManageActivity target) {
    // Without an explicit root, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public OrderPersonManageActivity_ViewBinding(OrderPersonManageActivity target, View source) {
    this.target = target;

    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvOrderTitle = Utils.findRequiredViewAsType(source, R.id.tvOrderTitle, "field 'tvOrderTitle'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    OrderPersonManageActivity target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTab = null;
    target.viewPager = null;
    target.toolbar = null;
    target.tvOrderTitle = null;
  }
}
