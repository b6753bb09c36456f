/*
 * Binds a JobTypeHolder's divider line and name label to views looked up by id under source, and
 * clears both fields on unbind.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class BoardUserTabFilterAdapter$JobTypeHolder_ViewBinding implements Unbinder {
  private BoardUserTabFilterAdapter.JobTypeHolder target;

  public BoardUserTabFilterAdapter$JobTypeHolder_ViewBinding(
      BoardUserTabFilterAdapter.JobTypeHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the layout lacks the id or, for tvName, holds a view of a different
    // type.
    target.lineView = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    BoardUserTabFilterAdapter.JobTypeHolder target = this.target;
    // The first unbind nulls target, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.tvName = null;
  }
}
