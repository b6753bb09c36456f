/*
 * Assigns MagazineHolder's cover and title views from the inflated item view when the holder is
 * built, and unbind nulls them. A second unbind throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.asc.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

/**
 * Binds MagazineHolder's views; unbind() clears them.
 */
public class AscMagazineAdapter$MagazineHolder_ViewBinding implements Unbinder {
  private AscMagazineAdapter.MagazineHolder target;

  public AscMagazineAdapter$MagazineHolder_ViewBinding(final AscMagazineAdapter.MagazineHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or holds another view type. The big and
    // the normal item layouts therefore both need imgCover and tvTitle.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    AscMagazineAdapter.MagazineHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvTitle = null;
  }
}
