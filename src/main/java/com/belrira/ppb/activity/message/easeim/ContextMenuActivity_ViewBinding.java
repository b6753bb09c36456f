/*
 * Binds ContextMenuActivity's three menu items and the backdrop, and sends every debounced tap to
 * the same onClicks, which tells them apart by view id. Each item view is kept twice: it is cast
 * into the activity's field and also stored here so its listener can be removed. unbind() clears
 * the activity fields first, then detaches all four listeners, and throws if called again.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds ContextMenuActivity's views and clicks; unbind() clears them.
 */
public class ContextMenuActivity_ViewBinding implements Unbinder {
  private ContextMenuActivity target;

  private View tvCopyView;
  private View tvDeleteView;
  private View tvRecallView;
  /**
   * The backdrop has no activity field, so this is its only reference.
   */
  private View viewRootView;

  @UiThread
  public ContextMenuActivity_ViewBinding(ContextMenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContextMenuActivity_ViewBinding(final ContextMenuActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click, which is why the missing-view error
    // describes both.
    view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onClicks'");
    // castView throws if the view it found is not a TextViewIcon.
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextViewIcon.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDelete, "field 'tvDelete' and method 'onClicks'");
    target.tvDelete = Utils.castView(view, R.id.tvDelete, "field 'tvDelete'", TextViewIcon.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRecall, "field 'tvRecall' and method 'onClicks'");
    target.tvRecall = Utils.castView(view, R.id.tvRecall, "field 'tvRecall'", TextViewIcon.class);
    tvRecallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClicks'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onClicks can switch on its id.
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContextMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCopy = null;
    target.tvDelete = null;
    target.tvRecall = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which captures
    // the activity.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvRecallView.setOnClickListener(null);
    tvRecallView = null;
    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
