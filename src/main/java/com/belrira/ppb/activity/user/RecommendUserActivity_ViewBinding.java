/*
 * Binds RecommendUserActivity's toolbar, refresh layout and list to their layout views by id,
 * failing if any is missing or of another type. unbind clears those fields once; a second call
 * throws IllegalStateException.
 */
package com.belrira.ppb.activity.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class RecommendUserActivity_ViewBinding implements Unbinder {
  private RecommendUserActivity target;

  public RecommendUserActivity_ViewBinding(RecommendUserActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RecommendUserActivity_ViewBinding(RecommendUserActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The list's id is swipe_target, the id SwipeToLoadLayout uses to find its scrolling content.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RecommendUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
