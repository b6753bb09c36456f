/*
 * Fills an EducationHolder's name and detail text views from its row layout and clears both on
 * unbind. Each lookup throws if the id is missing or the view is not a CineTextView, so a layout
 * mismatch fails when the holder is created rather than on first use.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds EducationHolder's views; unbind() clears them.
 */
public class EducationListAdapter$EducationHolder_ViewBinding implements Unbinder {
  private EducationListAdapter.EducationHolder target;

  public EducationListAdapter$EducationHolder_ViewBinding(final EducationListAdapter.EducationHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", CineTextView.class);
  }

  @Override
  public void unbind() {
    EducationListAdapter.EducationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContext = null;
  }
}
