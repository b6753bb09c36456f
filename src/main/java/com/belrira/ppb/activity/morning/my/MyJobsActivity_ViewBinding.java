package com.belrira.ppb.activity.morning.my;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds MyJobsActivity's views; unbind() clears them.
 */
public class MyJobsActivity_ViewBinding implements Unbinder {
  private MyJobsActivity target;

  @UiThread
  public MyJobsActivity_ViewBinding(MyJobsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJobsActivity_ViewBinding(final MyJobsActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    MyJobsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
