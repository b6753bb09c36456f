/*
 * Connects a MultiRightHolder to its row views, the way Butter Knife bindings do. The constructor
 * finds the row root and both text icons by id and stores them in the holder, and unbind later
 * releases them. They must be called in that order, and once each.
 */
package com.belrira.ppb.activity.pub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MultiRightAdapter$MultiRightHolder_ViewBinding implements Unbinder {
  private MultiRightAdapter.MultiRightHolder target;

  private View rootView;

  public MultiRightAdapter$MultiRightHolder_ViewBinding(final MultiRightAdapter.MultiRightHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onSelected'");
    target.rootView = view;
    rootView = view;
    // Clicks on the row root go through a debouncing listener, so rapid repeat taps are dropped
    // before they reach onSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    MultiRightAdapter.MultiRightHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
