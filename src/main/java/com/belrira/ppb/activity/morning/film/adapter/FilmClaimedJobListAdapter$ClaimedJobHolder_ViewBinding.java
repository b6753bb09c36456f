/*
 * Connects the views of a FilmClaimedJobListAdapter.ClaimedJobHolder through ButterKnife. The
 * constructor finds each required view by id, stores it in the holder and routes clicks on iv_del
 * through a debouncing listener to onSelected. unbind may run once: it sets the stored fields to
 * null and removes the listener, and a second call throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class FilmClaimedJobListAdapter$ClaimedJobHolder_ViewBinding implements Unbinder {
  private FilmClaimedJobListAdapter.ClaimedJobHolder target;

  /**
   * Kept so that unbind can remove the listener from the delete icon.
   */
  private View view2131362466;

  public FilmClaimedJobListAdapter$ClaimedJobHolder_ViewBinding(final FilmClaimedJobListAdapter.ClaimedJobHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tvWork, "field 'tvWork'", CineTextView.class);
    target.frescoFilmCover = Utils.findRequiredViewAsType(source, R.id.frescoFilmCover, "field 'frescoFilmCover'", FrescoImage.class);
    target.frescoFilmCoverOverlay = Utils.findRequiredViewAsType(source, R.id.frescoFilmCoverOverlay, "field 'frescoFilmCoverOverlay'", FrescoImage.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tvSelect, "field 'tvSelect'", TextViewIcon.class);
    // One lookup serves both the field and the click listener, and the message names both for the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'iv_del' and method 'onSelected'");
    // castView checks that the view found above is an ImageView before it is stored in the field.
    target.iv_del = Utils.castView(view, R.id.iv_del, "field 'iv_del'", ImageView.class);
    view2131362466 = view;
    // Quick repeated taps on the delete icon reach onSelected only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilmClaimedJobListAdapter.ClaimedJobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvWork = null;
    target.frescoFilmCover = null;
    target.frescoFilmCoverOverlay = null;
    target.tvSelect = null;
    target.iv_del = null;

    view2131362466.setOnClickListener(null);
    view2131362466 = null;
  }
}
