/*
 * Binds the four views of a RecommendUserAdapter row: each one is found by id in the root view,
 * checked against its widget type and stored in the holder. unbind nulls those fields and clears
 * the holder reference, and a second call throws because that reference is already null.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class RecommendUserAdapter$UserHolder_ViewBinding implements Unbinder {
  private RecommendUserAdapter.UserHolder target;

  public RecommendUserAdapter$UserHolder_ViewBinding(RecommendUserAdapter.UserHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or if the view has a different type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    RecommendUserAdapter.UserHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNickName = null;
    target.tvDate = null;
    target.tvContext = null;
  }
}
