/*
 * Connects MyNeedsActivity's annotated fields and click handler to views found in the inflated
 * layout, after the base class has bound its own views. The constructor looks up each required
 * view by id, assigns it to the activity, and routes taps on the backdrop and both tabs to
 * onClickView through debouncing listeners. unbind reverses this: it nulls the fields, removes
 * those listeners and then lets the base class unbind.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseSwipeActivity_ViewBinding;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyNeedsActivity_ViewBinding extends BaseSwipeActivity_ViewBinding {
  private MyNeedsActivity target;

  private View backBlackView;
  private View tvLeftTabView;
  private View tvRightTabView;

  public MyNeedsActivity_ViewBinding(MyNeedsActivity target) {
    // Uses the window's decor view as the root, so every id below must exist in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyNeedsActivity_ViewBinding(final MyNeedsActivity target, View source) {
    // Binds the base class's views first; the base class's fields are bound there, not here.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    View view;
    view = Utils.findRequiredView(source, R.id.backblack, "field 'viewBlack' and method 'onClickView'");
    target.viewBlack = view;
    backBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.recyclerSolve = Utils.findRequiredViewAsType(source, R.id.recyclerSolve, "field 'recyclerSolve'", CineRecyclerView.class);
    target.recyclerAllProject = Utils.findRequiredViewAsType(source, R.id.recyclerAllProject, "field 'recyclerAllProject'", CineRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvLeftTab, "field 'tvLeftTab' and method 'onClickView'");
    target.tvLeftTab = Utils.castView(view, R.id.tvLeftTab, "field 'tvLeftTab'", TextViewIcon.class);
    tvLeftTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRightTab, "field 'tvRightTab' and method 'onClickView'");
    target.tvRightTab = Utils.castView(view, R.id.tvRightTab, "field 'tvRightTab'", TextViewIcon.class);
    tvRightTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyNeedsActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.viewBlack = null;
    target.recyclerSolve = null;
    target.recyclerAllProject = null;
    target.tvLeftTab = null;
    target.tvRightTab = null;

    // Listeners are removed so the views no longer hold the anonymous classes that capture the
    // activity.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    tvLeftTabView.setOnClickListener(null);
    tvLeftTabView = null;
    tvRightTabView.setOnClickListener(null);
    tvRightTabView = null;

    super.unbind();
  }
}
