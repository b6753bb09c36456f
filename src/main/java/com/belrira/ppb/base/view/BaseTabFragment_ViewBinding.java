/*
 * Finds the swipe refresh layout and the swipe recycler view inside a given root view, writes them
 * into BaseTabFragment's fields, and clears them again on unbind.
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

/**
 * Binds BaseTabFragment's refresh layout and list; subclasses' bindings extend this one.
 */
public class BaseTabFragment_ViewBinding implements Unbinder {
  private BaseTabFragment target;

  /**
   * There is no one-argument form, so the caller passes the fragment's inflated root; both ids
   * must be in it, since either lookup throws if it is not found.
   */
  @UiThread
  public BaseTabFragment_ViewBinding(BaseTabFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.swipeRecyclerView = null;
  }
}
