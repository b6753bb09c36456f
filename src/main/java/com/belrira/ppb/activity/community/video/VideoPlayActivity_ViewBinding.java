/*
 * Sets the activity's collapsing toolbar, tab strip, pager, buy bar, app bar, toolbar and root
 * view fields from the layout after the base binding has run. Clicks on four toolbar views are
 * routed to onClicks. Each clickable view is held in its own field so unbind() can detach its
 * listener before dropping the reference. unbind() clears this class's fields and listeners, then
 * hands over to the base unbind, and calling it twice throws.
 */
package com.belrira.ppb.activity.community.video;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;
import androidx.appcompat.widget.Toolbar;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityBelowBuyBt;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.belrira.ppb.activity.morning.live.GSYBaseActivityDetail_ViewBinding;

/**
 * Binds VideoPlayActivity's views and clicks on top of GSYBaseActivityDetail's; unbind() clears them.
 */
public class VideoPlayActivity_ViewBinding extends GSYBaseActivityDetail_ViewBinding {
  private VideoPlayActivity target;

  /**
   * The click views are kept separately because two of them have no field on the activity and must
   * still lose their listener at unbind.
   */
  private View tvToobarBackView;
  private View tvToobarTitleView;
  private View toolbarShrreViewView;
  private View toolbarBackViewView;

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
    target.communityBelowBuyBt = Utils.findRequiredViewAsType(source, R.id.communityBelowBuyBt, "field 'communityBelowBuyBt'", CommunityBelowBuyBt.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // The description names both the field and the click method, so an error for a missing view
    // reports both uses.
    view = Utils.findRequiredView(source, R.id.tvToobarTitle, "field 'tvToobarTitle' and method 'onClicks'");
    target.tvToobarTitle = Utils.castView(view, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    tvToobarTitleView = view;
    // Butterknife's debouncing listener ignores any further debounced click, on any view, until a
    // task it posts to the main thread has run, so a quick double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rootLayout is bound as a plain View, so no type check is made on it.
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "field 'tvToobarBack' and method 'onClicks'");
    target.tvToobarBack = Utils.castView(view, R.id.tvToobarBack, "field 'tvToobarBack'", TextViewIcon.class);
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.rootToobarView = Utils.findRequiredViewAsType(source, R.id.rootToobarView, "field 'rootToobarView'", RelativeLayout.class);
    // toolbarShrreView and toolbarBackView are found only to attach a click listener; the activity
    // holds no field for them.
    view = Utils.findRequiredView(source, R.id.toolbarShrreView, "method 'onClicks'");
    toolbarShrreViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbarBackView, "method 'onClicks'");
    toolbarBackViewView = view;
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
    VideoPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
    target.communityBelowBuyBt = null;
    target.appBarLayout = null;
    target.tvToobarTitle = null;
    target.toolbar = null;
    target.rootLayout = null;
    target.tvToobarBack = null;
    target.rootToobarView = null;

    // Detaching the listeners drops the anonymous listener objects, which hold the activity
    // through the captured target.
    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
    tvToobarTitleView.setOnClickListener(null);
    tvToobarTitleView = null;
    toolbarShrreViewView.setOnClickListener(null);
    toolbarShrreViewView = null;
    toolbarBackViewView.setOnClickListener(null);
    toolbarBackViewView = null;

    // The base unbind runs last, so the inherited fields are cleared after this class's own
    // fields.
    super.unbind();
  }
}
