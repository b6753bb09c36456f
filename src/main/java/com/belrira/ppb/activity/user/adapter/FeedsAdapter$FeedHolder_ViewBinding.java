/*
 * Stores the feed row's required tvFeedTitle view on a FeedsAdapter holder when the holder's
 * constructor calls ButterKnife.bind, and nulls it in unbind(). A missing view throws at bind
 * time, and a second unbind() throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds FeedHolder's views; unbind() clears them.
 */
public class FeedsAdapter$FeedHolder_ViewBinding implements Unbinder {
  private FeedsAdapter.FeedHolder target;

  public FeedsAdapter$FeedHolder_ViewBinding(final FeedsAdapter.FeedHolder target, View source) {
    this.target = target;

    target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tvFeedTitle, "field 'tvFeedTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    FeedsAdapter.FeedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFeedTitle = null;
  }
}
