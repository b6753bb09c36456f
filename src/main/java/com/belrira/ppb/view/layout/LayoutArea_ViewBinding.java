/*
 * Connects a LayoutArea to its list, letter side bar and tip view by looking each up by id in a
 * source view. unbind clears those three fields and may run only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class LayoutArea_ViewBinding implements Unbinder {
  private LayoutArea target;

  public LayoutArea_ViewBinding(LayoutArea target) {
    // Searches the target's own view tree, so its layout must already be inflated.
    this(target, target);
  }

  public LayoutArea_ViewBinding(LayoutArea target, View source) {
    this.target = target;

    // Throws if a view is missing or has another type, and the quoted text names the field in that
    // error.
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.quickSideBarView = Utils.findRequiredViewAsType(source, R.id.quickSideBarView, "field 'quickSideBarView'", QuickSideBarView.class);
    target.quickSideBarTipsView = Utils.findRequiredViewAsType(source, R.id.quickSideBarTipsView, "field 'quickSideBarTipsView'", QuickSideBarTipsView.class);
  }

  @Override
  public void unbind() {
    LayoutArea target = this.target;
    // A second unbind fails here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView = null;
    target.quickSideBarView = null;
    target.quickSideBarTipsView = null;
  }
}
