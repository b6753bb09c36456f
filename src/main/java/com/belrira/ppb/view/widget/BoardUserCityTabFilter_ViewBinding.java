/*
 * ButterKnife binding that finds the three lists of BoardUserCityTabFilter by id and clears them
 * again in unbind.
 */
package com.belrira.ppb.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class BoardUserCityTabFilter_ViewBinding implements Unbinder {
  private BoardUserCityTabFilter target;

  /**
   * Uses the target as its own source view, since the filter inflates its layout into itself.
   */
  public BoardUserCityTabFilter_ViewBinding(BoardUserCityTabFilter target) {
    this(target, target);
  }

  public BoardUserCityTabFilter_ViewBinding(BoardUserCityTabFilter target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, and the message names the field.
    target.cineRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView1, "field 'cineRecyclerView1'", CineRecyclerView.class);
    target.cineRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView2, "field 'cineRecyclerView2'", CineRecyclerView.class);
    target.cineRecyclerView3 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView3, "field 'cineRecyclerView3'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    BoardUserCityTabFilter target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView1 = null;
    target.cineRecyclerView2 = null;
    target.cineRecyclerView3 = null;
  }
}
