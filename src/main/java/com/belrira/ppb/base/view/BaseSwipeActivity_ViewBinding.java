/*
 * Assigns BaseSwipeActivity's refresh layout and recycler view fields from the layout by id, and
 * clears them again on unbind.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.SwipeRecyclerView;

public class BaseSwipeActivity_ViewBinding implements Unbinder {
  private BaseSwipeActivity target;

  @UiThread
  public BaseSwipeActivity_ViewBinding(BaseSwipeActivity target) {
    // With no explicit root given, the activity's decor view is searched, because it holds the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views must exist in source with these types, or binding throws.
   */
  @UiThread
  public BaseSwipeActivity_ViewBinding(BaseSwipeActivity target, View source) {
    this.target = target;

    // The fields are written directly onto the target, so they must not be private.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSwipeActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.swipeRecyclerView = null;
  }
}
