/*
 * Attaches AscMagazineFragment's four view fields to views inside the given source view, and
 * routes tvMake clicks to onClicks through a DebouncingOnClickListener. Unlike the activity
 * bindings, it has no decor-view constructor, so the caller must supply the fragment's root view.
 * unbind clears the fields and the listener, and a second call throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.asc.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class AscMagazineFragment_ViewBinding implements Unbinder {
  private AscMagazineFragment target;

  private View tvMakeView;

  public AscMagazineFragment_ViewBinding(final AscMagazineFragment target, View source) {
    this.target = target;

    View view;
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
    // One lookup serves both the tvMake field and its click handler, so the view is found once and
    // then cast to CineTextView.
    view = Utils.findRequiredView(source, R.id.tvMake, "field 'tvMake' and method 'onClicks'");
    target.tvMake = Utils.castView(view, R.id.tvMake, "field 'tvMake'", CineTextView.class);
    tvMakeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.frescoImageIcon = Utils.findRequiredViewAsType(source, R.id.frescoImageIcon, "field 'frescoImageIcon'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    AscMagazineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.tvMake = null;
    target.frescoImageIcon = null;

    // Removing the listener keeps a later click from reaching the fragment's onClicks after its
    // bindings are cleared.
    tvMakeView.setOnClickListener(null);
    tvMakeView = null;
  }
}
