/*
 * Finds the menu row's title text under the row view when the holder binding is built and nulls it
 * in unbind(). A missing view throws at construction, and a second unbind() throws.
 */
package com.belrira.ppb.activity.learn.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds MenuViewHolder's views; unbind() clears them.
 */
public class ContentsAdapter$MenuViewHolder_ViewBinding implements Unbinder {
  private ContentsAdapter.MenuViewHolder target;

  public ContentsAdapter$MenuViewHolder_ViewBinding(final ContentsAdapter.MenuViewHolder target, View source) {
    this.target = target;

    target.cineTextView = Utils.findRequiredViewAsType(source, R.id.cineTextView, "field 'cineTextView'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ContentsAdapter.MenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated call fail at the check above.
    this.target = null;

    target.cineTextView = null;
  }
}
