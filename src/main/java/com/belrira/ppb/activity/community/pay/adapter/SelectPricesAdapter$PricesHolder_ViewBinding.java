/*
 * The binding covers a price card: viewRoot is both the holder's field and the click target that
 * calls onClick, and the three text views are plain fields. The root is looked up once and cast
 * separately, so the same instance lands in target.viewRoot and in viewRootView. unbind uses that
 * copy to remove the listener.
 */
package com.belrira.ppb.activity.community.pay.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds PricesHolder's views and clicks; unbind() clears them.
 */
public class SelectPricesAdapter$PricesHolder_ViewBinding implements Unbinder {
  private SelectPricesAdapter.PricesHolder target;

  private View viewRootView;

  public SelectPricesAdapter$PricesHolder_ViewBinding(final SelectPricesAdapter.PricesHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot' and method 'onClick'");
    // castView checks the type after the lookup. A layout whose viewRoot is not a RelativeLayout
    // fails here with the field description.
    target.viewRoot = Utils.castView(view, R.id.viewRoot, "field 'viewRoot'", RelativeLayout.class);
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The text views are bound after the listener is attached. The order is harmless, because
    // clicks are handled on the same thread and cannot arrive before the constructor returns.
    target.tvPricesLabel = Utils.findRequiredViewAsType(source, R.id.tvPricesLabel, "field 'tvPricesLabel'", CineTextView.class);
    target.tvPricesValue = Utils.findRequiredViewAsType(source, R.id.tvPricesValue, "field 'tvPricesValue'", CineTextView.class);
    target.tvPricesSubLabel = Utils.findRequiredViewAsType(source, R.id.tvPricesSubLabel, "field 'tvPricesSubLabel'", CineTextView.class);
  }

  @Override
  public void unbind() {
    SelectPricesAdapter.PricesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.tvPricesLabel = null;
    target.tvPricesValue = null;
    target.tvPricesSubLabel = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
