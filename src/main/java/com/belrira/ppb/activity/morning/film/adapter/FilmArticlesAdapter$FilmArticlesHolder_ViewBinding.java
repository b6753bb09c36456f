/*
 * Connects the views of a FilmArticlesAdapter.FilmArticlesHolder through ButterKnife. The
 * constructor looks up each required view by id in the row and stores it in the holder's fields.
 * It also puts a debouncing click listener on layoutContext that calls the holder's onClicks.
 * unbind clears the target, sets each bound field to null and removes that listener, and a second
 * call throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FilmArticlesAdapter$FilmArticlesHolder_ViewBinding implements Unbinder {
  private FilmArticlesAdapter.FilmArticlesHolder target;

  /**
   * Keeps the clickable view so that unbind can still remove its listener after the holder's
   * fields are cleared.
   */
  private View view2131362526;

  public FilmArticlesAdapter$FilmArticlesHolder_ViewBinding(final FilmArticlesAdapter.FilmArticlesHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception that names the field when the id is missing from
    // the row layout or the view has another type.
    target.layoutHasV = Utils.findRequiredViewAsType(source, R.id.layoutHasV, "field 'layoutHasV'", LinearLayout.class);
    target.fImage = Utils.findRequiredViewAsType(source, R.id.fImage, "field 'fImage'", FrescoImage.class);
    // The field tvArticleName is bound to the view with id R.id.tvName, so the field name and the
    // id do not match.
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvArticleName'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.layoutContext, "field 'layoutContext' and method 'onClicks'");
    target.layoutContext = view;
    view2131362526 = view;
    // The debouncing listener ignores repeated taps that come in quick succession, so a fast
    // double tap reaches onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgHead36V = Utils.findRequiredViewAsType(source, R.id.imgHead36V, "field 'imgHead36V'", FrescoImage.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    target.tvJobV = Utils.findRequiredViewAsType(source, R.id.tvJobV, "field 'tvJobV'", CineTextView.class);
    target.tvFollowV = Utils.findRequiredViewAsType(source, R.id.tvFollowV, "field 'tvFollowV'", CineTextView.class);
    target.layoutBusinesses = Utils.findRequiredViewAsType(source, R.id.layoutBusinesses, "field 'layoutBusinesses'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FilmArticlesAdapter.FilmArticlesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are cleared makes any later unbind fail at the check
    // above.
    this.target = null;

    target.layoutHasV = null;
    target.fImage = null;
    target.tvArticleName = null;
    target.layoutContext = null;
    target.imgHead36V = null;
    target.tvNameV = null;
    target.tvJobV = null;
    target.tvFollowV = null;
    target.layoutBusinesses = null;

    view2131362526.setOnClickListener(null);
    view2131362526 = null;
  }
}
