/*
 * Finds the top filter's text under the item view when the binding is built and nulls it in
 * unbind(). A layout without tvTopFilter throws at construction, and a second unbind() throws
 * because the first one already set target to null.
 */
package com.belrira.ppb.activity.main.careerfairs.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds TopFilterHolder's views; unbind() clears them.
 */
public class TalentTopFilterAdapter$TopFilterHolder_ViewBinding implements Unbinder {
  private TalentTopFilterAdapter.TopFilterHolder target;

  public TalentTopFilterAdapter$TopFilterHolder_ViewBinding(final TalentTopFilterAdapter.TopFilterHolder target, View source) {
    this.target = target;

    target.tvTopFilter = Utils.findRequiredViewAsType(source, R.id.tvTopFilter, "field 'tvTopFilter'", CineTextView.class);
  }

  @Override
  public void unbind() {
    TalentTopFilterAdapter.TopFilterHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopFilter = null;
  }
}
