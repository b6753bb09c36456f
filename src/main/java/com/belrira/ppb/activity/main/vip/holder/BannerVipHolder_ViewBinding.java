/*
 * Looks up the holder's banner by id when constructed and nulls it again on unbind, so the
 * holder's field is usable only between the two calls.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.youth.banner.Banner;

/**
 * Binds BannerVipHolder's views; unbind() clears them.
 */
public class BannerVipHolder_ViewBinding implements Unbinder {
  private BannerVipHolder target;

  public BannerVipHolder_ViewBinding(final BannerVipHolder target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    BannerVipHolder target = this.target;
    // A second unbind fails at once; target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
