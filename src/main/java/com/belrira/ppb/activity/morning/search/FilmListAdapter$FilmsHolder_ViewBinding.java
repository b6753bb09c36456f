/*
 * Butter Knife binding for a film grid row. The constructor looks up the cover image, title text
 * and two action layouts in the source view and stores them in the holder's fields. unbind later
 * sets those fields back to null and drops its own reference to the holder.
 */
package com.belrira.ppb.activity.morning.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FilmListAdapter$FilmsHolder_ViewBinding implements Unbinder {
  private FilmListAdapter.FilmsHolder target;

  /**
   * findRequired* throws if an ID is missing from the inflated layout, so a layout lacking any of
   * these four views fails here at construction.
   */
  public FilmListAdapter$FilmsHolder_ViewBinding(FilmListAdapter.FilmsHolder target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", CineTextView.class);
    target.layoutBussition = Utils.findRequiredView(source, R.id.layoutBussition, "field 'layoutBussition'");
    target.layoutZan = Utils.findRequiredView(source, R.id.layoutZan, "field 'layoutZan'");
  }

  @Override
  public void unbind() {
    FilmListAdapter.FilmsHolder target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvFilmName = null;
    target.layoutBussition = null;
    target.layoutZan = null;
  }
}
