/*
 * Assigns EditNameChildFragment's recyclerView from its view when constructed and clears it in
 * unbind. A second unbind throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds EditNameChildFragment's views; unbind() clears them.
 */
public class EditNameChildFragment_ViewBinding implements Unbinder {
  private EditNameChildFragment target;

  public EditNameChildFragment_ViewBinding(final EditNameChildFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view is not a CineRecyclerView, so a layout change
    // must keep both.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    EditNameChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
