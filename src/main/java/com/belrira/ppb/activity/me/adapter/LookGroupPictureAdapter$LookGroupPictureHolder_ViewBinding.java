/*
 * Binds a LookGroupPictureAdapter row. The image and delete views are each fetched once, cast into
 * the holder's fields and given a debounced listener that calls the holder's onClickImage or
 * onClickDel. The percentage label is bound without a listener. The two views with listeners are
 * kept so unbind can detach them, and unbind also nulls the three fields.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class LookGroupPictureAdapter$LookGroupPictureHolder_ViewBinding implements Unbinder {
  private LookGroupPictureAdapter.LookGroupPictureHolder target;

  private View frescoImageView;

  private View delItemView;

  public LookGroupPictureAdapter$LookGroupPictureHolder_ViewBinding(final LookGroupPictureAdapter.LookGroupPictureHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; castView throws if the found view is not
    // a FrescoImage.
    view = Utils.findRequiredView(source, R.id.frescoImage, "field 'frescoImage' and method 'onClickImage'");
    target.frescoImage = Utils.castView(view, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    frescoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.delItem, "field 'delItem' and method 'onClickDel'");
    target.delItem = Utils.castView(view, R.id.delItem, "field 'delItem'", TextViewIcon.class);
    delItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    // The percentage label only needs the field, so it takes a plain typed lookup.
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    LookGroupPictureAdapter.LookGroupPictureHolder target = this.target;
    // A repeated unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImage = null;
    target.delItem = null;
    target.tvPercent = null;

    frescoImageView.setOnClickListener(null);
    frescoImageView = null;
    delItemView.setOnClickListener(null);
    delItemView = null;
  }
}
