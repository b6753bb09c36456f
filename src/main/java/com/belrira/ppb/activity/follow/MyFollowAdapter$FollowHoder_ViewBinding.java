/*
 * Fills the six row views of a FollowHoder from the row's root view by id and clears them again in
 * unbind. No click listeners are attached here, so unbind has only fields to null out, and calling
 * it a second time throws IllegalStateException.
 */
package com.belrira.ppb.activity.follow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;

public class MyFollowAdapter$FollowHoder_ViewBinding implements Unbinder {
  private MyFollowAdapter.FollowHoder target;

  public MyFollowAdapter$FollowHoder_ViewBinding(MyFollowAdapter.FollowHoder target,
      View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the row layout lacks the id or holds a
    // different view type.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextViewIcon.class);
    target.tvWorkTypeAndCity = Utils.findRequiredViewAsType(source, R.id.tvWorkTypeAndCity, "field 'tvWorkTypeAndCity'", TextViewIcon.class);
    target.layoutAuth = Utils.findRequiredViewAsType(source, R.id.layoutAuth, "field 'layoutAuth'", LayoutAuth.class);
    target.tvFollowed = Utils.findRequiredViewAsType(source, R.id.tvFollowed, "field 'tvFollowed'", TextViewIcon.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    MyFollowAdapter.FollowHoder target = this.target;
    // A null target means unbind already ran, because the line below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvNickName = null;
    target.tvWorkTypeAndCity = null;
    target.layoutAuth = null;
    target.tvFollowed = null;
    target.tvMessage = null;
  }
}
