/*
 * Connects FilterActivity to its toolbar, a count label and two actions, reset and search, each
 * sent to its own no-argument method on the activity. The one-argument constructor binds against
 * the window's decor view, so it fails unless the activity's content view is already set. The
 * two-argument form takes any root view. unbind nulls the fields and removes both listeners.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.TextView;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds FilterActivity's views and clicks; unbind() clears them.
 */
public class FilterActivity_ViewBinding implements Unbinder {
  private FilterActivity target;

  private View tvResetView;
  private View tvSearchView;

  @UiThread
  public FilterActivity_ViewBinding(FilterActivity target) {
    // The decor view is the root of the whole window, so lookups reach views in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterActivity_ViewBinding(final FilterActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    // tvReset is not stored on the activity. Only this binding keeps it, so it can clear the
    // listener later.
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onClickReset'");
    tvResetView = view;
    // Clicks are debounced, so a fast double tap on reset calls onClickReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset();
      }
    });
    // tvSearch must exist in the layout even though it has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClickSearch'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FilterActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvNum = null;

    // Both listeners capture the activity, so they are removed after the fields are nulled.
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
