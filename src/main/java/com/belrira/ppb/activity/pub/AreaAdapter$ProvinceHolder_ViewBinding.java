/*
 * Stores the tvProvince title view into ProvinceHolder. There are no click handlers, so unbind()
 * only nulls that field and the target.
 */
package com.belrira.ppb.activity.pub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds ProvinceHolder's views; unbind() clears them.
 */
public class AreaAdapter$ProvinceHolder_ViewBinding implements Unbinder {
  private AreaAdapter.ProvinceHolder target;

  public AreaAdapter$ProvinceHolder_ViewBinding(final AreaAdapter.ProvinceHolder target, View source) {
    this.target = target;

    target.tvProvince = Utils.findRequiredViewAsType(source, R.id.tvProvince, "field 'tvProvince'", CineTextView.class);
  }

  @Override
  public void unbind() {
    AreaAdapter.ProvinceHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() throw instead of running again.
    this.target = null;

    target.tvProvince = null;
  }
}
