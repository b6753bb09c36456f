/*
 * Assigns NewSelectFragment's SwipeToLoadLayout and its CineRecyclerView when constructed, and
 * nulls both in unbind, which throws on a second call.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds NewSelectFragment's views; unbind() clears them.
 */
public class NewSelectFragment_ViewBinding implements Unbinder {
  private NewSelectFragment target;

  public NewSelectFragment_ViewBinding(final NewSelectFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Both ids must exist with these exact types, or construction throws an exception that names
    // the missing field.
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    NewSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
