/*
 * Binds a ChildTypeHolder's divider line and name label to views found by id under source, and
 * clears both fields again on unbind.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class BoardUserTabFilter2Adapter$ChildTypeHolder_ViewBinding implements Unbinder {
  private BoardUserTabFilter2Adapter.ChildTypeHolder target;

  public BoardUserTabFilter2Adapter$ChildTypeHolder_ViewBinding(
      BoardUserTabFilter2Adapter.ChildTypeHolder target,
      View source) {
    this.target = target;

    // Required lookups throw when the id is absent or, for tvName, the view is of another type, so
    // the item layout must contain both ids.
    target.lineView = Utils.findRequiredView(source, R.id.line_horizontal, "field 'lineView'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    BoardUserTabFilter2Adapter.ChildTypeHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.tvName = null;
  }
}
