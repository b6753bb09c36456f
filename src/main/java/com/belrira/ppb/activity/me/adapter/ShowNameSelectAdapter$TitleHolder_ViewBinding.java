/*
 * Gives a TitleHolder its heading text view and removes it on unbind. Heading rows have no clicks,
 * so only the field is bound. unbind may run once, and afterwards tvShowNameTitle is null for that
 * holder.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds TitleHolder's views; unbind() clears them.
 */
public class ShowNameSelectAdapter$TitleHolder_ViewBinding implements Unbinder {
  private ShowNameSelectAdapter.TitleHolder target;

  public ShowNameSelectAdapter$TitleHolder_ViewBinding(final ShowNameSelectAdapter.TitleHolder target, View source) {
    this.target = target;

    target.tvShowNameTitle = Utils.findRequiredViewAsType(source, R.id.tvShowNameTitle, "field 'tvShowNameTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ShowNameSelectAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowNameTitle = null;
  }
}
