/*
 * Fills the activity's toolbar, tab strip and pager fields from the layout and nulls them in
 * unbind(), which throws if it is called a second time.
 */
package com.belrira.ppb.activity.learn;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds LearnActivity's views; unbind() clears them.
 */
public class LearnActivity_ViewBinding implements Unbinder {
  private LearnActivity target;

  @UiThread
  public LearnActivity_ViewBinding(LearnActivity target) {
    // The one-argument form searches the window's decor view, so it can only find the views once
    // the activity's content view is set; before that the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearnActivity_ViewBinding(final LearnActivity target, View source) {
    this.target = target;

    // The toolbar field comes from R.id.mToolbar, not from an id that matches its name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    LearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
