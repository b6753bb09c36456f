/*
 * Wires an UnCkaimedHolder to its row view. The constructor finds five child views by id and
 * stores them in the holder's fields. Clicks on the cover image and on the select icon go to the
 * holder's onSelected method through debouncing listeners. unbind reverses this by clearing the
 * holder's fields and detaching both click listeners, and it works only once per binding.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class FilmclaimedAdapter$UnCkaimedHolder_ViewBinding implements Unbinder {
  private FilmclaimedAdapter.UnCkaimedHolder target;

  /**
   * Kept so unbind can detach the click listener from the cover view after the holder's own field
   * is cleared.
   */
  private View frescoFilmCoverClick;

  private View tvSelectClick;

  public FilmclaimedAdapter$UnCkaimedHolder_ViewBinding(
      final FilmclaimedAdapter.UnCkaimedHolder target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", CineTextView.class);
    // The cover view is fetched once and used for both the field and the click listener; the
    // description names both, so an error for a missing id says which member needed it.
    view = Utils.findRequiredView(source, R.id.frescoFilmCover, "field 'frescoFilmCover' and method 'onSelected'");
    target.frescoFilmCover = Utils.castView(view, R.id.frescoFilmCover, "field 'frescoFilmCover'", FrescoImage.class);
    frescoFilmCoverClick = view;
    // Debouncing drops rapid repeat taps, so one quick double tap opens the details screen only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
    target.frescoFilmCoverOverlay = Utils.findRequiredViewAsType(source, R.id.frescoFilmCoverOverlay, "field 'frescoFilmCoverOverlay'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.tvSelect, "field 'tvSelect' and method 'onSelected'");
    target.tvSelect = Utils.castView(view, R.id.tvSelect, "field 'tvSelect'", TextViewIcon.class);
    tvSelectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilmclaimedAdapter.UnCkaimedHolder target = this.target;
    // A second unbind call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvWork = null;
    target.frescoFilmCover = null;
    target.frescoFilmCoverOverlay = null;
    target.tvSelect = null;

    frescoFilmCoverClick.setOnClickListener(null);
    frescoFilmCoverClick = null;
    tvSelectClick.setOnClickListener(null);
    tvSelectClick = null;
  }
}
