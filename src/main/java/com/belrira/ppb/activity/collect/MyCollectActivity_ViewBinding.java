/*
 * The binding adds the toolbar to what BaseSwipeActivity's binding already sets up, and clears it
 * on unbind before handing back to the parent. Both levels hold a target reference, set in their
 * constructors and nulled in their unbind.
 */
package com.belrira.ppb.activity.collect;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.base.view.BaseSwipeActivity_ViewBinding;

/**
 * Binds MyCollectActivity's views on top of BaseSwipeActivity's; unbind() clears them.
 */
public class MyCollectActivity_ViewBinding extends BaseSwipeActivity_ViewBinding {
  private MyCollectActivity target;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    // The search starts at the decor view, so any view in the window can match.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // This method is marked @CallSuper; without this call the swipe base's fields would stay
    // bound.
    super.unbind();
  }
}
