/*
 * Fills the fragment's tab strip and pager fields from its view by id, and nulls them on unbind.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds BaseTab2Fragment's tab strip and pager; subclasses' bindings extend this one.
 */
public class BaseTab2Fragment_ViewBinding implements Unbinder {
  private BaseTab2Fragment target;

  @UiThread
  public BaseTab2Fragment_ViewBinding(BaseTab2Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the view lacks the id or holds a different type, so the fragment's
    // layout must contain both views.
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTab2Fragment target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;
  }
}
