/*
 * Binds the toolbar and signature field of a SignatureEditActivity layout into its fields. Taps on
 * tvRight go to onClickBn through a debouncing listener, which passes the tapped view so onClickBn
 * can switch on its id. unbind may run only once; it clears the fields and removes that listener.
 */
package com.belrira.ppb.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class SignatureEditActivity_ViewBinding implements Unbinder {
  private SignatureEditActivity target;

  /**
   * Held only so unbind can detach the listener.
   */
  private View tvRightView;

  public SignatureEditActivity_ViewBinding(SignatureEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignatureEditActivity_ViewBinding(final SignatureEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view is not of the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edSignature = Utils.findRequiredViewAsType(source, R.id.edSignature, "field 'edSignature'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickBn'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SignatureEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind throws before reaching tvRightView, which the first pass
    // has already set to null.
    this.target = null;

    target.toolbar = null;
    target.edSignature = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
