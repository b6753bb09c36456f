/*
 * Connects an OrderPersonManageChildHolder to its row layout. The constructor looks up each
 * required view by id and assigns it to the holder's field. It also wires the message and
 * alternative views so that clicks call onClickMsg and onClickAlternative on the holder. The two
 * clickable views are kept in their own fields so unbind can detach their listeners. unbind may
 * run only once: a second call throws, because target is already null.
 */
package com.belrira.ppb.activity.order.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class OrderPersonManageChildAdapter$OrderPersonManageChildHolder_ViewBinding implements Unbinder {
  private OrderPersonManageChildAdapter.OrderPersonManageChildHolder target;

  private View view7f0a0531;

  private View view7f0a05ef;

  public OrderPersonManageChildAdapter$OrderPersonManageChildHolder_ViewBinding(final OrderPersonManageChildAdapter.OrderPersonManageChildHolder target,
      View source) {
    this.target = target;

    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextViewIcon.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvArea'", TextViewIcon.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layoutAuth, "field 'layoutAuth'", LayoutAuth.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextViewIcon.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
    // The same view is both a field and a click source. It is fetched once as a plain View, then
    // cast for the field and kept in view7f0a0531 for the listener.
    view = Utils.findRequiredView(source, R.id.tvAlternative, "field 'tvAlternative' and method 'onClickAlternative'");
    target.tvAlternative = Utils.castView(view, R.id.tvAlternative, "field 'tvAlternative'", TextViewIcon.class);
    view7f0a0531 = view;
    // DebouncingOnClickListener forwards a click to doClick and drops repeat clicks that arrive
    // before it re-enables, so one tap calls onClickAlternative once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlternative();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessage, "field 'tvMessage' and method 'onClickMsg'");
    target.tvMessage = Utils.castView(view, R.id.tvMessage, "field 'tvMessage'", TextViewIcon.class);
    view7f0a05ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMsg();
      }
    });
  }

  @Override
  public void unbind() {
    OrderPersonManageChildAdapter.OrderPersonManageChildHolder target = this.target;
    // Clearing target first makes a repeated unbind fail loudly instead of nulling the fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvType = null;
    target.tvArea = null;
    target.layoutAuth = null;
    target.tvCount = null;
    target.tvContext = null;
    target.tvAlternative = null;
    target.tvMessage = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views no
    // longer point at the holder.
    view7f0a0531.setOnClickListener(null);
    view7f0a0531 = null;
    view7f0a05ef.setOnClickListener(null);
    view7f0a05ef = null;
  }
}
