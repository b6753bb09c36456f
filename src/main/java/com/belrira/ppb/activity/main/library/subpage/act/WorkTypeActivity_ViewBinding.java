/*
 * Wires WorkTypeActivity's fields to views in its layout and routes clicks on backblack to
 * onClicks. The constructor looks up each view by ID and fails if one is absent or of the wrong
 * type. unbind later nulls those fields and detaches the listener, after which a second unbind
 * throws.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class WorkTypeActivity_ViewBinding implements Unbinder {
  private WorkTypeActivity target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  private View view7f0a007e;

  public WorkTypeActivity_ViewBinding(WorkTypeActivity target) {
    // Uses the window's decor view, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public WorkTypeActivity_ViewBinding(final WorkTypeActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    target.recyclerViewChild = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'recyclerViewChild'", CineRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClicks'");
    target.backblack = view;
    view7f0a007e = view;
    // The debouncing listener drops repeat clicks that arrive right after a handled one before it
    // calls onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    target.childView = Utils.findRequiredView(source, R.id.childView, "field 'childView'");
    target.toolbarNorm = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbarNorm'", ToolbarNorm.class);
    target.tvChileTitle = Utils.findRequiredViewAsType(source, R.id.tvChileTitle, "field 'tvChileTitle'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    WorkTypeActivity target = this.target;
    // Clearing target first makes unbind usable only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.recyclerViewChild = null;
    target.backblack = null;
    target.childView = null;
    target.toolbarNorm = null;
    target.tvChileTitle = null;

    view7f0a007e.setOnClickListener(null);
    view7f0a007e = null;
  }
}
