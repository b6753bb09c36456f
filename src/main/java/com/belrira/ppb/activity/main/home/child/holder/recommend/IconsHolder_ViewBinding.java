/*
 * Butter Knife binding for IconsHolder. The constructor finds flexboxLayout in the item view and
 * fails if it is missing or has the wrong type. unbind clears the field.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.google.android.flexbox.FlexboxLayout;

public class IconsHolder_ViewBinding implements Unbinder {
  private IconsHolder target;

  public IconsHolder_ViewBinding(IconsHolder target, View source) {
    this.target = target;

    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    IconsHolder target = this.target;
    // A second unbind call throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
  }
}
