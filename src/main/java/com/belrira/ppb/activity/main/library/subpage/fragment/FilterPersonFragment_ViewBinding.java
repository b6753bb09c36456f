/*
 * Connects FilterPersonFragment to its inflated layout. After the base binding runs, it finds two
 * clickable rows and four grids, stores each on the fragment and sends clicks from both rows to
 * onClicks. unbind undoes each step and may run only once.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseFilterFragment_ViewBinding;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilterPersonFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterPersonFragment target;

  private View layouGzddView;

  private View layouGzlxView;

  public FilterPersonFragment_ViewBinding(final FilterPersonFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and this description string
    // names the field and method in the error message.
    view = Utils.findRequiredView(source, R.id.layouGzdd, "field 'layouGzdd' and method 'onClicks'");
    target.layouGzdd = Utils.castView(view, R.id.layouGzdd, "field 'layouGzdd'", LayoutLeftRightImg.class);
    layouGzddView = view;
    // Debouncing drops any click that arrives before the previous click has been handled, so one
    // tap opens one picker.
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
    // Views without click handlers are found and cast in a single call.
    target.recyclerViewDate = Utils.findRequiredViewAsType(source, R.id.recyclerViewDate, "field 'recyclerViewDate'", CineRecyclerView.class);
    target.recyclerViewWork = Utils.findRequiredViewAsType(source, R.id.recyclerViewWork, "field 'recyclerViewWork'", CineRecyclerView.class);
    target.recyclerViewAuth = Utils.findRequiredViewAsType(source, R.id.recyclerViewAuth, "field 'recyclerViewAuth'", CineRecyclerView.class);
    target.recyclerViewAuthMoney = Utils.findRequiredViewAsType(source, R.id.recyclerViewAuthMoney, "field 'recyclerViewAuthMoney'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    FilterPersonFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above instead of nulling the fields twice.
    this.target = null;

    target.layouGzdd = null;
    target.layouGzlx = null;
    target.recyclerViewDate = null;
    target.recyclerViewWork = null;
    target.recyclerViewAuth = null;
    target.recyclerViewAuthMoney = null;

    // Detaching the listeners before dropping the references stops these views from calling into
    // the unbound fragment.
    layouGzddView.setOnClickListener(null);
    layouGzddView = null;
    layouGzlxView.setOnClickListener(null);
    layouGzlxView = null;

    super.unbind();
  }
}
