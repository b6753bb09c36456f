/*
 * Wires CheckoutActivity to its layout. The constructor looks up thirteen views and stores them in
 * the activity's fields. It then attaches click listeners to four buttons, and all four forward to
 * the activity's single onClicks method, which must tell them apart by the clicked view. The
 * button views are kept here only so unbind can detach their listeners. After unbind the
 * activity's bound fields are null, so the activity must not touch them again.
 */
package com.belrira.ppb.activity.community.pay;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class CheckoutActivity_ViewBinding implements Unbinder {
  private CheckoutActivity target;

  private View btWchatPayView;
  private View btAliPayView;
  private View btSubmitView;
  private View btAliPayHuabeiView;

  /**
   * The search starts from the window's decor view, so the activity's content view must already be
   * set when this runs; otherwise the required lookups below find nothing and throw.
   */
  public CheckoutActivity_ViewBinding(CheckoutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckoutActivity_ViewBinding(final CheckoutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the ID is absent or the view is not of the given class, and
    // the quoted string only names the member in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvWchatRadio = Utils.findRequiredViewAsType(source, R.id.tvWchatRadio, "field 'tvWchatRadio'", TextViewIcon.class);
    target.tvAliRadio = Utils.findRequiredViewAsType(source, R.id.tvAliRadio, "field 'tvAliRadio'", TextViewIcon.class);
    target.imgWchatIcon = Utils.findRequiredViewAsType(source, R.id.imgWchatIcon, "field 'imgWchatIcon'", FrescoImage.class);
    target.imgAliIcon = Utils.findRequiredViewAsType(source, R.id.imgAliIcon, "field 'imgAliIcon'", FrescoImage.class);
    target.tvAliRadioHuabei = Utils.findRequiredViewAsType(source, R.id.tvAliRadioHuabei, "field 'tvAliRadioHuabei'", TextViewIcon.class);
    target.imgAliIconHuabei = Utils.findRequiredViewAsType(source, R.id.imgAliIconHuabei, "field 'imgAliIconHuabei'", FrescoImage.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", CineTextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tvOrderNum, "field 'tvOrderNum'", CineTextView.class);
    target.tvOrderGoods = Utils.findRequiredViewAsType(source, R.id.tvOrderGoods, "field 'tvOrderGoods'", CineTextView.class);
    // The field name and the layout ID differ here: recyclerViewHuabei is filled from
    // R.id.recyclerView, so renaming either side needs care.
    target.recyclerViewHuabei = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewHuabei'", CineRecyclerView.class);
    target.tvHuabeiIntro = Utils.findRequiredViewAsType(source, R.id.tvHuabeiIntro, "field 'tvHuabeiIntro'", CineTextView.class);
    target.tvAddWechat = Utils.findRequiredViewAsType(source, R.id.tvAddWechat, "field 'tvAddWechat'", CineTextView.class);

    // These four buttons get no field in the activity; each one only gets a listener, and the view
    // is remembered here so unbind can reach it later.
    view = Utils.findRequiredView(source, R.id.btWchatPay, "method 'onClicks'");
    btWchatPayView = view;
    // The debouncing listener ignores a rapid repeat click that comes before the previous one has
    // been dispatched, so a quick double tap on a pay button reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAliPay, "method 'onClicks'");
    btAliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btAliPayHuabei, "method 'onClicks'");
    btAliPayHuabeiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckoutActivity target = this.target;
    // A second unbind call fails here instead of running on into the already nulled button views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvWchatRadio = null;
    target.tvAliRadio = null;
    target.imgWchatIcon = null;
    target.imgAliIcon = null;
    target.tvAliRadioHuabei = null;
    target.imgAliIconHuabei = null;
    target.tvAmount = null;
    target.tvOrderNum = null;
    target.tvOrderGoods = null;
    target.recyclerViewHuabei = null;
    target.tvHuabeiIntro = null;
    target.tvAddWechat = null;

    // Each anonymous listener captures target, so a view that kept its listener would keep the
    // activity reachable after unbind.
    btWchatPayView.setOnClickListener(null);
    btWchatPayView = null;
    btAliPayView.setOnClickListener(null);
    btAliPayView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btAliPayHuabeiView.setOnClickListener(null);
    btAliPayHuabeiView = null;
  }
}
