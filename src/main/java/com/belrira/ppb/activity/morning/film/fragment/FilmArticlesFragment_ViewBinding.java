/*
 * Binds FilmArticlesFragment's swipe layout and recycler view by id from the inflated layout,
 * failing when either is missing. unbind clears both fields so the fragment no longer holds the
 * views, and a second unbind throws.
 */
package com.belrira.ppb.activity.morning.film.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilmArticlesFragment_ViewBinding implements Unbinder {
  private FilmArticlesFragment target;

  public FilmArticlesFragment_ViewBinding(FilmArticlesFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The recycler view field is bound from the id swipe_target, not from an id matching its field
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilmArticlesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
