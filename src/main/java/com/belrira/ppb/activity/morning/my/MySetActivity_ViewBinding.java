/*
 * Binds the settings screen's views to the MySetActivity fields that ButterKnife fills in, and
 * routes every click to that activity's onClicks method. The constructor finds each required view
 * by id and casts it to the field's type. Each clickable view gets a DebouncingOnClickListener,
 * and the view is kept in a private field of this class. unbind reverses all of this: it clears
 * the activity's fields, detaches every listener and drops the kept views. unbind may run only
 * once per binding.
 */
package com.belrira.ppb.activity.morning.my;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MySetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MySetActivity target;

  /**
   * Each clickable view is kept here so unbind can remove its listener, including the three views
   * that have no field in the activity.
   */
  private View layoutUpdataeView;
  private View layoutBindUnWxView;
  private View layoutMessagePushView;
  private View layoutBindPhoneView;
  private View layoutClearView;
  private View layoutLogUpView;
  private View layoutEdPsdView;
  private View layoutAboutView;
  private View layoutCancelOutView;

  /**
   * Uses the window's decor view as the search root. The activity's content must already be set,
   * otherwise the required lookups below find nothing and throw.
   */
  public MySetActivity_ViewBinding(MySetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySetActivity_ViewBinding(final MySetActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    // The description string only feeds the exception message that is thrown when the id is not in
    // the layout or the view has the wrong type. Every click handler calls the same onClicks, so
    // the activity must tell the sources apart by the View it receives.
    view = Utils.findRequiredView(source, R.id.layoutUpdatae, "field 'layoutUpdatae' and method 'onClicks'");
    target.layoutUpdatae = Utils.castView(view, R.id.layoutUpdatae, "field 'layoutUpdatae'", LayoutLeftRightImg.class);
    layoutUpdataeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBindUnWx, "field 'layoutBindUnWx' and method 'onClicks'");
    target.layoutBindUnWx = Utils.castView(view, R.id.layoutBindUnWx, "field 'layoutBindUnWx'", LayoutLeftRightImg.class);
    layoutBindUnWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMessagePush, "field 'layoutMessagePush' and method 'onClicks'");
    target.layoutMessagePush = Utils.castView(view, R.id.layoutMessagePush, "field 'layoutMessagePush'", LayoutLeftRightImg.class);
    layoutMessagePushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutBindPhone, "field 'layoutBindPhone' and method 'onClicks'");
    target.layoutBindPhone = Utils.castView(view, R.id.layoutBindPhone, "field 'layoutBindPhone'", LayoutLeftRightImg.class);
    layoutBindPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClear, "field 'layoutClear' and method 'onClicks'");
    target.layoutClear = Utils.castView(view, R.id.layoutClear, "field 'layoutClear'", LayoutLeftRightImg.class);
    layoutClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutLogUp, "field 'layoutLogUp' and method 'onClicks'");
    // Unlike the rows above, this view is cast to ViewGroup rather than LayoutLeftRightImg, so the
    // layout may use any ViewGroup here.
    target.layoutLogUp = Utils.castView(view, R.id.layoutLogUp, "field 'layoutLogUp'", ViewGroup.class);
    layoutLogUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // This view and the two after it are only wired for clicks. The activity gets no field for
    // them, so the references here are their only handles.
    view = Utils.findRequiredView(source, R.id.layoutEdPsd, "method 'onClicks'");
    layoutEdPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAbout, "method 'onClicks'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCancelOut, "method 'onClicks'");
    layoutCancelOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySetActivity target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutUpdatae = null;
    target.layoutBindUnWx = null;
    target.layoutMessagePush = null;
    target.layoutBindPhone = null;
    target.layoutClear = null;
    target.layoutLogUp = null;

    // Removing each listener drops the anonymous listener that captures the activity, so the views
    // no longer keep the activity reachable.
    layoutUpdataeView.setOnClickListener(null);
    layoutUpdataeView = null;
    layoutBindUnWxView.setOnClickListener(null);
    layoutBindUnWxView = null;
    layoutMessagePushView.setOnClickListener(null);
    layoutMessagePushView = null;
    layoutBindPhoneView.setOnClickListener(null);
    layoutBindPhoneView = null;
    layoutClearView.setOnClickListener(null);
    layoutClearView = null;
    layoutLogUpView.setOnClickListener(null);
    layoutLogUpView = null;
    layoutEdPsdView.setOnClickListener(null);
    layoutEdPsdView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutCancelOutView.setOnClickListener(null);
    layoutCancelOutView = null;
  }
}
