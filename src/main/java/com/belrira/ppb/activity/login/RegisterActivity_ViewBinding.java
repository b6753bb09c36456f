/*
 * Connects the registration activity's views and clicks: the constructor finds six required views,
 * stores them in the activity's fields, and links btCaptchaGet to getCaptcha and tvSubmit to
 * onRegister through debouncing listeners. unbind clears the fields and listeners, and throws if
 * it has already run.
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

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View btCaptchaGetView;

  private View tvSubmitView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tvPhoneNum, "field 'tvPhoneNum'", AutoCompleteTextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", AutoCompleteTextView.class);
    target.tvPsd = Utils.findRequiredViewAsType(source, R.id.tvPsd, "field 'tvPsd'", AutoCompleteTextView.class);
    target.edCaptcha = Utils.findRequiredViewAsType(source, R.id.edCaptcha, "field 'edCaptcha'", AutoCompleteTextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btCaptchaGet, "field 'btCaptchaGet' and method 'getCaptcha'");
    // btCaptchaGet is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    target.btCaptchaGet = Utils.castView(view, R.id.btCaptchaGet, "field 'btCaptchaGet'", TextViewIcon.class);
    btCaptchaGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCaptcha();
      }
    });
    // tvSubmit is bound only for its click and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onRegister'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegister();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhoneNum = null;
    target.tvUserName = null;
    target.tvPsd = null;
    target.edCaptcha = null;
    target.mToolbar = null;
    target.btCaptchaGet = null;

    // Listeners are removed so the views no longer hold the activity after unbinding.
    btCaptchaGetView.setOnClickListener(null);
    btCaptchaGetView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
