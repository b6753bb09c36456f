/*
 * The binding fills an order row's four text views from the row's root and clears them on unbind.
 * It holds only the holder as target and adds no listeners, because OrderListAdapter sets the row
 * click itself.
 */
package com.belrira.ppb.activity.community.order;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds OrderHolder's views; unbind() clears them.
 */
public class OrderListAdapter$OrderHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderHolder target;

  public OrderListAdapter$OrderHolder_ViewBinding(final OrderListAdapter.OrderHolder target, View source) {
    this.target = target;

    // All four are checked as CineTextView, so a plain TextView in the row layout fails the bind.
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", CineTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", CineTextView.class);
    target.tvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tvOrderGoods, "field 'tvOrderGoods'", CineTextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", CineTextView.class);
  }

  @Override
  public void unbind() {
    OrderListAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNum = null;
    target.tvOrderStatus = null;
    target.tvOrderGoods = null;
    target.tvAmount = null;
  }
}
