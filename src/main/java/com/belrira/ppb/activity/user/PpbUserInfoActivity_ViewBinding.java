/*
 * Connects PpbUserInfoActivity to its layout: the constructor finds each required view by id,
 * casts it to the field's type and assigns it, and sends clicks on five views to the activity's
 * onClick. The clickable views are also kept here so unbind can detach their listeners. unbind
 * clears the activity's fields and these references, and may run only once.
 */
package com.belrira.ppb.activity.user;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

public class PpbUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also marks the bindings as cleared.
   */
  private PpbUserInfoActivity target;

  private View imgHeadView;

  private View tvFollowedView;

  private View tvRecommendCountView;

  private View tvMessageView;

  private View tvRightView;

  public PpbUserInfoActivity_ViewBinding(PpbUserInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public PpbUserInfoActivity_ViewBinding(final PpbUserInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so layout
    // and fields must stay in step.
    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.head_layout = Utils.findRequiredView(source, R.id.head_layout, "field 'head_layout'");
    View view;
    // A view that is both a field and a click target is found once, cast, kept for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    imgHeadView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap on follow sends one
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvNickNameCity = Utils.findRequiredViewAsType(source, R.id.tvNickNameCity, "field 'tvNickNameCity'", TextViewIcon.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvFollowed, "field 'tvFollowed' and method 'onClick'");
    target.tvFollowed = Utils.castView(view, R.id.tvFollowed, "field 'tvFollowed'", TextViewIcon.class);
    tvFollowedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layoutAuth, "field 'layoutAuth'", LayoutAuth.class);
    view = Utils.findRequiredView(source, R.id.tvRecommendCount, "field 'tvRecommendCount' and method 'onClick'");
    target.tvRecommendCount = Utils.castView(view, R.id.tvRecommendCount, "field 'tvRecommendCount'", TextViewIcon.class);
    tvRecommendCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvMessage and tvRight have no field in the activity, only a click binding, so only the
    // listener reference is kept.
    view = Utils.findRequiredView(source, R.id.tvMessage, "method 'onClick'");
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PpbUserInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTab = null;
    target.viewPager = null;
    target.toolbar = null;
    target.head_layout = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvNickNameCity = null;
    target.tvNum = null;
    target.tvFollowed = null;
    target.layoutAuth = null;
    target.tvRecommendCount = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous click listeners.
    imgHeadView.setOnClickListener(null);
    imgHeadView = null;
    tvFollowedView.setOnClickListener(null);
    tvFollowedView = null;
    tvRecommendCountView.setOnClickListener(null);
    tvRecommendCountView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
