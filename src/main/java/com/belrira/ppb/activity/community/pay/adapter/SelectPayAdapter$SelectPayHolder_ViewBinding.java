/*
 * The binding covers a payment-method row: its icon, name and radio mark become fields, and a tap
 * anywhere on the row root calls the holder's no-argument onClick. The holder has no field for the
 * root, so only the binding keeps it. unbind uses it to remove the listener before dropping it and
 * clearing the target.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds SelectPayHolder's views and clicks; unbind() clears them.
 */
public class SelectPayAdapter$SelectPayHolder_ViewBinding implements Unbinder {
  private SelectPayAdapter.SelectPayHolder target;

  private View viewRootView;

  public SelectPayAdapter$SelectPayHolder_ViewBinding(final SelectPayAdapter.SelectPayHolder target, View source) {
    this.target = target;

    View view;
    // imgWchatIcon must be a FrescoImage in the row layout, or the bind fails here.
    target.imgWchatIcon = Utils.findRequiredViewAsType(source, R.id.imgWchatIcon, "field 'imgWchatIcon'", FrescoImage.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tvPayName, "field 'tvPayName'", CineTextView.class);
    target.tvWchatRadio = Utils.findRequiredViewAsType(source, R.id.tvWchatRadio, "field 'tvWchatRadio'", TextViewIcon.class);
    // onClick takes no arguments, so the tapped view is not forwarded.
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClick'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectPayAdapter.SelectPayHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgWchatIcon = null;
    target.tvPayName = null;
    target.tvWchatRadio = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
