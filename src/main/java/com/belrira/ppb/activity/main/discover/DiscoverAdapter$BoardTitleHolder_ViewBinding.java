/*
 * Binds the left and right title views of DiscoverAdapter.BoardTitleHolder from the row's root
 * view and nulls them on a single allowed unbind.
 */
package com.belrira.ppb.activity.main.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class DiscoverAdapter$BoardTitleHolder_ViewBinding implements Unbinder {
  private DiscoverAdapter.BoardTitleHolder target;

  public DiscoverAdapter$BoardTitleHolder_ViewBinding(DiscoverAdapter.BoardTitleHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view is not a TextViewIcon, so the
    // inflated layout must contain both views.
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.BoardTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvRight = null;
  }
}
