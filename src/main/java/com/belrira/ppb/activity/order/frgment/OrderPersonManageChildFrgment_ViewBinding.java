/*
 * Binds the fragment's SwipeToLoadLayout and RecyclerView fields from its inflated view by id, and
 * nulls them in unbind. A second unbind throws, because target is already cleared.
 */
package com.belrira.ppb.activity.order.frgment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;

public class OrderPersonManageChildFrgment_ViewBinding implements Unbinder {
  private OrderPersonManageChildFrgment target;

  public OrderPersonManageChildFrgment_ViewBinding(OrderPersonManageChildFrgment target,
      View source) {
    this.target = target;

    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The RecyclerView field is found under the swipe_target id, not under an id named after the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderPersonManageChildFrgment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
