/*
 * Fills FixedFeedHolder's title text and its content container from the item view. The constructor
 * fails fast if either id is missing or has another type. There are no click bindings, so unbind
 * only nulls the two fields.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds FixedFeedHolder's views; unbind() clears them.
 */
public class FixedFeedHolder_ViewBinding implements Unbinder {
  private FixedFeedHolder target;

  public FixedFeedHolder_ViewBinding(final FixedFeedHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    // layoutContext must be a LinearLayout in the item layout; findRequiredViewAsType throws
    // otherwise.
    target.layoutContext = Utils.findRequiredViewAsType(source, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FixedFeedHolder target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.layoutContext = null;
  }
}
