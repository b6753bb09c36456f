/*
 * Connects a BannerHolder to its row: the constructor finds the required imgHead view, checks it
 * is a FrescoImage and stores it in the holder, and unbind clears it.
 */
package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;

public class PpbHomesAdapter$BannerHolder_ViewBinding implements Unbinder {
  private PpbHomesAdapter.BannerHolder target;

  @UiThread
  public PpbHomesAdapter$BannerHolder_ViewBinding(PpbHomesAdapter.BannerHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomesAdapter.BannerHolder target = this.target;
    // With target already null a second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
  }
}
