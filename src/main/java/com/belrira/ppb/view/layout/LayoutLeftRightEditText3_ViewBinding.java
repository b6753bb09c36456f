/*
 * Looks up three views by id and stores them in a LayoutLeftRightEditText3. The one-argument
 * constructor searches inside the target itself, and unbind releases the references.
 */
package com.belrira.ppb.view.layout;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds and unbinds the view fields of {@link LayoutLeftRightEditText3}.
 */
public final class LayoutLeftRightEditText3_ViewBinding implements Unbinder {
  private LayoutLeftRightEditText3 target;

  public LayoutLeftRightEditText3_ViewBinding(LayoutLeftRightEditText3 target) {
    // Passing the target twice makes it both the owner of the fields and the view tree that is
    // searched.
    this(target, target);
  }

  public LayoutLeftRightEditText3_ViewBinding(LayoutLeftRightEditText3 target, View source) {
    this.target = target;

    // Throws if tvLeft, edRight or tvLeftIcon is missing or has another type. No imgRight field is
    // bound by this class.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextView.class);
    target.edRight = Utils.findRequiredViewAsType(source, R.id.edRight, "field 'edRight'", EditText.class);
    target.tvLeftIcon = Utils.findRequiredViewAsType(source, R.id.tvLeftIcon, "field 'tvLeftIcon'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    LayoutLeftRightEditText3 target = this.target;
    // A second unbind finds target already null and throws, because the reference is dropped
    // before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.edRight = null;
    target.tvLeftIcon = null;
  }
}
