package com.belrira.ppb.activity.morning.post;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds ImageHolder's views; unbind() clears them.
 */
public class GridImageAdapter$ImageHolder_ViewBinding implements Unbinder {
  private GridImageAdapter.ImageHolder target;

  public GridImageAdapter$ImageHolder_ViewBinding(final GridImageAdapter.ImageHolder target, View source) {
    this.target = target;

    target.fiv = Utils.findRequiredViewAsType(source, R.id.fiv, "field 'fiv'", FrescoImage.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", TextViewIcon.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    GridImageAdapter.ImageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fiv = null;
    target.tvDel = null;
    target.tvAdd = null;
  }
}
