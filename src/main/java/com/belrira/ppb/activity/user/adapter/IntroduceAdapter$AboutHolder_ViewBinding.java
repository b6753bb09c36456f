/*
 * Binds an AboutHolder to its row layout: the constructor finds the required tvContext view in the
 * source view and stores it on the holder, and unbind releases it.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class IntroduceAdapter$AboutHolder_ViewBinding implements Unbinder {
  private IntroduceAdapter.AboutHolder target;

  public IntroduceAdapter$AboutHolder_ViewBinding(IntroduceAdapter.AboutHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails if the layout lacks this id or the view is not a
    // TextViewIcon.
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    IntroduceAdapter.AboutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call throws instead of touching
    // the holder again.
    this.target = null;

    target.tvContext = null;
  }
}
