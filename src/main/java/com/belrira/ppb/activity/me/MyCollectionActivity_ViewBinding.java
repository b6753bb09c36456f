/*
 * Connects MyCollectionActivity's toolbar field and its tvRight button, whose debounced clicks
 * call onClickAdd. Each lookup throws if a required id is missing from the layout. unbind() clears
 * toolbar, removes the click listener and rejects a second call.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds MyCollectionActivity's views and clicks; unbind() clears them.
 */
public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  /**
   * The button has no field on the activity; this reference exists so unbind can remove its
   * listener.
   */
  private View tvRightView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the decor view as the search root, so ids anywhere in the window resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickAdd'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
