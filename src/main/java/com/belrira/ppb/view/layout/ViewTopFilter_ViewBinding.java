/*
 * Binds ViewTopFilter's list and filter button by id, and unbind releases them. The one-argument
 * constructor uses the view itself as the lookup root.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class ViewTopFilter_ViewBinding implements Unbinder {
  private ViewTopFilter target;

  public ViewTopFilter_ViewBinding(ViewTopFilter target) {
    this(target, target);
  }

  public ViewTopFilter_ViewBinding(ViewTopFilter target, View source) {
    this.target = target;

    // Fails at once if either id is missing from the inflated layout or is of another type.
    target.topRecyclerView = Utils.findRequiredViewAsType(source, R.id.topRecyclerView, "field 'topRecyclerView'", CineRecyclerView.class);
    target.btFilter = Utils.findRequiredViewAsType(source, R.id.btFilter, "field 'btFilter'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    ViewTopFilter target = this.target;
    // A second unbind fails here, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRecyclerView = null;
    target.btFilter = null;
  }
}
