/*
 * Binds the five views of a community list row from the inflated item view into the holder's
 * fields, and clears them again on unbind. The constructor looks up each view by id and expected
 * type, so a layout without one of these ids fails when the holder is created.
 */
package com.belrira.ppb.activity.community.aboutuser.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class MyCommunityAdapter$CommunityListHolder_ViewBinding implements Unbinder {
  private MyCommunityAdapter.CommunityListHolder target;

  public MyCommunityAdapter$CommunityListHolder_ViewBinding(
      MyCommunityAdapter.CommunityListHolder target, View source) {
    this.target = target;

    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage.class);
    target.tvHeadPermission = Utils.findRequiredViewAsType(source, R.id.tvHeadPermission, "field 'tvHeadPermission'", CineTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", CineTextView.class);
  }

  @Override
  public void unbind() {
    MyCommunityAdapter.CommunityListHolder target = this.target;
    // A null target means unbind already ran, so a second call throws; the reference is cleared
    // before the fields so this check catches any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemCover = null;
    target.tvHeadPermission = null;
    target.tvName = null;
    target.tvSubName = null;
    target.tvPrice = null;
  }
}
