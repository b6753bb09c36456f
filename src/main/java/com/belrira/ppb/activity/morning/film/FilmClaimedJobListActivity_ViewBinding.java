/*
 * Connects the activity's three view fields to views found by id under a root view, which defaults
 * to the window's decor view, and nulls them again on unbind. Each lookup is required and typed,
 * so a missing or mismatched view fails during construction. unbind works once; a second call
 * throws.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class FilmClaimedJobListActivity_ViewBinding implements Unbinder {
  private FilmClaimedJobListActivity target;

  public FilmClaimedJobListActivity_ViewBinding(FilmClaimedJobListActivity target) {
    // Without an explicit root, views are searched in the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilmClaimedJobListActivity_ViewBinding(FilmClaimedJobListActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilmClaimedJobListActivity target = this.target;
    // A null target marks bindings already cleared, so repeated unbind calls are rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
