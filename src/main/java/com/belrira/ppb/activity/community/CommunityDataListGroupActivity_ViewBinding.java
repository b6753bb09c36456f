/*
 * The binding connects the community list screen's custom toolbar pieces, drawer, top filter bar
 * and app bar to the activity's fields, and sends taps on the back item to onClicks.
 * rootToobarView is bound as a plain View with no type check; the others are checked against their
 * classes. The activity has no field for the back item, so the binding keeps it itself for unbind.
 * unbind nulls all six fields, detaches the listener and clears the target, so a second unbind
 * throws.
 */
package com.belrira.ppb.activity.community;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.drawerlayout.widget.DrawerLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.ViewTopFilter;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds CommunityDataListGroupActivity's views and clicks; unbind() clears them.
 */
public class CommunityDataListGroupActivity_ViewBinding implements Unbinder {
  private CommunityDataListGroupActivity target;

  private View tvToobarBackView;

  @UiThread
  public CommunityDataListGroupActivity_ViewBinding(CommunityDataListGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommunityDataListGroupActivity_ViewBinding(final CommunityDataListGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView only checks that the view exists, so any view type is accepted for this
    // field.
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    target.tvToobarRight = Utils.findRequiredViewAsType(source, R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
    // The cast is to the androidx DrawerLayout, so the layout must use that widget for the check
    // to pass.
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.viewTopFilter = Utils.findRequiredViewAsType(source, R.id.viewTopFilter, "field 'viewTopFilter'", ViewTopFilter.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // Only the back item gets a click binding; the title and right items are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so onClicks receives the back item itself.
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommunityDataListGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarTitle = null;
    target.tvToobarRight = null;
    target.drawerLayout = null;
    target.viewTopFilter = null;
    target.appBarLayout = null;

    // The listener is removed before the reference is dropped. In the reverse order the view would
    // keep the listener, and through it the activity.
    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
  }
}
