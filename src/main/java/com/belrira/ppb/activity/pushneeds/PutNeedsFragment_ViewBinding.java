/*
 * Connects a PutNeedsFragment to the views inside its root. The constructor fills its list,
 * child-panel and title fields and routes backdrop taps to onClicks, and unbind clears them. There
 * is no constructor that finds a root by itself, so the caller must pass the fragment's view.
 */
package com.belrira.ppb.activity.pushneeds;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class PutNeedsFragment_ViewBinding implements Unbinder {
  private PutNeedsFragment target;

  private View backblackView;

  @UiThread
  public PutNeedsFragment_ViewBinding(final PutNeedsFragment target, View source) {
    this.target = target;

    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewPerson'", CineRecyclerView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'recyclerViewChild'", CineRecyclerView.class);
    // backblack is both a field and a click target, so the same view is stored on the fragment and
    // also kept here so its listener can be detached later.
    View view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClicks'");
    target.backblack = view;
    backblackView = view;
    // The debouncing listener ignores further taps until the main thread has handled the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    target.childViewPerson = Utils.findRequiredView(source, R.id.childView, "field 'childViewPerson'");
    target.tvChileTitle = Utils.findRequiredViewAsType(source, R.id.tvChileTitle, "field 'tvChileTitle'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PutNeedsFragment target = this.target;
    // A second unbind throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPerson = null;
    target.recyclerViewChild = null;
    target.backblack = null;
    target.childViewPerson = null;
    target.tvChileTitle = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    backblackView.setOnClickListener(null);
    backblackView = null;
  }
}
