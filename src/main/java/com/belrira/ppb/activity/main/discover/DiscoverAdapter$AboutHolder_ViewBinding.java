/*
 * Wires the five views of the about row into DiscoverAdapter.AboutHolder and clears them again.
 * The constructor looks up each view by id in the row's root view and casts it to the type the
 * holder field declares. Unbind later nulls those same fields and may run only once per binding.
 */
package com.belrira.ppb.activity.main.discover;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class DiscoverAdapter$AboutHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind runs; null afterwards marks the binding as cleared.
   */
  private DiscoverAdapter.AboutHolder target;

  public DiscoverAdapter$AboutHolder_ViewBinding(DiscoverAdapter.AboutHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    target.tvAuthName = Utils.findRequiredViewAsType(source, R.id.tvAuthName, "field 'tvAuthName'", TextViewIcon.class);
    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    target.tvCreatTime = Utils.findRequiredViewAsType(source, R.id.tvCreatTime, "field 'tvCreatTime'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    DiscoverAdapter.AboutHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvAuthName = null;
    target.imgHead24 = null;
    target.tvCreatTime = null;
  }
}
