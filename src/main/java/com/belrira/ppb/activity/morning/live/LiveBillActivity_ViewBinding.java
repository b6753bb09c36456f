/*
 * Butter Knife binding for LiveBillActivity. The constructor looks up each bound field in the
 * given view tree and wires the four click ids to onClicks through debouncing listeners, and
 * unbind reverses both. The one-argument constructor uses the window's decor view, so the content
 * view must already be set.
 */
package com.belrira.ppb.activity.morning.live;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LiveBillActivity_ViewBinding implements Unbinder {
  private LiveBillActivity target;

  /**
   * Clicked views are kept so unbind can remove their listeners. tvToobarBack has no field in the
   * activity and is held only here.
   */
  private View viewTvToobarRight;

  private View viewViewTjyl;

  private View viewTvService;

  private View viewTvToobarBack;

  public LiveBillActivity_ViewBinding(LiveBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveBillActivity_ViewBinding(final LiveBillActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout, and the error names the field
    // or method.
    target.rootToobarView = Utils.findRequiredViewAsType(source, R.id.rootToobarView, "field 'rootToobarView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'");
    target.tvToobarRight = Utils.castView(view, R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
    viewTvToobarRight = view;
    // A debouncing listener drops a second click that arrives right after the first, so a double
    // tap cannot run onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.viewTjyl, "field 'viewTjyl' and method 'onClicks'");
    target.viewTjyl = view;
    viewViewTjyl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvService, "field 'tvService' and method 'onClicks'");
    target.tvService = Utils.castView(view, R.id.tvService, "field 'tvService'", CineTextView.class);
    viewTvService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    // This view is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    viewTvToobarBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveBillActivity target = this.target;
    // A second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarRight = null;
    target.imgBg = null;
    target.viewTjyl = null;
    target.tvService = null;
    target.tvToobarTitle = null;

    // Clearing the listeners stops the views from holding the target through them.
    viewTvToobarRight.setOnClickListener(null);
    viewTvToobarRight = null;
    viewViewTjyl.setOnClickListener(null);
    viewViewTjyl = null;
    viewTvService.setOnClickListener(null);
    viewTvService = null;
    viewTvToobarBack.setOnClickListener(null);
    viewTvToobarBack = null;
  }
}
