/*
 * Fills and clears the five badge fields of a LayoutAuth by id. ButterKnife.bind on the layout
 * creates this object, and unbind reverses its work once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutAuth_ViewBinding implements Unbinder {
  private LayoutAuth target;

  public LayoutAuth_ViewBinding(LayoutAuth target) {
    // Uses the layout as its own source, so the ids are searched among its inflated children.
    this(target, target);
  }

  public LayoutAuth_ViewBinding(LayoutAuth target, View source) {
    this.target = target;

    // Throws if an id is absent or its view is not a TextViewIcon, so the layout file must keep
    // all five ids.
    target.tvAuthJG = Utils.findRequiredViewAsType(source, R.id.tvAuthJG, "field 'tvAuthJG'", TextViewIcon.class);
    target.tvAuthZ = Utils.findRequiredViewAsType(source, R.id.tvAuthZ, "field 'tvAuthZ'", TextViewIcon.class);
    target.tvAuthJ = Utils.findRequiredViewAsType(source, R.id.tvAuthJ, "field 'tvAuthJ'", TextViewIcon.class);
    target.tvAuthZp = Utils.findRequiredViewAsType(source, R.id.tvAuthZp, "field 'tvAuthZp'", TextViewIcon.class);
    target.tvAuthB = Utils.findRequiredViewAsType(source, R.id.tvAuthB, "field 'tvAuthB'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    LayoutAuth target = this.target;
    // target is cleared before the fields, so a second call to unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAuthJG = null;
    target.tvAuthZ = null;
    target.tvAuthJ = null;
    target.tvAuthZp = null;
    target.tvAuthB = null;
  }
}
