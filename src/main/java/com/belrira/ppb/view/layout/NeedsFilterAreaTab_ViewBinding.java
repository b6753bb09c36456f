/*
 * Binds three TextViewIcon fields of a NeedsFilterAreaTab to views looked up by id under a source
 * view, and nulls them again on unbind; the one-argument constructor uses the target itself as
 * that source.
 */
package com.belrira.ppb.view.layout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class NeedsFilterAreaTab_ViewBinding implements Unbinder {
  private NeedsFilterAreaTab target;

  @UiThread
  public NeedsFilterAreaTab_ViewBinding(NeedsFilterAreaTab target) {
    this(target, target);
  }

  @UiThread
  public NeedsFilterAreaTab_ViewBinding(NeedsFilterAreaTab target, View source) {
    this.target = target;

    // Each lookup throws if no view under source has that id; the quoted field name goes into that
    // error message.
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextViewIcon.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextViewIcon.class);
    target.tvNeeds = Utils.findRequiredViewAsType(source, R.id.tvNeeds, "field 'tvNeeds'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsFilterAreaTab target = this.target;
    // A second unbind fails here, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.tvType = null;
    target.tvNeeds = null;
  }
}
