/*
 * Connects MyFollowActivity's fields to views in its layout and sends clicks on seven views to the
 * activity's onTabClick. The superclass binding runs first, then this class looks each view up by
 * id in the given root. The views that get click handlers are also kept in private fields, so
 * unbind can detach their listeners. That includes the tab layouts and tvRight, which have no
 * field on the activity. unbind must be called at most once, since a second call throws.
 */
package com.belrira.ppb.activity.follow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTabActivity_ViewBinding;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.widget.BoardUserCityTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobTypeTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobYearTabFilter;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyFollowActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  /**
   * Set to null by unbind; the null value is how a repeated unbind is detected.
   */
  private MyFollowActivity target;

  private View backBlackView;

  private View layoutTopTipView;

  private View btPutView;

  /**
   * Held only so unbind can remove the click listener, because the activity keeps no field for
   * this view.
   */
  private View layoutTab1View;

  private View layoutTab2View;

  private View layoutTab3View;

  private View tvRightView;

  public MyFollowActivity_ViewBinding(MyFollowActivity target) {
    // Convenience form that uses the window's decor view as the root to search, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFollowActivity_ViewBinding(final MyFollowActivity target, View source) {
    super(target, source);

    this.target = target;

    // The quoted description is the text the lookup reports if the id is missing from the layout
    // or the view has the wrong type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.filterTab3 = Utils.findRequiredViewAsType(source, R.id.filterTab3, "field 'filterTab3'", FilterTab3.class);
    // One local is reused for every view that needs both a field and a listener, then copied into
    // that view's own private field.
    View view;
    view = Utils.findRequiredView(source, R.id.backblack, "field 'viewBlack' and method 'onTabClick'");
    target.viewBlack = view;
    backBlackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onTabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    target.boardUserTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserTabFilter, "field 'boardUserTabFilter'", BoardUserJobTypeTabFilter.class);
    target.boardUserCityTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserCityTabFilter, "field 'boardUserCityTabFilter'", BoardUserCityTabFilter.class);
    target.boardUserJobYearTabFilter = Utils.findRequiredViewAsType(source, R.id.boardUserJobYearTabFilter, "field 'boardUserJobYearTabFilter'", BoardUserJobYearTabFilter.class);
    view = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip' and method 'onTabClick'");
    target.layoutTopTip = view;
    layoutTopTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    target.layoutProgressBar = Utils.findRequiredViewAsType(source, R.id.layoutProgressBar, "field 'layoutProgressBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btPut, "field 'btPut' and method 'onTabClick'");
    // Looked up as a plain View first so the listener can be attached to it, then cast to
    // TextViewIcon for the activity's field.
    target.btPut = Utils.castView(view, R.id.btPut, "field 'btPut'", TextViewIcon.class);
    btPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
    // This tab layout is wanted only for its click, so nothing on the activity is assigned.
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
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onTabClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTabClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFollowActivity target = this.target;
    // Guards against unbinding twice, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released along with the layout.
    target.toolbar = null;
    target.filterTab3 = null;
    target.viewBlack = null;
    target.boardUserTabFilter = null;
    target.boardUserCityTabFilter = null;
    target.boardUserJobYearTabFilter = null;
    target.layoutTopTip = null;
    target.layoutProgressBar = null;
    target.btPut = null;

    // Listeners hold a reference to the activity, so removing them stops a retained view from
    // keeping it alive.
    backBlackView.setOnClickListener(null);
    backBlackView = null;
    layoutTopTipView.setOnClickListener(null);
    layoutTopTipView = null;
    btPutView.setOnClickListener(null);
    btPutView = null;
    layoutTab1View.setOnClickListener(null);
    layoutTab1View = null;
    layoutTab2View.setOnClickListener(null);
    layoutTab2View = null;
    layoutTab3View.setOnClickListener(null);
    layoutTab3View = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The base class's bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
