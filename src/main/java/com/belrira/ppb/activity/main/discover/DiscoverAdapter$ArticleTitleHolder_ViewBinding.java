/*
 * Binds the single left title view of DiscoverAdapter.ArticleTitleHolder from the row's root view
 * and clears it again on unbind, which may be called once.
 */
package com.belrira.ppb.activity.main.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class DiscoverAdapter$ArticleTitleHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.ArticleTitleHolder target;

  public DiscoverAdapter$ArticleTitleHolder_ViewBinding(DiscoverAdapter.ArticleTitleHolder target, View source) {
    this.target = target;

    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.ArticleTitleHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
  }
}
