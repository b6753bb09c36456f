/*
 * Ties FilterNewAdapter.TypeHoder's textViewIcon to the item view and routes taps to onCheck
 * without passing the view. unbind nulls the holder's field and removes the listener through the
 * reference this binding keeps. A repeat call throws.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;

import com.belrira.ppb.R;

/**
 * Binds TypeHoder's views and clicks; unbind() clears them.
 */
public class FilterNewAdapter$TypeHoder_ViewBinding implements Unbinder {
  private FilterNewAdapter.TypeHoder target;

  private View textViewIconView;

  public FilterNewAdapter$TypeHoder_ViewBinding(final FilterNewAdapter.TypeHoder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textViewIcon, "field 'textViewIcon' and method 'onCheck'");
    // castView throws unless the found view is a TextView.
    target.textViewIcon = Utils.castView(view, R.id.textViewIcon, "field 'textViewIcon'", TextView.class);
    textViewIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheck();
      }
    });
  }

  @Override
  public void unbind() {
    FilterNewAdapter.TypeHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;

    // The listener holds the holder, so it is taken off the view when the binding ends.
    textViewIconView.setOnClickListener(null);
    textViewIconView = null;
  }
}
