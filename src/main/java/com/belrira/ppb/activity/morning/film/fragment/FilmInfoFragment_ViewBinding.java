/*
 * Binds FilmInfoFragment's two text views and two card containers by id, failing when any of them
 * is missing from the layout. unbind nulls all four fields once and throws if called again.
 */
package com.belrira.ppb.activity.morning.film.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class FilmInfoFragment_ViewBinding implements Unbinder {
  private FilmInfoFragment target;

  public FilmInfoFragment_ViewBinding(FilmInfoFragment target, View source) {
    this.target = target;

    target.tvFilmAbout = Utils.findRequiredViewAsType(source, R.id.tvFilmAbout, "field 'tvFilmAbout'", CineTextView.class);
    target.tvFilmHjqk = Utils.findRequiredViewAsType(source, R.id.tvFilmHjqk, "field 'tvFilmHjqk'", CineTextView.class);
    // The cards are bound as plain View because the fragment only changes their visibility.
    target.cardFilmHjqk = Utils.findRequiredView(source, R.id.cardFilmHjqk, "field 'cardFilmHjqk'");
    target.cardFilmAbout = Utils.findRequiredView(source, R.id.cardFilmAbout, "field 'cardFilmAbout'");
  }

  @Override
  public void unbind() {
    FilmInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFilmAbout = null;
    target.tvFilmHjqk = null;
    target.cardFilmHjqk = null;
    target.cardFilmAbout = null;
  }
}
