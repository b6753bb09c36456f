/*
 * Binds the add holder's single label view by id and nulls the field on unbind. The lookup fails
 * at once if the layout lacks the view, and a second unbind throws.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class AddHolder_ViewBinding implements Unbinder {
  private AddHolder target;

  public AddHolder_ViewBinding(AddHolder target, View source) {
    this.target = target;

    target.tvUserAdd = Utils.findRequiredViewAsType(source, R.id.tvUserAdd, "field 'tvUserAdd'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    AddHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUserAdd = null;
  }
}
