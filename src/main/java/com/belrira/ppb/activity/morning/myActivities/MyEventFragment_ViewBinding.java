/*
 * Binds the event fragment's SwipeToLoadLayout and the CineRecyclerView with id swipe_target to
 * its fields, and unbind releases them. Each lookup is required and type-checked, so a missing id
 * or a wrong view class throws during construction.
 */
package com.belrira.ppb.activity.morning.myActivities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public final class MyEventFragment_ViewBinding implements Unbinder {
  private MyEventFragment target;

  public MyEventFragment_ViewBinding(MyEventFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    MyEventFragment target = this.target;
    // unbind works only once: the cleared target makes any later call throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
