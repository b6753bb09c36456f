/*
 * Wires PackageListHolder's six view fields from the item view by id and nulls them on unbind.
 * Five fields use type-checked lookups. viewHead uses a plain View lookup, since the holder only
 * sets a tag and a click listener on it.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class PackageListHolder_ViewBinding implements Unbinder {
  private PackageListHolder target;

  public PackageListHolder_ViewBinding(PackageListHolder target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.imgHeadBg = Utils.findRequiredViewAsType(source, R.id.imgHeadBg, "field 'imgHeadBg'", FrescoImage.class);
    target.tvHeadPermission = Utils.findRequiredViewAsType(source, R.id.tvHeadPermission, "field 'tvHeadPermission'", CineTextView.class);
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadTitle, "field 'tvHeadTitle'", CineTextView.class);
    target.tvHeadSubTitle = Utils.findRequiredViewAsType(source, R.id.tvHeadSubTitle, "field 'tvHeadSubTitle'", CineTextView.class);
    target.viewHead = Utils.findRequiredView(source, R.id.viewHead, "field 'viewHead'");
  }

  @Override
  public void unbind() {
    PackageListHolder target = this.target;
    // Unbinding twice throws, because the target reference is dropped on the first call; after
    // that, all the holder's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
    target.imgHeadBg = null;
    target.tvHeadPermission = null;
    target.tvHeadTitle = null;
    target.tvHeadSubTitle = null;
    target.viewHead = null;
  }
}
