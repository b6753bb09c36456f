/*
 * Finds the filter chip's text under the item view and nulls it in unbind(). The lookup is
 * required, so a chip layout without tvFilterName throws when the binding is built. A second
 * unbind() throws because target was already nulled by the first.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds ChildFilterHolder's views; unbind() clears them.
 */
public class ChildTalentFilterAdapter$ChildFilterHolder_ViewBinding implements Unbinder {
  private ChildTalentFilterAdapter.ChildFilterHolder target;

  public ChildTalentFilterAdapter$ChildFilterHolder_ViewBinding(final ChildTalentFilterAdapter.ChildFilterHolder target, View source) {
    this.target = target;

    target.tvFilterName = Utils.findRequiredViewAsType(source, R.id.tvFilterName, "field 'tvFilterName'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ChildTalentFilterAdapter.ChildFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilterName = null;
  }
}
