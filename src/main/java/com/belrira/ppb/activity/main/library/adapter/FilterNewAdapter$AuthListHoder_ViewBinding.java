/*
 * Gives FilterNewAdapter.AuthListHoder its textViewIcon and routes taps on that view to the
 * holder's no-argument onCheck. This binding keeps its own reference to the view, so unbind can
 * clear the holder's field and also take the click listener off the view.
 */
package com.belrira.ppb.activity.main.library.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;

import com.belrira.ppb.R;

/**
 * Binds AuthListHoder's views and clicks; unbind() clears them.
 */
public class FilterNewAdapter$AuthListHoder_ViewBinding implements Unbinder {
  private FilterNewAdapter.AuthListHoder target;

  private View textViewIconView;

  public FilterNewAdapter$AuthListHoder_ViewBinding(final FilterNewAdapter.AuthListHoder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textViewIcon, "field 'textViewIcon' and method 'onCheck'");
    // The lookup and the type check are separate steps. A view that exists but is not a TextView
    // fails at castView.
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
    FilterNewAdapter.AuthListHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;

    // The listener captures the holder, so it is removed when the binding ends.
    textViewIconView.setOnClickListener(null);
    textViewIconView = null;
  }
}
