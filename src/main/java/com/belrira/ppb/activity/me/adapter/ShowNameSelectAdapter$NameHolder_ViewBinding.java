/*
 * Binds the chip text of a ShowNameSelectAdapter name row and nulls it on unbind. NameHolder
 * handles the chip's clicks itself, so nothing is detached here; a second unbind throws.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds NameHolder's views; unbind() clears them.
 */
public class ShowNameSelectAdapter$NameHolder_ViewBinding implements Unbinder {
  private ShowNameSelectAdapter.NameHolder target;

  public ShowNameSelectAdapter$NameHolder_ViewBinding(final ShowNameSelectAdapter.NameHolder target, View source) {
    this.target = target;

    target.tvShowName = Utils.findRequiredViewAsType(source, R.id.tvShowName, "field 'tvShowName'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ShowNameSelectAdapter.NameHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowName = null;
  }
}
