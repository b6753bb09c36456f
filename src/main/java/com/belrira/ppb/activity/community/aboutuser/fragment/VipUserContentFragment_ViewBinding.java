/*
 * Binds the fragment's swipe layout and recycler view from the inflated layout into its public
 * fields, and nulls them on unbind. A missing or mistyped view fails in the constructor. A second
 * unbind throws because the target has already been cleared.
 */
package com.belrira.ppb.activity.community.aboutuser.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class VipUserContentFragment_ViewBinding implements Unbinder {
  private VipUserContentFragment target;

  public VipUserContentFragment_ViewBinding(VipUserContentFragment target, View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    VipUserContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
