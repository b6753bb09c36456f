/*
 * ButterKnife view binding for DiscoverFragment: the constructor looks up the swipe layout and its
 * recycler view in the given root view and assigns them to the fragment's fields. unbind() later
 * nulls those fields and drops the fragment reference.
 */
package com.belrira.ppb.activity.main.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // Clearing target first makes a second unbind() call fail with IllegalStateException instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
