/*
 * The binding sits on top of BaseTab3Fragment's binding: the parent binds its views first from the
 * same root, then this class adds the app bar, filter bar, put button and service view.
 * viewService is both a field and a click source, so the same view is stored twice, once on the
 * fragment and once here for removing the listener. unbind clears this level before calling the
 * parent.
 */
package com.belrira.ppb.activity.community.aboutuser.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.ViewTopFilter;
import com.google.android.material.appbar.AppBarLayout;
import com.belrira.ppb.base.view.BaseTab3Fragment_ViewBinding;

/**
 * Binds TopTabFragment's views and clicks on top of BaseTab3Fragment's; unbind() clears them.
 */
public class TopTabFragment_ViewBinding extends BaseTab3Fragment_ViewBinding {
  private TopTabFragment target;

  private View viewServiceView;

  /**
   * There is no one-argument constructor: a fragment has no window, so the caller must supply the
   * fragment's root view.
   */
  public TopTabFragment_ViewBinding(final TopTabFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.viewTopFilter = Utils.findRequiredViewAsType(source, R.id.viewTopFilter, "field 'viewTopFilter'", ViewTopFilter.class);
    target.btPut = Utils.findRequiredViewAsType(source, R.id.btPut, "field 'btPut'", TextViewIcon.class);
    // The description names both uses, so a missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.viewService, "field 'viewService' and method 'onClicks'");
    target.viewService = view;
    viewServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.viewTopFilter = null;
    target.btPut = null;
    // Nulling the fragment's field alone would leave the listener attached; viewServiceView is
    // kept for that step.
    target.viewService = null;

    viewServiceView.setOnClickListener(null);
    viewServiceView = null;

    super.unbind();
  }
}
