/*
 * Binds EducationListActivity's toolbar and recycler view fields from its layout; unbind clears
 * both and throws if it is called a second time. No click listeners are set.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class EducationListActivity_ViewBinding implements Unbinder {
  private EducationListActivity target;

  public EducationListActivity_ViewBinding(EducationListActivity target) {
    // The window's decor view is the root in which both ids are searched.
    this(target, target.getWindow().getDecorView());
  }

  public EducationListActivity_ViewBinding(EducationListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    EducationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cineRecyclerView = null;
  }
}
