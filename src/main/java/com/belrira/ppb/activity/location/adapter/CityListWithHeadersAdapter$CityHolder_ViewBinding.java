/*
 * Finds the city row's name text under the row view when the binding is built and nulls it in
 * unbind(). The lookup is required, so a row layout lacking tvCityName throws at construction. A
 * second unbind() throws because the first one cleared target.
 */
package com.belrira.ppb.activity.location.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds CityHolder's views; unbind() clears them.
 */
public class CityListWithHeadersAdapter$CityHolder_ViewBinding implements Unbinder {
  private CityListWithHeadersAdapter.CityHolder target;

  public CityListWithHeadersAdapter$CityHolder_ViewBinding(final CityListWithHeadersAdapter.CityHolder target, View source) {
    this.target = target;

    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvCityName, "field 'tvCityName'", CineTextView.class);
  }

  @Override
  public void unbind() {
    CityListWithHeadersAdapter.CityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCityName = null;
  }
}
