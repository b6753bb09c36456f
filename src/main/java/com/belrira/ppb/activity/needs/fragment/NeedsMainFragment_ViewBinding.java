/*
 * Connects NeedsMainFragment's three optional views and the add button's clicks, then releases
 * them in unbind. The three lookups are optional, so a layout lacking any of them leaves that
 * field null, and the fragment must check it before use.
 */
package com.belrira.ppb.activity.needs.fragment;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public final class NeedsMainFragment_ViewBinding implements Unbinder {
  private NeedsMainFragment target;

  private View imgAddView;

  public NeedsMainFragment_ViewBinding(final NeedsMainFragment target, View source) {
    this.target = target;

    View view;
    // An optional lookup returns null for a missing id, but it still throws if the view it finds
    // has a different class.
    target.layoutLibrary = Utils.findOptionalViewAsType(source, R.id.layoutLibrary, "field 'layoutLibrary'", LinearLayout.class);
    target.topRecyclerView = Utils.findOptionalViewAsType(source, R.id.topRecyclerView, "field 'topRecyclerView'", CineRecyclerView.class);
    target.horizontalScrollView = Utils.findOptionalViewAsType(source, R.id.horizontalScrollView, "field 'horizontalScrollView'", HorizontalScrollView.class);
    // img_add is required but gets no field; it is bound only to send its clicks to onClicks.
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onClicks'");
    imgAddView = view;
    // A debouncing listener, so a burst of quick taps reaches onClicks once rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    NeedsMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of clearing the fields twice.
    this.target = null;

    target.layoutLibrary = null;
    target.topRecyclerView = null;
    target.horizontalScrollView = null;

    // img_add is the only view with a listener, so it is the only one detached here.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
  }
}
