/*
 * Connects the three public fields of LayoutTextAndTextLeftAndImgRight to views found by id in a
 * source view, and clears them on unbind. Each lookup is required and type-checked, so a missing
 * or mismatched view throws during construction.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutTextAndTextLeftAndImgRight_ViewBinding implements Unbinder {
  private LayoutTextAndTextLeftAndImgRight target;

  @UiThread
  public LayoutTextAndTextLeftAndImgRight_ViewBinding(LayoutTextAndTextLeftAndImgRight target) {
    // Uses the target as its own source, which is the form that ButterKnife.bind on the row uses.
    this(target, target);
  }

  @UiThread
  public LayoutTextAndTextLeftAndImgRight_ViewBinding(LayoutTextAndTextLeftAndImgRight target,
      View source) {
    this.target = target;

    target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tvLeftText, "field 'tvLeftText'", TextView.class);
    target.edRightView = Utils.findRequiredViewAsType(source, R.id.edRightView, "field 'edRightView'", EditText.class);
    target.tvRightView = Utils.findRequiredViewAsType(source, R.id.tvRightView, "field 'tvRightView'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LayoutTextAndTextLeftAndImgRight target = this.target;
    // A second call to unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftText = null;
    target.edRightView = null;
    target.tvRightView = null;
  }
}
