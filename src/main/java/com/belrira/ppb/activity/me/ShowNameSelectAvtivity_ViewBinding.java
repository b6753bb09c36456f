/*
 * Binds the toolbar and recycler view of a ShowNameSelectAvtivity layout into its fields and sends
 * taps on tvRight to onClicks through a debouncing listener. unbind may run only once; it clears
 * the fields and detaches that listener.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class ShowNameSelectAvtivity_ViewBinding implements Unbinder {
  private ShowNameSelectAvtivity target;

  /**
   * Kept only so unbind can remove the listener; the activity has no field for this view.
   */
  private View tvRightView;

  /**
   * Views are looked up in the decor view, so the activity's content view must be set first.
   */
  public ShowNameSelectAvtivity_ViewBinding(ShowNameSelectAvtivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowNameSelectAvtivity_ViewBinding(final ShowNameSelectAvtivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    // A missing id throws IllegalStateException carrying this description.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    ShowNameSelectAvtivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws instead of touching tvRightView, which the first
    // pass has already set to null.
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
