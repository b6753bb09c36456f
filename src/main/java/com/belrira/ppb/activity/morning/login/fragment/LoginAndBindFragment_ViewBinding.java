/*
 * Binds LoginAndBindFragment's layout. Its inputs, buttons and decorative views are stored on the
 * fragment. Three views send their clicks to the one onClicks method through debounced listeners,
 * so that method must branch on the view it gets. unbind nulls every stored field, detaches the
 * three listeners and refuses a second call.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import org.angmarch.views.NiceSpinner;

/**
 * Binds LoginAndBindFragment's views and clicks; unbind() clears them.
 */
public class LoginAndBindFragment_ViewBinding implements Unbinder {
  private LoginAndBindFragment target;

  private View btNextView;
  private View btGetCodeView;
  private View tvCloseView;

  public LoginAndBindFragment_ViewBinding(final LoginAndBindFragment target, View source) {
    this.target = target;

    View view;
    // herologo and viewLine are looked up as plain View, so any view type with these ids satisfies
    // them.
    target.herologo = Utils.findRequiredView(source, R.id.herologo, "field 'herologo'");
    target.niceSpinner = Utils.findRequiredViewAsType(source, R.id.niceSpinner, "field 'niceSpinner'", NiceSpinner.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", CineEditText.class);
    target.edCouponCode = Utils.findRequiredViewAsType(source, R.id.edCouponCode, "field 'edCouponCode'", CineEditText.class);
    // btNext and btGetCode are both fields and click sources; the found view is cast once for the
    // field and kept uncast here for removing the listener.
    view = Utils.findRequiredView(source, R.id.btNext, "field 'btNext' and method 'onClicks'");
    target.btNext = Utils.castView(view, R.id.btNext, "field 'btNext'", CineTextView.class);
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.btNextTag = Utils.findRequiredViewAsType(source, R.id.btNextTag, "field 'btNextTag'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.btGetCode, "field 'btGetCode' and method 'onClicks'");
    target.btGetCode = Utils.castView(view, R.id.btGetCode, "field 'btGetCode'", TextViewIcon.class);
    btGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    // tvClose has a click handler but no field on the fragment, so only this binding holds it.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClicks'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAndBindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.herologo = null;
    target.niceSpinner = null;
    target.edPhone = null;
    target.edCouponCode = null;
    target.btNext = null;
    target.btNextTag = null;
    target.btGetCode = null;
    target.viewLine = null;

    // Listeners are removed so the detached views can no longer call into the fragment after its
    // fields are null.
    btNextView.setOnClickListener(null);
    btNextView = null;
    btGetCodeView.setOnClickListener(null);
    btGetCodeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
