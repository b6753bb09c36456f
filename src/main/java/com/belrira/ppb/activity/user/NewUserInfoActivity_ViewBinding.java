/*
 * Wires NewUserInfoActivity's collapsing header views and click targets after the base tab binding
 * has wired its own. Eight views are stored on the activity. Five views (head image, follow,
 * floating button, message, right-hand text) send their taps to the single onClicks method, which
 * tells them apart by the view it receives. Those five views are also kept here so unbind() can
 * detach their listeners, and the base class unbinds last.
 */
package com.belrira.ppb.activity.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.belrira.ppb.base.view.BaseTabActivity_ViewBinding;

/**
 * Binds NewUserInfoActivity's views and clicks on top of BaseTabActivity's; unbind() clears them.
 */
public class NewUserInfoActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private NewUserInfoActivity target;

  private View fabView;
  private View tvFollowView;
  private View imgHeadView;
  private View tvMessageView;
  private View tvRightView;

  @UiThread
  public NewUserInfoActivity_ViewBinding(NewUserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewUserInfoActivity_ViewBinding(final NewUserInfoActivity target, View source) {
    // The base binding runs first, so its fields are set before this class's own lookups. A
    // missing required view in either binding throws IllegalStateException at bind time.
    super(target, source);

    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    // findRequiredView followed by castView, rather than findRequiredViewAsType, keeps the untyped
    // View at hand for attaching the listener and storing it below.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClicks'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap runs
    // onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgHeadBg = Utils.findRequiredViewAsType(source, R.id.imgHeadBg, "field 'imgHeadBg'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClicks'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", TextViewIcon.class);
    tvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onClicks'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvMessage and tvRight have no field on the activity. They are looked up only for click
    // handling, and the references kept here are the only ones held.
    view = Utils.findRequiredView(source, R.id.tvMessage, "method 'onClicks'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewUserInfoActivity target = this.target;
    // A second unbind() throws instead of quietly doing nothing. The target is cleared before the
    // rest of the work so this binding cannot be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.toolbar = null;
    target.imgHead = null;
    target.imgHeadBg = null;
    target.tvName = null;
    target.tvFollow = null;
    target.fab = null;

    // The anonymous listeners hold the activity as their target, so leaving them set would keep
    // the activity reachable from its views.
    fabView.setOnClickListener(null);
    fabView = null;
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // Base fields are cleared last, mirroring the constructor, where they were bound first.
    super.unbind();
  }
}
