package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class PpbHomeFragment_ViewBinding implements Unbinder {
  private PpbHomeFragment target;

  @UiThread
  public PpbHomeFragment_ViewBinding(PpbHomeFragment target, View source) {
    this.target = target;

    // Both views are required; a layout lacking either id fails at bind time.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'recyclerView'", CineRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomeFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's view fields are null, so code touching them must not run later.
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
  }
}
