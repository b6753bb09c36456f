/*
 * Looks up FilmclaimedActivity's views by resource id under a root view, stores them in the
 * activity's fields, and sends taps on five of them to the activity's onClicks method. Every
 * lookup happens in the constructor, so a layout that lacks any required id fails as soon as
 * binding starts. unbind undoes the work by nulling the activity's fields and removing the click
 * listeners. It works only once per binding object.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class FilmclaimedActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; setting it to null is what marks the
   * bindings as cleared.
   */
  private FilmclaimedActivity target;

  /**
   * These views are kept here so that unbind can remove their listeners, including tvAllSelect,
   * btAllSelect and layoutService, which have no field on the activity.
   */
  private View layoutTopTipView;
  private View btWrrlView;
  private View tvAllSelectView;
  private View btAllSelectView;
  private View layoutServiceView;

  public FilmclaimedActivity_ViewBinding(FilmclaimedActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FilmclaimedActivity_ViewBinding(final FilmclaimedActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CineTextView.class);
    // The description string goes into the error message if the id is missing; layoutTopTip is
    // both a field and a click source, so it is stored twice.
    view = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip' and method 'onClicks'");
    target.layoutTopTip = view;
    layoutTopTipView = view;
    // The debouncing listener ignores repeated rapid taps, so onClicks gets one call per burst;
    // the anonymous class captures target until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvNewFilmCount = Utils.findRequiredViewAsType(source, R.id.tvNewFilmCount, "field 'tvNewFilmCount'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.btWrrl, "field 'btWrrl' and method 'onClicks'");
    // The field is cast to CineTextView, while the listener is attached to the plain view
    // reference.
    target.btWrrl = Utils.castView(view, R.id.btWrrl, "field 'btWrrl'", CineTextView.class);
    btWrrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvImgRight = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight'");
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
    // Only the method is named here because these last three views have no field on the activity,
    // just a click handler.
    view = Utils.findRequiredView(source, R.id.tvAllSelect, "method 'onClicks'");
    tvAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAllSelect, "method 'onClicks'");
    btAllSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutService, "method 'onClicks'");
    layoutServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilmclaimedActivity target = this.target;
    // A second call to unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.cineRecyclerView = null;
    target.tvSubTitle = null;
    target.layoutTopTip = null;
    target.tvNewFilmCount = null;
    target.btWrrl = null;
    target.tvImgRight = null;
    target.layoutEmpty = null;
    target.tvContext = null;

    // Removing each listener drops its captured reference to the activity, so the views no longer
    // keep it reachable.
    layoutTopTipView.setOnClickListener(null);
    layoutTopTipView = null;
    btWrrlView.setOnClickListener(null);
    btWrrlView = null;
    tvAllSelectView.setOnClickListener(null);
    tvAllSelectView = null;
    btAllSelectView.setOnClickListener(null);
    btAllSelectView = null;
    layoutServiceView.setOnClickListener(null);
    layoutServiceView = null;
  }
}
