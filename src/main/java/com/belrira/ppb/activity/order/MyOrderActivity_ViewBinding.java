/*
 * Binds the order screen's toolbar after BaseSwipeActivity_ViewBinding has done its own binding.
 * On unbind it clears the toolbar first and then hands over to the parent's unbind.
 */
package com.belrira.ppb.activity.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.base.view.BaseSwipeActivity_ViewBinding;

/**
 * Binds MyOrderActivity's views on top of BaseSwipeActivity's; unbind() clears them.
 */
public class MyOrderActivity_ViewBinding extends BaseSwipeActivity_ViewBinding {
  private MyOrderActivity target;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    // The parent's bindings run first, so its views are in place before this level's.
    super(target, source);

    // Held as MyOrderActivity so this level can check and clear its own field.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    super.unbind();
  }
}
