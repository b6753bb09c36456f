/*
 * Butter Knife binding: the constructor finds the two required views under the given root and
 * stores them in the fragment's fields, and unbind sets them back to null.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class LibrayChildFragment_ViewBinding implements Unbinder {
  private LibrayChildFragment target;

  public LibrayChildFragment_ViewBinding(LibrayChildFragment target, View source) {
    this.target = target;

    // The quoted field names only label the error raised when a view is missing.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    LibrayChildFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
