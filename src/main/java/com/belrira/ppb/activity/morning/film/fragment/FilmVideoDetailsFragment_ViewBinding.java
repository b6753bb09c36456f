/*
 * Assigns FilmVideoDetailsFragment's recyclerView from the fragment's view when constructed and
 * nulls it in unbind. A second unbind throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.film.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds FilmVideoDetailsFragment's views; unbind() clears them.
 */
public class FilmVideoDetailsFragment_ViewBinding implements Unbinder {
  private FilmVideoDetailsFragment target;

  public FilmVideoDetailsFragment_ViewBinding(final FilmVideoDetailsFragment target, View source) {
    this.target = target;

    // The layout must hold a CineRecyclerView with this id, or construction throws with the field
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilmVideoDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
