/*
 * Stores the activity's toolbar, top tab strip and view pager into its fields, with no click
 * handlers. The one-argument constructor searches the window's decor view, so the activity's
 * content must already be set. unbind() nulls the three fields and throws if called again.
 */
package com.belrira.ppb.activity.pushneeds;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.viewpager.widget.ViewPager;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineTopTab;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds PutNeedsActivity's views; unbind() clears them.
 */
public class PutNeedsActivity_ViewBinding implements Unbinder {
  private PutNeedsActivity target;

  @UiThread
  public PutNeedsActivity_ViewBinding(PutNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutNeedsActivity_ViewBinding(final PutNeedsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    // The field navigationTab is bound to the cineTopTab id, so a layout change must keep that id.
    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.cineTopTab, "field 'navigationTab'", CineTopTab.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PutNeedsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.navigationTab = null;
    target.viewPager = null;
  }
}
