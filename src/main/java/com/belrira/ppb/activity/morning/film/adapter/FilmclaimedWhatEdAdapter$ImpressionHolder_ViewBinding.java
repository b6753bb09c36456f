/*
 * Binds ImpressionHolder. The row's root view is stored on the holder as rootView and also here,
 * so its debounced click, which calls onClick, can be removed later. The two text views are plain
 * lookups. unbind clears the holder's fields and the listener, and throws if run a second time.
 */
package com.belrira.ppb.activity.morning.film.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds ImpressionHolder's views and clicks; unbind() clears them.
 */
public class FilmclaimedWhatEdAdapter$ImpressionHolder_ViewBinding implements Unbinder {
  private FilmclaimedWhatEdAdapter.ImpressionHolder target;

  private View viewRelativeLayoutView;

  public FilmclaimedWhatEdAdapter$ImpressionHolder_ViewBinding(final FilmclaimedWhatEdAdapter.ImpressionHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click; the description string only appears in the
    // exception when the id is missing.
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    viewRelativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    FilmclaimedWhatEdAdapter.ImpressionHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    viewRelativeLayoutView.setOnClickListener(null);
    viewRelativeLayoutView = null;
  }
}
