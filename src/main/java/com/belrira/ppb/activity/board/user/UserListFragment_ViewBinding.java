/*
 * Butterknife binding for UserListFragment that looks up its SwipeToLoadLayout and inner
 * CineRecyclerView from the root view passed in. There is no window-based constructor, so the
 * caller supplies the root. unbind nulls both fields and throws if called twice.
 */
package com.belrira.ppb.activity.board.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class UserListFragment_ViewBinding implements Unbinder {
  private UserListFragment target;

  public UserListFragment_ViewBinding(UserListFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // SwipeToLoadLayout finds its content child by the swipe_target id, which is why the recycler
    // view has that id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    UserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target here makes a repeated unbind hit the exception above.
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
