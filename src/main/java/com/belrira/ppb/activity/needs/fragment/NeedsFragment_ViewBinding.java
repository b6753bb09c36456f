/*
 * Binds the swipe-to-load container and its inner list to the fragment's fields, and clears both
 * in unbind.
 */
package com.belrira.ppb.activity.needs.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public final class NeedsFragment_ViewBinding implements Unbinder {
  private NeedsFragment target;

  public NeedsFragment_ViewBinding(NeedsFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list is found under R.id.swipe_target rather than under an id matching its field name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    NeedsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of running twice.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
