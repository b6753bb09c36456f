/*
 * Finds the episode row's number and title texts under the row view and nulls both in unbind().
 * Both lookups are required, so a row layout without either id throws when the binding is built. A
 * second unbind() throws because target is already null.
 */
package com.belrira.ppb.activity.learn.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds SubMenuViewHolder's views; unbind() clears them.
 */
public class ContentsAdapter$SubMenuViewHolder_ViewBinding implements Unbinder {
  private ContentsAdapter.SubMenuViewHolder target;

  public ContentsAdapter$SubMenuViewHolder_ViewBinding(final ContentsAdapter.SubMenuViewHolder target, View source) {
    this.target = target;

    target.tvContentsNum = Utils.findRequiredViewAsType(source, R.id.tvContentsNum, "field 'tvContentsNum'", CineTextView.class);
    target.tvContentsTitle = Utils.findRequiredViewAsType(source, R.id.tvContentsTitle, "field 'tvContentsTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ContentsAdapter.SubMenuViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContentsNum = null;
    target.tvContentsTitle = null;
  }
}
