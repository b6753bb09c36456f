/*
 * Finds the letter header's text under the header view when the binding is built and nulls it in
 * unbind(). A header layout lacking tvHeader throws at construction, and calling unbind() a second
 * time throws because the first call already set target to null.
 */
package com.belrira.ppb.activity.location.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds HeaderHolder's views; unbind() clears them.
 */
public class CityListWithHeadersAdapter$HeaderHolder_ViewBinding implements Unbinder {
  private CityListWithHeadersAdapter.HeaderHolder target;

  public CityListWithHeadersAdapter$HeaderHolder_ViewBinding(final CityListWithHeadersAdapter.HeaderHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", CineTextView.class);
  }

  @Override
  public void unbind() {
    CityListWithHeadersAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
