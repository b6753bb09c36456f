/*
 * Looks up four required views in a root view and stores them, cast to their widget types, in
 * FilmMoreHolder; unbind nulls them again. No listeners are attached here, so unbind only clears
 * fields.
 */
package com.belrira.ppb.activity.morning.film.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public final class FilmMoreHolder_ViewBinding implements Unbinder {
  private FilmMoreHolder target;

  public FilmMoreHolder_ViewBinding(FilmMoreHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, so a
    // layout mismatch fails at bind time instead of later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView.class);
    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage.class);
    target.imgItemRightBottomIcon = Utils.findRequiredViewAsType(source, R.id.imgItemRightBottomIcon, "field 'imgItemRightBottomIcon'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    FilmMoreHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSubName = null;
    target.imgItemCover = null;
    target.imgItemRightBottomIcon = null;
  }
}
