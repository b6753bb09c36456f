/*
 * Extends the base filter binding to attach FilterFilmFragment's own views and to route layouGzdd
 * clicks to onClicks with the clicked view. The base binding is set up first and unbound last, so
 * its views are bound before these and released after them. Each lookup fails if the ID is absent
 * or the view has another type.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseFilterFragment_ViewBinding;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilterFilmFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterFilmFragment target;

  private View view7f0a02bd;

  public FilterFilmFragment_ViewBinding(final FilterFilmFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layouGzdd, "field 'layouGzdd' and method 'onClicks'");
    // Found as a plain View first so the same reference can take the listener, then cast to
    // LayoutLeftRightImg for the field.
    target.layouGzdd = Utils.castView(view, R.id.layouGzdd, "field 'layouGzdd'", LayoutLeftRightImg.class);
    view7f0a02bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so that onClicks can switch on its ID.
        target.onClicks(p0);
      }
    });
    target.recyclerArea = Utils.findRequiredViewAsType(source, R.id.recyclerArea, "field 'recyclerArea'", CineRecyclerView.class);
    target.recyclerHeight = Utils.findRequiredViewAsType(source, R.id.recyclerHeight, "field 'recyclerHeight'", CineRecyclerView.class);
    target.recyclerType = Utils.findRequiredViewAsType(source, R.id.recyclerType, "field 'recyclerType'", CineRecyclerView.class);
    target.layoutType = Utils.findRequiredView(source, R.id.layoutTab2, "field 'layoutType'");
  }

  @Override
  public void unbind() {
    FilterFilmFragment target = this.target;
    // A second unbind throws, because target is cleared here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouGzdd = null;
    target.recyclerArea = null;
    target.recyclerHeight = null;
    target.recyclerType = null;
    target.layoutType = null;

    view7f0a02bd.setOnClickListener(null);
    view7f0a02bd = null;

    super.unbind();
  }
}
