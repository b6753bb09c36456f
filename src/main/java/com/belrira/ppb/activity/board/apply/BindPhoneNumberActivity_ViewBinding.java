/*
 * Connects the phone-binding activity to its layout. The constructor looks up the toolbar, the
 * phone and code layouts and the submit button under the root view, and checks each view's type.
 * It then sends debounced submit clicks to the activity's onClicks. unbind reverses all of this
 * and may run only once per binding.
 */
package com.belrira.ppb.activity.board.apply;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutTextAndTextLeftAndImgRight;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class BindPhoneNumberActivity_ViewBinding implements Unbinder {
  private BindPhoneNumberActivity target;

  /**
   * The submit button is kept here so unbind can remove its listener, because the activity has no
   * field for that button.
   */
  private View btSubmitView2131296419;

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(BindPhoneNumberActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneNumberActivity_ViewBinding(final BindPhoneNumberActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.layoutPhone = Utils.findRequiredViewAsType(source, R.id.layoutPhone, "field 'layoutPhone'", LayoutTextAndTextLeftAndImgRight.class);
    target.layoutCode = Utils.findRequiredViewAsType(source, R.id.layoutCode, "field 'layoutCode'", LayoutTextAndTextLeftAndImgRight.class);
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
    btSubmitView2131296419 = view;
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
    BindPhoneNumberActivity target = this.target;
    // A second unbind call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutPhone = null;
    target.layoutCode = null;

    btSubmitView2131296419.setOnClickListener(null);
    btSubmitView2131296419 = null;
  }
}
