/*
 * Assigns HomeIconsActivity's annotated fields from views in its layout and wires the toolbar back
 * button to onClicks; unbind undoes both. The one-argument constructor searches the activity's
 * whole decor view, while the two-argument one takes any root view. Each required lookup fails if
 * its id is absent or the view has the wrong type.
 */
package com.belrira.ppb.activity.main.home.child;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class HomeIconsActivity_ViewBinding implements Unbinder {
  private HomeIconsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View tvToobarBackView;

  public HomeIconsActivity_ViewBinding(HomeIconsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeIconsActivity_ViewBinding(final HomeIconsActivity target, View source) {
    this.target = target;

    View view;
    target.rootToobarView = Utils.findRequiredView(source, R.id.rootToobarView, "field 'rootToobarView'");
    target.tvToobarTitle = Utils.findRequiredViewAsType(source, R.id.tvToobarTitle, "field 'tvToobarTitle'", TextViewIcon.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tvToobarBack, "method 'onClicks'");
    tvToobarBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches
    // onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeIconsActivity target = this.target;
    // unbind may run only once; the null target shows it already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootToobarView = null;
    target.tvToobarTitle = null;
    target.recyclerView = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    tvToobarBackView.setOnClickListener(null);
    tvToobarBackView = null;
  }
}
