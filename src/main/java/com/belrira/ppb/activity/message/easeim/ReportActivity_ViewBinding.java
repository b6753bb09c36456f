/*
 * Connects ReportActivity's annotated fields and its submit handler to views in the layout. The
 * constructor looks each view up by id and sends tvRight clicks to onClicks through a debouncing
 * listener, which ignores rapid repeat taps. unbind nulls those fields and detaches the listener,
 * and it may run only once.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds ReportActivity's views and clicks; unbind() clears them.
 */
public class ReportActivity_ViewBinding implements Unbinder {
  private ReportActivity target;

  /**
   * Kept only here so unbind can remove the click listener; the activity holds no field for
   * tvRight.
   */
  private View tvRightView;

  @UiThread
  public ReportActivity_ViewBinding(ReportActivity target) {
    // Roots every lookup at the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportActivity_ViewBinding(final ReportActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportActivity target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.edContent = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
