package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class PpbHomeActivity_ViewBinding implements Unbinder {
  private PpbHomeActivity target;

  private View btPutNeedView;

  @UiThread
  public PpbHomeActivity_ViewBinding(PpbHomeActivity target) {
    // Binds against the window's decor view, so the content layout must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PpbHomeActivity_ViewBinding(final PpbHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.btPutNeed, "method 'onClicks'");
    btPutNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomeActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;

    // The anonymous listener captures the activity, so removing it drops the view's path back to
    // the target.
    btPutNeedView.setOnClickListener(null);
    btPutNeedView = null;
  }
}
