/*
 * Connects NeedsDescribeActivity to its layout: the constructor looks up the toolbar, the text box
 * and the tvRight view inside the given root, and unbind drops those references again. A required
 * view that cannot be found makes the lookup throw rather than leave a field null.
 */
package com.belrira.ppb.activity.pushneeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class NeedsDescribeActivity_ViewBinding implements Unbinder {
  private NeedsDescribeActivity target;

  private View tvRightView;

  @UiThread
  public NeedsDescribeActivity_ViewBinding(NeedsDescribeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NeedsDescribeActivity_ViewBinding(final NeedsDescribeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", CineEditText.class);
    View view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickFilter'");
    tvRightView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first, so
    // a double tap runs onClickFilter once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NeedsDescribeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.toolbar = null;
    target.edContext = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
