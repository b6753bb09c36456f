/*
 * Binds the fields of MyOrderAdapter's row holder to views under the row's root and wires the
 * message button to the holder's onClickMessag. The button view is kept in tvMessageView, so
 * unbind can remove its listener after clearing the fields. Calling unbind a second time throws,
 * because target is already null.
 */
package com.belrira.ppb.activity.order.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MyOrderAdapter$MyOrderHolder_ViewBinding implements Unbinder {
  private MyOrderAdapter.MyOrderHolder target;

  private View tvMessageView;

  public MyOrderAdapter$MyOrderHolder_ViewBinding(final MyOrderAdapter.MyOrderHolder target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextViewIcon.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextViewIcon.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextViewIcon.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tvRecommend, "field 'tvRecommend'", TextViewIcon.class);
    View view;
    // tvMessage is looked up as a plain view first, so the same reference can be cast into the
    // field and also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onClickMessag'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextViewIcon.class);
    tvMessageView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap produces one
    // onClickMessag call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessag();
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderAdapter.MyOrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvCity = null;
    target.tvType = null;
    target.tvNickName = null;
    target.tvContext = null;
    target.tvTime = null;
    target.tvRecommend = null;
    target.tvMessage = null;

    // Removing the listener drops the reference that its anonymous class holds to the holder.
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
  }
}
