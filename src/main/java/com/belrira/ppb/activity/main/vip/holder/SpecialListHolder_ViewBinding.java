/*
 * Binds SpecialListHolder's frescoImage field to a FrescoImage found in the root view, failing if
 * the id is absent or of another type; unbind nulls the field and throws on a second call.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;

public class SpecialListHolder_ViewBinding implements Unbinder {
  private SpecialListHolder target;

  public SpecialListHolder_ViewBinding(SpecialListHolder target, View source) {
    this.target = target;

    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    SpecialListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImage = null;
  }
}
