/*
 * Puts the Banner view from the item layout into BannerHolder.banner and takes it back out on
 * unbind. No listeners are attached.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.youth.banner.Banner;

/**
 * Binds BannerHolder's views; unbind() clears them.
 */
public class BannerHolder_ViewBinding implements Unbinder {
  private BannerHolder target;

  public BannerHolder_ViewBinding(final BannerHolder target, View source) {
    this.target = target;

    // Throws if the layout lacks the banner id or if that view is not a Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    BannerHolder target = this.target;
    // A null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
