package com.belrira.ppb.activity.user;

import android.view.View;

import androidx.annotation.UiThread;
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

/**
 * Binds UserInfoActivity's views and its four click targets to onClick; unbind() clears them.
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View viewImgHead;

  private View viewTvFollowed;

  private View viewTvRight;

  private View viewTvMessage;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.imgHead, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    viewImgHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFollowed, "field 'tvFollowed' and method 'onClick'");
    target.tvFollowed = Utils.castView(view, R.id.tvFollowed, "field 'tvFollowed'", TextViewIcon.class);
    viewTvFollowed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextViewIcon.class);
    target.tvNickNameCity = Utils.findRequiredViewAsType(source, R.id.tvNickNameCity, "field 'tvNickNameCity'", TextViewIcon.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layoutAuth, "field 'layoutAuth'", LayoutAuth.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", ViewPager.class);
    target.head_layout = Utils.findRequiredView(source, R.id.head_layout, "field 'head_layout'");
    target.navigationTab = Utils.findRequiredViewAsType(source, R.id.navigationTab, "field 'navigationTab'", NavigationTabStrip.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClick'");
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvMessage, "method 'onClick'");
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgHead = null;
    target.tvFollowed = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvNickNameCity = null;
    target.layoutAuth = null;
    target.viewPager = null;
    target.head_layout = null;
    target.navigationTab = null;

    viewImgHead.setOnClickListener(null);
    viewImgHead = null;
    viewTvFollowed.setOnClickListener(null);
    viewTvFollowed = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
  }
}
