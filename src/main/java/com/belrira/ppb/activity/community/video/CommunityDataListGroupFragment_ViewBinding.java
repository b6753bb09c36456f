/*
 * Looks up the fragment's sliding tab strip and view pager under the given root after the base
 * binding has bound the inherited views. unbind() releases them in reverse order: this class's
 * fields first, then the base ones. A layout that lacks either required view throws when the
 * binding is built.
 */
package com.belrira.ppb.activity.community.video;

import android.view.View;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTab2Fragment_ViewBinding;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds CommunityDataListGroupFragment's views on top of BaseTab2Fragment's; unbind() clears them.
 */
public class CommunityDataListGroupFragment_ViewBinding extends BaseTab2Fragment_ViewBinding {
  private CommunityDataListGroupFragment target;

  public CommunityDataListGroupFragment_ViewBinding(final CommunityDataListGroupFragment target, View source) {
    super(target, source);

    this.target = target;

    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.slidingTabLayout, "field 'slidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    CommunityDataListGroupFragment target = this.target;
    // Nulling target first makes a second unbind() fail here rather than clear the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.slidingTabLayout = null;
    target.viewPager = null;

    super.unbind();
  }
}
