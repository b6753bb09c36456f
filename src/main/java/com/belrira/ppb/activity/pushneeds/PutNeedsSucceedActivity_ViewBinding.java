/*
 * Connects PutNeedsSucceedActivity to its layout. The constructor fills the share, title,
 * subtitle, line and close fields from the given root. Both the share and close views call the
 * same onClicks method with the tapped view. unbind clears all five fields and both listeners, and
 * may run only once.
 */
package com.belrira.ppb.activity.pushneeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

public final class PutNeedsSucceedActivity_ViewBinding implements Unbinder {
  private PutNeedsSucceedActivity target;

  private View tvShareView;

  private View tvCloseView;

  @UiThread
  public PutNeedsSucceedActivity_ViewBinding(PutNeedsSucceedActivity target) {
    // Without a root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PutNeedsSucceedActivity_ViewBinding(final PutNeedsSucceedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClicks'");
    // The view is found once and then cast to CineTextView for the field, while the uncast view is
    // kept to detach its listener.
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", CineTextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets onClicks tell share from close by the view that was tapped.
        target.onClicks(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextViewIcon.class);
    target.layoutLine = Utils.findRequiredView(source, R.id.layoutLine, "field 'layoutLine'");
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClicks'");
    // tvClose is held as a plain View, so no cast is needed.
    target.tvClose = view;
    tvCloseView = view;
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
    PutNeedsSucceedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeat call throw instead of running again.
    this.target = null;

    target.tvShare = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.layoutLine = null;
    target.tvClose = null;

    // Both listeners are removed so neither anonymous class keeps the activity reachable.
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
