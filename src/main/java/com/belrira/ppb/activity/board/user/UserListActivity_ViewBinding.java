/*
 * Butterknife binding that assigns UserListActivity's toolbar, filter bar, three filter panels and
 * backdrop from a root view. It routes clicks on the backdrop and the three tab layouts to
 * onTabClick through DebouncingOnClickListener. The clicked views are also kept in private fields,
 * so unbind can detach their listeners after clearing the activity's fields. A second unbind
 * throws IllegalStateException.
 */
package com.belrira.ppb.activity.board.user;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.widget.BoardUserCityTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobTypeTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobYearTabFilter;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class UserListActivity_ViewBinding implements Unbinder {
  private UserListActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the tab layouts are not
   * stored on the activity.
   */
  private View backBlackView;
  private View layoutTab1View;
  private View layoutTab2View;
  private View layoutTab3View;

  public UserListActivity_ViewBinding(UserListActivity target) {
    // For an activity, the search root is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can capture it.
   */
  public UserListActivity_ViewBinding(final UserListActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is missing from the layout or the view has a different
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.filterTab3 = Utils.findRequiredViewAsType(source, R.id.filterTab3, "field 'filterTab3'", FilterTab3.class);
    target.boardUserTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserTabFilter, "field 'boardUserTabFilter'", BoardUserJobTypeTabFilter.class);
    target.boardUserCityTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserCityTabFilter, "field 'boardUserCityTabFilter'", BoardUserCityTabFilter.class);
    target.boardUserJobYearTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserJobYearTabFilter, "field 'boardUserJobYearTabFilter'", BoardUserJobYearTabFilter.class);
    // The backdrop is both an injected field and a click source; its lookup is untyped because the
    // field is a plain View.
    view = Utils.findRequiredView(source, R.id.backblack, "field 'viewBlack' and method 'onTabClick'");
    target.viewBlack = view;
    backBlackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset is posted, so a
    // double tap calls onTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // The tab layouts are looked up only to attach the listener; each reaches onTabClick, which
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layoutTab1, "method 'onTabClick'");
    layoutTab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTab2, "method 'onTabClick'");
    layoutTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutTab3, "method 'onTabClick'");
    layoutTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so any later unbind fails the check above.
    this.target = null;

    target.toolbar = null;
    target.filterTab3 = null;
    target.boardUserTabFilter = null;
    target.boardUserCityTabFilter = null;
    target.boardUserJobYearTabFilter = null;
    target.viewBlack = null;

    // Clearing the listeners stops these views from calling back into a finished activity.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    layoutTab1View.setOnClickListener(null);
    layoutTab1View = null;
    layoutTab2View.setOnClickListener(null);
    layoutTab2View = null;
    layoutTab3View.setOnClickListener(null);
    layoutTab3View = null;
  }
}
