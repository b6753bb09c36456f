/*
 * Fills and clears the four view fields of a LayoutLeftRightEditText2 by id. ButterKnife.bind on
 * the layout creates this object, and unbind undoes its work once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutLeftRightEditText2_ViewBinding implements Unbinder {
  private LayoutLeftRightEditText2 target;

  public LayoutLeftRightEditText2_ViewBinding(LayoutLeftRightEditText2 target) {
    // The layout is its own source, so the ids are looked up among its inflated children.
    this(target, target);
  }

  public LayoutLeftRightEditText2_ViewBinding(LayoutLeftRightEditText2 target, View source) {
    this.target = target;

    // Throws if an id is missing or its view has another type, so the edittext2 layout must keep
    // all four ids with these types.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.edRight = Utils.findRequiredViewAsType(source, R.id.edRight, "field 'edRight'", EditText.class);
    target.tvLeftIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftIcon, "field 'tvLeftIcon'", TextViewIcon.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    LayoutLeftRightEditText2 target = this.target;
    // target is nulled before the fields, so calling unbind twice fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.edRight = null;
    target.tvLeftIcon = null;
    target.imgRight = null;
  }
}
