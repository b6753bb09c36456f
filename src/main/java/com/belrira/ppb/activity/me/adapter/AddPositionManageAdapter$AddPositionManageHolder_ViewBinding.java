/*
 * Finds the text view and delete control inside an AddPositionManageAdapter row, assigns them to
 * the holder's fields, and unbind nulls them again. No click listeners are set here, because the
 * holder attaches its own delete listener.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class AddPositionManageAdapter$AddPositionManageHolder_ViewBinding implements Unbinder {
  private AddPositionManageAdapter.AddPositionManageHolder target;

  public AddPositionManageAdapter$AddPositionManageHolder_ViewBinding(AddPositionManageAdapter.AddPositionManageHolder target,
      View source) {
    this.target = target;

    // Throws if the row layout lacks either id or holds a view of another type.
    target.textViewIcon = Utils.findRequiredViewAsType(source, R.id.textViewIcon, "field 'textViewIcon'", TextViewIcon.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    AddPositionManageAdapter.AddPositionManageHolder target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;
    target.tvDel = null;
  }
}
