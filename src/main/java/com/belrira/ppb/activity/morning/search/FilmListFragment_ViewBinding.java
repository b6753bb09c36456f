/*
 * Butter Knife binding for the film search fragment. The constructor looks up the swipe layout and
 * the recycler view in the fragment's root view and assigns them. unbind sets both fields back to
 * null.
 */
package com.belrira.ppb.activity.morning.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilmListFragment_ViewBinding implements Unbinder {
  private FilmListFragment target;

  public FilmListFragment_ViewBinding(FilmListFragment target, View source) {
    this.target = target;

    // Throws if either ID is missing from swipe_to_load_layout.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilmListFragment target = this.target;
    // A second unbind throws, because the target reference was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
