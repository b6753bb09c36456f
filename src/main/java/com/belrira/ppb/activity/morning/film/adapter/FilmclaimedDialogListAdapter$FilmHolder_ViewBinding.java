/*
 * Looks up FilmHolder's name and job text views in the row view when the holder is built, and
 * unbind nulls them again. Calling unbind twice throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds FilmHolder's views; unbind() clears them.
 */
public class FilmclaimedDialogListAdapter$FilmHolder_ViewBinding implements Unbinder {
  private FilmclaimedDialogListAdapter.FilmHolder target;

  public FilmclaimedDialogListAdapter$FilmHolder_ViewBinding(final FilmclaimedDialogListAdapter.FilmHolder target, View source) {
    this.target = target;

    // Both ids must exist as CineTextView in the row layout, or construction throws an exception
    // that names the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", CineTextView.class);
  }

  @Override
  public void unbind() {
    FilmclaimedDialogListAdapter.FilmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWork = null;
  }
}
