/*
 * Binds HomeMessageListFragment's fields to views under a source view and sends four views' clicks
 * to its onClicks method. Views that are both fields and click targets are cast to the field type,
 * and every clickable view is also saved privately. unbind clears the target first, nulls the
 * fragment's fields, then detaches each saved listener.
 */
package com.belrira.ppb.activity.main.message;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public class HomeMessageListFragment_ViewBinding implements Unbinder {
  private HomeMessageListFragment target;

  private View btRightViewRef;
  private View tvNewFilmCountRef;
  private View tvImgRightRef;
  private View tvTipRef;

  @UiThread
  public HomeMessageListFragment_ViewBinding(final HomeMessageListFragment target, View source) {
    this.target = target;

    View view;
    target.tabLayout = Utils.findRequiredView(source, R.id.tabLayout, "field 'tabLayout'");
    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.btRightView, "field 'btRightView' and method 'onClicks'");
    // castView checks the found view against the field's type and fails with the given description
    // if it does not match.
    target.btRightView = Utils.castView(view, R.id.btRightView, "field 'btRightView'", TextViewIcon.class);
    btRightViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutTopTip = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip'");
    // The view with id tvNewFilmCount is bound to the field tvTopTip. Its listener is saved under
    // the id's name, not the field's name.
    view = Utils.findRequiredView(source, R.id.tvNewFilmCount, "field 'tvTopTip' and method 'onClicks'");
    target.tvTopTip = Utils.castView(view, R.id.tvNewFilmCount, "field 'tvTopTip'", CineTextView.class);
    tvNewFilmCountRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight' and method 'onClicks'");
    target.tvImgRight = Utils.castView(view, R.id.tvImgRight, "field 'tvImgRight'", TextViewIcon.class);
    tvImgRightRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvTip is only a click target with no field, so its saved reference is the only way unbind
    // can reach it.
    view = Utils.findRequiredView(source, R.id.tvTip, "method 'onClicks'");
    tvTipRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMessageListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any second unbind throw at the check above.
    this.target = null;

    target.tabLayout = null;
    target.tvTabName = null;
    target.btRightView = null;
    target.layoutTopTip = null;
    target.tvTopTip = null;
    target.tvImgRight = null;

    // All four listeners are removed through the saved references, so each view stops forwarding
    // clicks to the unbound fragment.
    btRightViewRef.setOnClickListener(null);
    btRightViewRef = null;
    tvNewFilmCountRef.setOnClickListener(null);
    tvNewFilmCountRef = null;
    tvImgRightRef.setOnClickListener(null);
    tvImgRightRef = null;
    tvTipRef.setOnClickListener(null);
    tvTipRef = null;
  }
}
