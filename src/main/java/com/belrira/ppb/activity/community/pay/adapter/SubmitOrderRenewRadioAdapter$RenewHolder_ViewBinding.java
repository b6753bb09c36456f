/*
 * The binding covers a renewal-period row: the container with id viewRelativeLayout becomes the
 * holder's rootView and its click target, and tvLeft and tvRight become fields. The field name and
 * the id differ, so the binding's own copy is named after the id. unbind clears the three fields
 * and the target, then uses that copy to detach the listener.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds RenewHolder's views and clicks; unbind() clears them.
 */
public class SubmitOrderRenewRadioAdapter$RenewHolder_ViewBinding implements Unbinder {
  private SubmitOrderRenewRadioAdapter.RenewHolder target;

  private View viewRelativeLayoutView;

  public SubmitOrderRenewRadioAdapter$RenewHolder_ViewBinding(final SubmitOrderRenewRadioAdapter.RenewHolder target, View source) {
    this.target = target;

    View view;
    // rootView is typed as a plain View, so only its presence is checked, not its class.
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    viewRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    // tvRight must be a TextViewIcon; it shows the selection mark that bindViewData sets.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    SubmitOrderRenewRadioAdapter.RenewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    viewRelativeLayoutView.setOnClickListener(null);
    viewRelativeLayoutView = null;
  }
}
