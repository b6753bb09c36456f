/*
 * Connects BindWeChatActivity's annotated fields and click methods to the layout using
 * ButterKnife's helpers, and undoes that in unbind. The one-argument constructor uses the activity
 * window's decor view as the root for the lookups. The two-argument constructor finds each
 * required view by id, casts it, and attaches debounced listeners that call onClickCaptcha and
 * onClicks. Views that carry listeners are kept in fields so unbind can detach them.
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

public class BindWeChatActivity_ViewBinding implements Unbinder {
  private BindWeChatActivity target;

  private View btCaptchaGetView;
  private View btRegisterView;

  public BindWeChatActivity_ViewBinding(BindWeChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindWeChatActivity_ViewBinding(final BindWeChatActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", AutoCompleteTextView.class);
    target.edCaptcha = Utils.findRequiredViewAsType(source, R.id.edCaptcha, "field 'edCaptcha'", AutoCompleteTextView.class);
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.btCaptchaGet, "field 'btCaptchaGet' and method 'onClickCaptcha'");
    target.btCaptchaGet = Utils.castView(view, R.id.btCaptchaGet, "field 'btCaptchaGet'", TextViewIcon.class);
    btCaptchaGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCaptcha();
      }
    });
    // bt_register has no field on the activity; only its listener is bound, and its view is kept
    // just so unbind can remove that listener.
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onClicks'");
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    BindWeChatActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.userName = null;
    target.edCaptcha = null;
    target.btCaptchaGet = null;

    btCaptchaGetView.setOnClickListener(null);
    btCaptchaGetView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
  }
}
