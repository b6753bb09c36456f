/*
 * Binds the board detail screen's views into BoardDetailedActivity's fields and routes taps on
 * eight of those views to the activity's single onClicks method. unbind undoes all of it. Each
 * view is looked up once under a root view. Field-only views are fetched with a type check.
 * Clickable views are also kept in private fields of this binder so their listeners can be
 * detached later. The binder expects to be built once the activity's layout exists and to be
 * unbound at most once. After unbind, neither the activity fields nor the binder hold any view.
 */
package com.belrira.ppb.activity.board.detailed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.gigamole.navigationtabstrip.NavigationTabStrip;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BoardDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that null to detect a second unbind.
   */
  private BoardDetailedActivity target;

  /**
   * These fields keep each clickable view so unbind can remove its listener. That includes tvRight
   * and tvRight2, which have no field on the activity.
   */
  private View fabClickView;
  private View imgHeadClickView;
  private View layoutHeadClickView;
  private View tvCountClickView;
  private View tvAddBoardClickView;
  private View layoutNoticeClickView;
  private View tvRightClickView;
  private View tvRight2ClickView;

  public BoardDetailedActivity_ViewBinding(BoardDetailedActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BoardDetailedActivity_ViewBinding(final BoardDetailedActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws an IllegalStateException naming the field if the
    // id is absent or the view is not of the requested class.
    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    // The view is found once and reused for both the field assignment and the listener, so field
    // and listener always refer to the same instance.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClicks'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabClickView = view;
    // DebouncingOnClickListener drops rapid repeat taps; every tap that passes goes to onClicks,
    // which must branch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so while attached the view keeps the activity
        // reachable; unbind detaches it.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClicks'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The fields bound below have no click handler.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    target.tvNameAuth = Utils.findRequiredViewAsType(source, R.id.tvNameAuth, "field 'tvNameAuth'", TextViewIcon.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.cLayout = Utils.findRequiredViewAsType(source, R.id.cLayout, "field 'cLayout'", CollapsingToolbarLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.imgHeadBg = Utils.findRequiredViewAsType(source, R.id.imgHeadBg, "field 'imgHeadBg'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.layoutHead, "field 'layoutHead' and method 'onClicks'");
    target.layoutHead = Utils.castView(view, R.id.layoutHead, "field 'layoutHead'", LinearLayout.class);
    layoutHeadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCount, "field 'tvCount' and method 'onClicks'");
    target.tvCount = Utils.castView(view, R.id.tvCount, "field 'tvCount'", TextViewIcon.class);
    tvCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddBoard, "field 'tvAddBoard' and method 'onClicks'");
    target.tvAddBoard = Utils.castView(view, R.id.tvAddBoard, "field 'tvAddBoard'", TextViewIcon.class);
    tvAddBoardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tvHot, "field 'tvHot'", TextViewIcon.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.layoutNotice, "field 'layoutNotice' and method 'onClicks'");
    // The view is assigned without castView, so the activity's layoutNotice field accepts a plain
    // View.
    target.layoutNotice = view;
    layoutNoticeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvHeadBg = Utils.findRequiredViewAsType(source, R.id.tvHeadBg, "field 'tvHeadBg'", TextView.class);
    // Only a click handler is bound here; the activity has no field for tvRight or tvRight2, so
    // the view lives only in tvRightClickView.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight2, "method 'onClicks'");
    tvRight2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BoardDetailedActivity target = this.target;
    // A second unbind fails fast here instead of dereferencing the already-cleared click-view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets marks the binder as unbound even if a later step
    // throws.
    this.target = null;

    target.navigationTab = null;
    target.fab = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgHead24 = null;
    target.tvNameAuth = null;
    target.toolbar = null;
    target.cLayout = null;
    target.appBarLayout = null;
    target.imgHeadBg = null;
    target.layoutHead = null;
    target.tvCount = null;
    target.tvAddBoard = null;
    target.tvHot = null;
    target.viewPager = null;
    target.tvContent = null;
    target.layoutNotice = null;
    target.tvHeadBg = null;

    // Each listener is removed before its reference is dropped so the view no longer holds the
    // listener that captured the activity.
    fabClickView.setOnClickListener(null);
    fabClickView = null;
    imgHeadClickView.setOnClickListener(null);
    imgHeadClickView = null;
    layoutHeadClickView.setOnClickListener(null);
    layoutHeadClickView = null;
    tvCountClickView.setOnClickListener(null);
    tvCountClickView = null;
    tvAddBoardClickView.setOnClickListener(null);
    tvAddBoardClickView = null;
    layoutNoticeClickView.setOnClickListener(null);
    layoutNoticeClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
    tvRight2ClickView.setOnClickListener(null);
    tvRight2ClickView = null;
  }
}
