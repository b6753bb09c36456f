package com.belrira.ppb.activity.morning.myActivities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;

/**
 * Binds PutAndMoreActivities's views and clicks; unbind() clears them.
 */
public class PutAndMoreActivities_ViewBinding implements Unbinder {
  private PutAndMoreActivities target;

  private View tvFindView;
  private View btBeginView;
  private View btEndView;
  private View layoutCheckView;
  private View btSubmitView;
  private View btSubmitSkipView;
  private View tvCloseRightView;

  @UiThread
  public PutAndMoreActivities_ViewBinding(PutAndMoreActivities target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutAndMoreActivities_ViewBinding(final PutAndMoreActivities target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvCloseRight, "field 'tvCloseRight' and method 'onClicks'");
    target.tvCloseRight = view;
    tvCloseRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFind, "field 'tvFind' and method 'onClicks'");
    target.tvFind = Utils.castView(view, R.id.tvFind, "field 'tvFind'", LayoutLeftRightImg.class);
    tvFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBegin, "field 'btBegin' and method 'onClicks'");
    target.btBegin = Utils.castView(view, R.id.btBegin, "field 'btBegin'", LayoutLeftRightImg.class);
    btBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEnd, "field 'btEnd' and method 'onClicks'");
    target.btEnd = Utils.castView(view, R.id.btEnd, "field 'btEnd'", LayoutLeftRightImg.class);
    btEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.btCheckIcon = Utils.findRequiredViewAsType(source, R.id.btCheckIcon, "field 'btCheckIcon'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.layoutCheck, "method 'onClicks'");
    layoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmitSkip, "method 'onClicks'");
    btSubmitSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PutAndMoreActivities target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCloseRight = null;
    target.tvFind = null;
    target.btBegin = null;
    target.btEnd = null;
    target.btCheckIcon = null;

    tvFindView.setOnClickListener(null);
    tvFindView = null;
    btBeginView.setOnClickListener(null);
    btBeginView = null;
    btEndView.setOnClickListener(null);
    btEndView = null;
    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btSubmitSkipView.setOnClickListener(null);
    btSubmitSkipView = null;
    tvCloseRightView.setOnClickListener(null);
    tvCloseRightView = null;
  }
}
