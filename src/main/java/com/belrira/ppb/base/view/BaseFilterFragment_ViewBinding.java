/*
 * Binds BaseFilterFragment's swipeToLoadLayout for ButterKnife by looking it up by id in the given
 * view, and unbind clears it. findRequiredViewAsType fails when the id is missing or the view has
 * another type.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;

public class BaseFilterFragment_ViewBinding implements Unbinder {
  private BaseFilterFragment target;

  public BaseFilterFragment_ViewBinding(BaseFilterFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
  }

  @Override
  public void unbind() {
    BaseFilterFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
  }
}
