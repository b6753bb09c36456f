/*
 * ButterKnife binding that sets the two lists of BoardUserJobTypeTabFilter by id and clears them
 * in unbind.
 */
package com.belrira.ppb.view.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class BoardUserJobTypeTabFilter_ViewBinding implements Unbinder {
  private BoardUserJobTypeTabFilter target;

  /**
   * The filter's layout is inflated into itself, so the target also serves as the source view.
   */
  public BoardUserJobTypeTabFilter_ViewBinding(BoardUserJobTypeTabFilter target) {
    this(target, target);
  }

  public BoardUserJobTypeTabFilter_ViewBinding(BoardUserJobTypeTabFilter target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a CineRecyclerView.
    target.cineRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView1, "field 'cineRecyclerView1'", CineRecyclerView.class);
    target.cineRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView2, "field 'cineRecyclerView2'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    BoardUserJobTypeTabFilter target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView1 = null;
    target.cineRecyclerView2 = null;
  }
}
