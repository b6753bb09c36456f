/*
 * Wires AscActivity's five view fields to the views with matching ids. Clicks on tvRight go to
 * onClicks through ButterKnife's DebouncingOnClickListener, which ignores further clicks until the
 * main thread re-enables it. The single-argument constructor searches the activity window's decor
 * view. unbind nulls the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.belrira.ppb.activity.morning.asc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

public class AscActivity_ViewBinding implements Unbinder {
  private AscActivity target;

  /**
   * Held only so that unbind can remove the click listener it installed.
   */
  private View tvRightView;

  public AscActivity_ViewBinding(AscActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AscActivity_ViewBinding(final AscActivity target, View source) {
    this.target = target;

    View view;
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
    target.rootLayout = Utils.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.frescoImageIcon = Utils.findRequiredViewAsType(source, R.id.frescoImageIcon, "field 'frescoImageIcon'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AscActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.rootLayout = null;
    target.toolbar = null;
    target.frescoImageIcon = null;

    // Detaching the listener stops it from calling onClicks on an activity whose bindings have
    // been cleared.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
