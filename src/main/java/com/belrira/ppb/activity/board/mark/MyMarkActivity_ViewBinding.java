/*
 * The binding fills the activity's tab strip, pager and toolbar fields from its view tree. There
 * is no click wiring, and unbind sets the fields back to null. The target field is the only state:
 * the constructor sets it once and unbind clears it, which is why a second unbind throws.
 */
package com.belrira.ppb.activity.board.mark;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds MyMarkActivity's views; unbind() clears them.
 */
public class MyMarkActivity_ViewBinding implements Unbinder {
  private MyMarkActivity target;

  @UiThread
  public MyMarkActivity_ViewBinding(MyMarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMarkActivity_ViewBinding(final MyMarkActivity target, View source) {
    this.target = target;

    // Each lookup checks both the id and the class, so a layout that swaps in another view type
    // fails at bind time rather than at first use.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  public void unbind() {
    MyMarkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
    target.toolbar = null;
  }
}
