/*
 * Connects FindPasswordActivity's annotated fields and click handler to the layout using
 * ButterKnife's helpers, and reverses that in unbind. Required views are looked up by id from the
 * window's decor view, or from a given root, and cast to their field types. The captcha and submit
 * buttons both get debounced listeners that call the same onClicks(View), passing the clicked view
 * so it can switch on the id.
 */
package com.belrira.ppb.activity.login;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class FindPasswordActivity_ViewBinding implements Unbinder {
  private FindPasswordActivity target;

  private View btCaptchaGetView;
  private View tvSubmitView;

  public FindPasswordActivity_ViewBinding(FindPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPasswordActivity_ViewBinding(final FindPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", AutoCompleteTextView.class);
    target.edCaptcha = Utils.findRequiredViewAsType(source, R.id.edCaptcha, "field 'edCaptcha'", AutoCompleteTextView.class);
    // The captcha button is both a field and a click source, so one lookup serves the field
    // assignment and the listener.
    view = Utils.findRequiredView(source, R.id.btCaptchaGet, "field 'btCaptchaGet' and method 'onClicks'");
    target.btCaptchaGet = Utils.castView(view, R.id.btCaptchaGet, "field 'btCaptchaGet'", TextViewIcon.class);
    btCaptchaGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvNewPsd = Utils.findRequiredViewAsType(source, R.id.tvNewPsd, "field 'tvNewPsd'", AutoCompleteTextView.class);
    target.tvNewPsdCon = Utils.findRequiredViewAsType(source, R.id.tvNewPsdCon, "field 'tvNewPsdCon'", AutoCompleteTextView.class);
    // tvSubmit has no field; its view is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicks'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FindPasswordActivity target = this.target;
    // Nulling target before the fields makes a repeated unbind fail with IllegalStateException
    // rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvPhoneNum = null;
    target.edCaptcha = null;
    target.btCaptchaGet = null;
    target.tvNewPsd = null;
    target.tvNewPsdCon = null;

    btCaptchaGetView.setOnClickListener(null);
    btCaptchaGetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
