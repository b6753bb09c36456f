/*
 * Binds ChildTalentFilterFragment's area picker and recycler from the layout, requiring each view
 * to exist with the expected type, and clears both fields on unbind.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutArea;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class ChildTalentFilterFragment_ViewBinding implements Unbinder {
  private ChildTalentFilterFragment target;

  public ChildTalentFilterFragment_ViewBinding(ChildTalentFilterFragment target, View source) {
    this.target = target;

    target.viewArea = Utils.findRequiredViewAsType(source, R.id.viewArea, "field 'viewArea'", LayoutArea.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChildTalentFilterFragment target = this.target;
    // A repeated unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewArea = null;
    target.recyclerView = null;
  }
}
