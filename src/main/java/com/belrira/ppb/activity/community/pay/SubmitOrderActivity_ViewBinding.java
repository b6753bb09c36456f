/*
 * Wires SubmitOrderActivity to its layout by filling nine view fields and routing clicks on the
 * coupon row and the submit button to the activity's onClicks method. Those two views are both
 * fields and click targets. Each is looked up once as a plain view, cast into its field, and also
 * kept here for unbind. unbind clears the fields, detaches both listeners and may run only once.
 */
package com.belrira.ppb.activity.community.pay;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.price.SelectPayView;
import com.belrira.ppb.view.price.SelectPricesView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public final class SubmitOrderActivity_ViewBinding implements Unbinder {
  private SubmitOrderActivity target;

  private View tvPayCouponView;
  private View btSubmitView;

  public SubmitOrderActivity_ViewBinding(SubmitOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubmitOrderActivity_ViewBinding(final SubmitOrderActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView.class);
    // Looking up the untyped view first and then casting it lets one lookup serve both the field
    // and the listener; if the view with this ID is not a LayoutLeftRightImg, castView throws.
    view = Utils.findRequiredView(source, R.id.tvPayCoupon, "field 'tvPayCoupon' and method 'onClicks'");
    target.tvPayCoupon = Utils.castView(view, R.id.tvPayCoupon, "field 'tvPayCoupon'", LayoutLeftRightImg.class);
    tvPayCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewCoupon = Utils.findRequiredViewAsType(source, R.id.viewCoupon, "field 'viewCoupon'", RelativeLayout.class);
    target.selectPayView = Utils.findRequiredViewAsType(source, R.id.selectPayView, "field 'selectPayView'", SelectPayView.class);
    // btSubmit follows the same pattern as tvPayCoupon, so onClicks receives the very view object
    // that the btSubmit field holds.
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onClicks'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", CineTextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.selectPricesView = Utils.findRequiredViewAsType(source, R.id.selectPricesView, "field 'selectPricesView'", SelectPricesView.class);
  }

  @Override
  public void unbind() {
    SubmitOrderActivity target = this.target;
    // Nulling this.target before clearing anything turns a repeated unbind into an immediate
    // exception rather than a partial second clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.imgItemCover = null;
    target.tvName = null;
    target.tvSubName = null;
    target.tvPayCoupon = null;
    target.viewCoupon = null;
    target.selectPayView = null;
    target.btSubmit = null;
    target.selectPricesView = null;

    tvPayCouponView.setOnClickListener(null);
    tvPayCouponView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
  }
}
