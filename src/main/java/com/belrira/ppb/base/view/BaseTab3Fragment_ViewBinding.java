/*
 * Connects BaseTab3Fragment's tab layout and pager fields to views found by id under a given root,
 * and clears them on unbind.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.tab.CineTabLayout;

public class BaseTab3Fragment_ViewBinding implements Unbinder {
  private BaseTab3Fragment target;

  public BaseTab3Fragment_ViewBinding(BaseTab3Fragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the id is missing or the view has a different type.
    target.cineTabLayout = Utils.findRequiredViewAsType(source, R.id.cineTabLayout, "field 'cineTabLayout'", CineTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    BaseTab3Fragment target = this.target;
    // A second unbind throws because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineTabLayout = null;
    target.viewPager = null;
  }
}
