/*
 * Extends the base swipe activity's binding. The super constructor binds the base class's views
 * first, then this class adds toolbar and the tvRight click to onClickAdd. unbind() clears this
 * level's bindings before calling the super unbind, which reverses the order of binding.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.base.view.BaseSwipeActivity_ViewBinding;

/**
 * Binds MyWorksTypeActivity's views and clicks on top of BaseSwipeActivity's; unbind() clears them.
 */
public class MyWorksTypeActivity_ViewBinding extends BaseSwipeActivity_ViewBinding {
  /**
   * Shadows the base binding's own target, so each level tracks and clears its own state.
   */
  private MyWorksTypeActivity target;

  private View tvRightView;

  @UiThread
  public MyWorksTypeActivity_ViewBinding(MyWorksTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorksTypeActivity_ViewBinding(final MyWorksTypeActivity target, View source) {
    // Java requires this call first; it binds the fields the base activity declares.
    super(target, source);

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
  @CallSuper
  public void unbind() {
    MyWorksTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // @CallSuper requires this call; leaving it out would keep the base class's views bound.
    super.unbind();
  }
}
