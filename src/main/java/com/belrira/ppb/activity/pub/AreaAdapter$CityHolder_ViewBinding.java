/*
 * Stores the tvCity view into CityHolder and sends taps on it to the holder's onClick() through a
 * debouncing listener. The view is also kept here so unbind() can remove that listener, and a
 * second unbind() throws.
 */
package com.belrira.ppb.activity.pub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds CityHolder's views and clicks; unbind() clears them.
 */
public class AreaAdapter$CityHolder_ViewBinding implements Unbinder {
  private AreaAdapter.CityHolder target;

  private View tvCityView;

  public AreaAdapter$CityHolder_ViewBinding(final AreaAdapter.CityHolder target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the row layout lacks tvCity or the view is not a
    // CineTextView.
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onClick'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", CineTextView.class);
    tvCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AreaAdapter.CityHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;

    tvCityView.setOnClickListener(null);
    tvCityView = null;
  }
}
