/*
 * Wires RefreshPasswordActivity's annotated fields to views in its layout and sends submit-button
 * clicks to onClick(), and unbind() undoes both. The one-argument constructor binds against the
 * activity window's decor view. Clicks go through a debouncing listener, so a burst of taps does
 * not run onClick() several times at once.
 */
package com.belrira.ppb.activity.set;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class RefreshPasswordActivity_ViewBinding implements Unbinder {
  private RefreshPasswordActivity target;

  /**
   * Kept only so unbind() can detach the listener, since the submit button has no field on the
   * activity.
   */
  private View tvSubmit;

  public RefreshPasswordActivity_ViewBinding(RefreshPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefreshPasswordActivity_ViewBinding(final RefreshPasswordActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, and the quoted
    // field name appears in the error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.tvOldPsd = Utils.findRequiredViewAsType(source, R.id.tvOldPsd, "field 'tvOldPsd'", AutoCompleteTextView.class);
    target.tvNewPsd = Utils.findRequiredViewAsType(source, R.id.tvNewPsd, "field 'tvNewPsd'", AutoCompleteTextView.class);
    target.tvNewPsdCon = Utils.findRequiredViewAsType(source, R.id.tvNewPsdCon, "field 'tvNewPsdCon'", AutoCompleteTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RefreshPasswordActivity target = this.target;
    // A second unbind() call fails at once instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvOldPsd = null;
    target.tvNewPsd = null;
    target.tvNewPsdCon = null;

    // Detaching the listener stops later clicks from reaching an activity whose fields are already
    // null.
    tvSubmit.setOnClickListener(null);
    tvSubmit = null;
  }
}
