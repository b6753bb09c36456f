/*
 * Gives HomeLibraryFragment its CineRecyclerView from the fragment's view and drops it again on
 * unbind. There is no click handling.
 */
package com.belrira.ppb.activity.main.library;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds HomeLibraryFragment's views; unbind() clears them.
 */
public class HomeLibraryFragment_ViewBinding implements Unbinder {
  private HomeLibraryFragment target;

  public HomeLibraryFragment_ViewBinding(final HomeLibraryFragment target, View source) {
    this.target = target;

    // The view with id recyclerView must exist and be a CineRecyclerView, or the constructor
    // throws and the fragment gets no list.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeLibraryFragment target = this.target;
    // Calling unbind twice throws, so it must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
