/*
 * ButterKnife binding that sets the single list of BoardUserJobYearTabFilter by id and clears it
 * in unbind.
 */
package com.belrira.ppb.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class BoardUserJobYearTabFilter_ViewBinding implements Unbinder {
  private BoardUserJobYearTabFilter target;

  /**
   * The target doubles as the source view because the layout is inflated into the filter.
   */
  public BoardUserJobYearTabFilter_ViewBinding(BoardUserJobYearTabFilter target) {
    this(target, target);
  }

  public BoardUserJobYearTabFilter_ViewBinding(BoardUserJobYearTabFilter target, View source) {
    this.target = target;

    target.cineRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView1, "field 'cineRecyclerView1'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    BoardUserJobYearTabFilter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw.
    this.target = null;

    target.cineRecyclerView1 = null;
  }
}
