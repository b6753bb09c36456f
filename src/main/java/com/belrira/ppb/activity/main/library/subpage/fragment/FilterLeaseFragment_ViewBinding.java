/*
 * Wires the lease filter fragment's views from its inflated layout. The constructor lets the base
 * binding bind the shared views, then finds the layouGzdd row and the type grid, stores both on
 * the fragment and routes row clicks to onClicks. unbind reverses this and works only once.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseFilterFragment_ViewBinding;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilterLeaseFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterLeaseFragment target;

  private View layouGzddView;

  public FilterLeaseFragment_ViewBinding(final FilterLeaseFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layouGzdd, "field 'layouGzdd' and method 'onClicks'");
    target.layouGzdd = Utils.castView(view, R.id.layouGzdd, "field 'layouGzdd'", LayoutLeftRightImg.class);
    layouGzddView = view;
    // Butter Knife's debouncing listener drops any click that arrives before the previous one has
    // been handled, so a double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewType, "field 'recyclerViewType'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterLeaseFragment target = this.target;
    // Nulling target first makes a second unbind fail here instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouGzdd = null;
    target.recyclerViewType = null;

    layouGzddView.setOnClickListener(null);
    layouGzddView = null;

    super.unbind();
  }
}
