/*
 * Adds FilterOrgFragment's two picker rows, layouGzdd and layouGzlx, and its two lists,
 * recyclerViewAuth and recyclerViewAuthMoney, on top of the fields bound by BaseFilterFragment's
 * binding. Both rows send taps to one onClicks method along with the tapped view, so the fragment
 * tells them apart by that view. The super constructor runs first and super.unbind runs last, so
 * the parent's bindings exist before this class's are made and are cleared after them.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.base.view.BaseFilterFragment_ViewBinding;

/**
 * Binds FilterOrgFragment's views and clicks on top of BaseFilterFragment's; unbind() clears them.
 */
public class FilterOrgFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterOrgFragment target;

  /**
   * These two references are kept only so unbind can remove the row listeners.
   */
  private View layouGzddView;
  private View layouGzlxView;

  public FilterOrgFragment_ViewBinding(final FilterOrgFragment target, View source) {
    // The base fragment's views are bound from the same root before this class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layouGzdd, "field 'layouGzdd' and method 'onClicks'");
    // Each row is found once and then cast. A row that is not a LayoutLeftRightImg throws here.
    target.layouGzdd = Utils.castView(view, R.id.layouGzdd, "field 'layouGzdd'", LayoutLeftRightImg.class);
    layouGzddView = view;
    // Debounced, so a quick double tap on a row reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layouGzlx, "field 'layouGzlx' and method 'onClicks'");
    target.layouGzlx = Utils.castView(view, R.id.layouGzlx, "field 'layouGzlx'", LayoutLeftRightImg.class);
    layouGzlxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The two lists get no listeners, so unbind only nulls them.
    target.recyclerViewAuth = Utils.findRequiredViewAsType(source, R.id.recyclerViewAuth, "field 'recyclerViewAuth'", CineRecyclerView.class);
    target.recyclerViewAuthMoney = Utils.findRequiredViewAsType(source, R.id.recyclerViewAuthMoney, "field 'recyclerViewAuthMoney'", CineRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterOrgFragment target = this.target;
    // A null target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouGzdd = null;
    target.layouGzlx = null;
    target.recyclerViewAuth = null;
    target.recyclerViewAuthMoney = null;

    // The listeners capture target, so removing them stops the row views from pointing at the
    // fragment through them.
    layouGzddView.setOnClickListener(null);
    layouGzddView = null;
    layouGzlxView.setOnClickListener(null);
    layouGzlxView = null;

    // The parent's unbind is called last.
    super.unbind();
  }
}
