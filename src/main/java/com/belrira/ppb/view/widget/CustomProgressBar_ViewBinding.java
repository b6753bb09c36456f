/*
 * Binding for CustomProgressBar: the constructor looks up the required layoutAdd container in the
 * source view and stores it on the target, and unbind clears it.
 */
package com.belrira.ppb.view.widget;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class CustomProgressBar_ViewBinding implements Unbinder {
  private CustomProgressBar target;

  public CustomProgressBar_ViewBinding(CustomProgressBar target) {
    this(target, target);
  }

  public CustomProgressBar_ViewBinding(CustomProgressBar target, View source) {
    this.target = target;

    target.layoutAdd = Utils.findRequiredViewAsType(source, R.id.layoutAdd, "field 'layoutAdd'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomProgressBar target = this.target;
    // A second unbind throws here, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAdd = null;
  }
}
