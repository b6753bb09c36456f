/*
 * Binds BaseNTabFragment's navigationTab and viewPager for ButterKnife by looking both up by id in
 * the given view, and unbind clears them. A missing id or a wrong view type makes the lookup fail.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

public class BaseNTabFragment_ViewBinding implements Unbinder {
  private BaseNTabFragment target;

  public BaseNTabFragment_ViewBinding(BaseNTabFragment target, View source) {
    this.target = target;

    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    BaseNTabFragment target = this.target;
    // Calling unbind twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTab = null;
    target.viewPager = null;
  }
}
