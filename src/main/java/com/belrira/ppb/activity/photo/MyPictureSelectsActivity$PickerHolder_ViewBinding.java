/*
 * Fills PickerHolder's thumbnail, check mark and video mark from the grid cell's view, and nulls
 * them again on unbind, which throws if run a second time.
 */
package com.belrira.ppb.activity.photo;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds PickerHolder's views; unbind() clears them.
 */
public class MyPictureSelectsActivity$PickerHolder_ViewBinding implements Unbinder {
  private MyPictureSelectsActivity.PickerHolder target;

  public MyPictureSelectsActivity$PickerHolder_ViewBinding(final MyPictureSelectsActivity.PickerHolder target, View source) {
    this.target = target;

    // Each lookup throws if the cell layout lacks the id or holds a view of another type there.
    target.imgMedia = Utils.findRequiredViewAsType(source, R.id.imgMedia, "field 'imgMedia'", FrescoImage.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tvCheck, "field 'tvCheck'", TextViewIcon.class);
    target.tvVideoTag = Utils.findRequiredViewAsType(source, R.id.tvVideoTag, "field 'tvVideoTag'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    MyPictureSelectsActivity.PickerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMedia = null;
    target.tvCheck = null;
    target.tvVideoTag = null;
  }
}
