package com.belrira.ppb.activity.morning.myActivities;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText2;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText3;

/**
 * Binds PutActivities's views and clicks; unbind() clears them.
 */
public class PutActivities_ViewBinding implements Unbinder {
  private PutActivities target;

  private View tvToobarBackView;
  private View layoutCheckView;
  private View btSubmitView;
  private View tvToobarRightView;
  private View viewSelectImgView;

  @UiThread
  public PutActivities_ViewBinding(PutActivities target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutActivities_ViewBinding(final PutActivities target, View source) {
    this.target = target;

    View view;
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvToobarRight, "field 'tvToobarRight' and method 'onClicks'");
    target.tvToobarRight = Utils.castView(view, R.id.tvToobarRight, "field 'tvToobarRight'", TextViewIcon.class);
    tvToobarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", LayoutLeftRightEditText2.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", LayoutLeftRightEditText3.class);
    view = Utils.findRequiredView(source, R.id.layoutCheck, "field 'layoutCheck' and method 'onClicks'");
    target.layoutCheck = view;
    layoutCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.btCheckIcon = Utils.findRequiredViewAsType(source, R.id.btCheckIcon, "field 'btCheckIcon'", TextViewIcon.class);
    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    target.layoutAddView = Utils.findRequiredView(source, R.id.layoutAddView, "field 'layoutAddView'");
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onClicks'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", CineTextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    tvToobarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewSelectImg, "method 'onClicks'");
    viewSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PutActivities target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarTitle = null;
    target.tvToobarRight = null;
    target.edTitle = null;
    target.edContent = null;
    target.layoutCheck = null;
    target.btCheckIcon = null;
    target.frescoImage = null;
    target.layoutAddView = null;
    target.btSubmit = null;

    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
    layoutCheckView.setOnClickListener(null);
    layoutCheckView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvToobarRightView.setOnClickListener(null);
    tvToobarRightView = null;
    viewSelectImgView.setOnClickListener(null);
    viewSelectImgView = null;
  }
}
