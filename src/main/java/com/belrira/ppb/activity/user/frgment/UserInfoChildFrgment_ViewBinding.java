/*
 * Stores the fragment's pull-to-refresh container and the list inside it on UserInfoChildFrgment,
 * looking them up in the fragment's inflated view; unbind() nulls both, and a second call throws.
 * The list is found by the id swipe_target, the id the SwipeToLoadLayout library looks for in its
 * content child, although the field is named recyclerView.
 */
package com.belrira.ppb.activity.user.frgment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.view.recycler.CineRecyclerView;

/**
 * Binds UserInfoChildFrgment's views; unbind() clears them.
 */
public class UserInfoChildFrgment_ViewBinding implements Unbinder {
  private UserInfoChildFrgment target;

  public UserInfoChildFrgment_ViewBinding(final UserInfoChildFrgment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserInfoChildFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
