/*
 * Binds BaseUserInfoActivity's five view fields by id beneath a root view and sets them to null on
 * unbind. The one-argument constructor uses the activity window's decor view as that root.
 */
package com.belrira.ppb.base.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class BaseUserInfoActivity_ViewBinding implements Unbinder {
  private BaseUserInfoActivity target;

  public BaseUserInfoActivity_ViewBinding(BaseUserInfoActivity target) {
    // The decor view covers the whole window, so views anywhere in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public BaseUserInfoActivity_ViewBinding(BaseUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvBusinesses = Utils.findRequiredViewAsType(source, R.id.tvBs, "field 'tvBusinesses'", TextViewIcon.class);
    target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
  }

  @Override
  public void unbind() {
    BaseUserInfoActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgHead = null;
    target.imgV = null;
    target.tvBusinesses = null;
    target.layoutUserTag = null;
  }
}
