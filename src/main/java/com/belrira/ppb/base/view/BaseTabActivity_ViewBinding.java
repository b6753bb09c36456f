/*
 * Looks up the navigation tab strip and the view pager by id and stores them into
 * BaseTabActivity's fields; unbind later nulls those fields and this object's own reference.
 */
package com.belrira.ppb.base.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

public class BaseTabActivity_ViewBinding implements Unbinder {
  private BaseTabActivity target;

  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target) {
    // Searches from the window's decor view, the root of the whole window, so setContentView must
    // already have run or both lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Both views must exist in source with these types, or binding throws.
   */
  @UiThread
  public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
    this.target = target;

    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CineViewPage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.navigationTab = null;
    target.viewPager = null;
  }
}
