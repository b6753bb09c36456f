/*
 * Finds the main pager, tab bar, progress layout and tvWhatWeekRe text under the root, and
 * tvWhatWeekRe also sends its clicks to onClicks. unbind() nulls the fields, then removes the
 * listener from the kept click view, and throws on a second call.
 */
package com.belrira.ppb.activity.main;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.widget.CineViewPage;
import com.jpeng.jptabbar.JPTabBar;

/**
 * Binds MainActivity's views and clicks; unbind() clears them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View tvWhatWeekReView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searching the decor view only works after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The pager field is bound from R.id.main_viewpager, not from an id named after the field.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'viewPager'", CineViewPage.class);
    target.jpTabBar = Utils.findRequiredViewAsType(source, R.id.jpTabBar, "field 'jpTabBar'", JPTabBar.class);
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", LinearLayout.class);
    // The view is found once and reused both for the field cast and for the listener, so the error
    // text names both uses.
    view = Utils.findRequiredView(source, R.id.tvWhatWeekRe, "field 'tvWhatWeekRe' and method 'onClicks'");
    target.tvWhatWeekRe = Utils.castView(view, R.id.tvWhatWeekRe, "field 'tvWhatWeekRe'", CineTextView.class);
    tvWhatWeekReView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.jpTabBar = null;
    target.layoutProgressBar = null;
    target.tvWhatWeekRe = null;

    tvWhatWeekReView.setOnClickListener(null);
    tvWhatWeekReView = null;
  }
}
