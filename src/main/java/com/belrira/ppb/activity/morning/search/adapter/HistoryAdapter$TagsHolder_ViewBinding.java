/*
 * Fills TagsHolder's title, clear button and chip container from the cell's view, and sends
 * debounced taps on the clear button to onClear. unbind nulls the fields and removes that
 * listener, and it fails if called twice.
 */
package com.belrira.ppb.activity.morning.search.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Binds TagsHolder's views and clicks; unbind() clears them.
 */
public class HistoryAdapter$TagsHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.TagsHolder target;

  private View tvClearView;

  public HistoryAdapter$TagsHolder_ViewBinding(final HistoryAdapter.TagsHolder target, View source) {
    this.target = target;

    View view;
    target.tvTagsTitle = Utils.findRequiredViewAsType(source, R.id.tvTagsTitle, "field 'tvTagsTitle'", CineTextView.class);
    // One lookup serves both the field and the click binding, and castView then checks the view's
    // type for the field.
    view = Utils.findRequiredView(source, R.id.tvClear, "field 'tvClear' and method 'onClear'");
    target.tvClear = Utils.castView(view, R.id.tvClear, "field 'tvClear'", TextViewIcon.class);
    // Held here so unbind can remove the click listener even after the holder's field is nulled.
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClear(p0);
      }
    });
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayout, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.TagsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTagsTitle = null;
    target.tvClear = null;
    target.flexboxLayout = null;

    tvClearView.setOnClickListener(null);
    tvClearView = null;
  }
}
