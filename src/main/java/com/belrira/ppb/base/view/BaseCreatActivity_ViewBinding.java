/*
 * Binds BaseCreatActivity's toolbar and tvRight fields for ButterKnife: the constructors look both
 * views up by id in a source view and assign them, and unbind clears them.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class BaseCreatActivity_ViewBinding implements Unbinder {
  private BaseCreatActivity target;

  /**
   * Uses the window's decor view as the source, so the content view must already be set.
   */
  public BaseCreatActivity_ViewBinding(BaseCreatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BaseCreatActivity_ViewBinding(BaseCreatActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    BaseCreatActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvRight = null;
  }
}
