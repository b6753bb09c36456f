/*
 * Butter Knife binding for PayActivity. The constructor looks up each annotated view in the given
 * root, assigns it to the activity's fields, and wires the three clickable ids to onClicks through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the root.
 * unbind clears the fields and listeners, and a second call throws, so the Unbinder must be
 * unbound at most once.
 */
package com.belrira.ppb.activity.learn;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class PayActivity_ViewBinding implements Unbinder {
  private PayActivity target;

  /**
   * The views that have click listeners are kept so unbind can remove them; tvEditIcon has no
   * field in the activity, so this is the only reference to it.
   */
  private View cbCouponCodeView;

  private View btPayView;

  private View tvEditIconView;

  public PayActivity_ViewBinding(PayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is absent from the root, so
    // every bound id must exist in activity_pay.
    target.edCouponCode = Utils.findRequiredViewAsType(source, R.id.edCouponCode, "field 'edCouponCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cbCouponCode, "field 'cbCouponCode' and method 'onClicks'");
    target.cbCouponCode = Utils.castView(view, R.id.cbCouponCode, "field 'cbCouponCode'", CheckBox.class);
    cbCouponCodeView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // released, so a quick double tap on btPay calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.tvCouponMoney, "field 'tvCouponMoney'", TextViewIcon.class);
    target.cbWx = Utils.findRequiredViewAsType(source, R.id.cbWx, "field 'cbWx'", RadioButton.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextViewIcon.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvMustMoney = Utils.findRequiredViewAsType(source, R.id.tvMustMoney, "field 'tvMustMoney'", TextViewIcon.class);
    target.layoutPay = Utils.findRequiredView(source, R.id.layoutPay, "field 'layoutPay'");
    view = Utils.findRequiredView(source, R.id.btPay, "field 'btPay' and method 'onClicks'");
    target.btPay = Utils.castView(view, R.id.btPay, "field 'btPay'", TextViewIcon.class);
    btPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEditIcon, "method 'onClicks'");
    tvEditIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayActivity target = this.target;
    // Nulling target first makes any second unbind throw instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edCouponCode = null;
    target.cbCouponCode = null;
    target.imgCover = null;
    target.edPhone = null;
    target.tvCouponMoney = null;
    target.cbWx = null;
    target.tvMoney = null;
    target.tvTitle = null;
    target.tvMustMoney = null;
    target.layoutPay = null;
    target.btPay = null;

    cbCouponCodeView.setOnClickListener(null);
    cbCouponCodeView = null;
    btPayView.setOnClickListener(null);
    btPayView = null;
    tvEditIconView.setOnClickListener(null);
    tvEditIconView = null;
  }
}
