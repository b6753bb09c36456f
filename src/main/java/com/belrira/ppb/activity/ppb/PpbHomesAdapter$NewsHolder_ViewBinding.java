/*
 * Connects a NewsHolder to its row layout: the constructor finds seven required views by id,
 * checks each against its field type and stores it in the holder, and unbind nulls all seven after
 * marking the binding released. The binding keeps only the holder, so nothing else needs
 * detaching.
 */
package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;

public class PpbHomesAdapter$NewsHolder_ViewBinding implements Unbinder {
  private PpbHomesAdapter.NewsHolder target;

  @UiThread
  public PpbHomesAdapter$NewsHolder_ViewBinding(PpbHomesAdapter.NewsHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type, naming the field in
    // the message.
    target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomesAdapter.NewsHolder target = this.target;
    // Target is nulled before the fields, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead39 = null;
    target.imgV = null;
    target.tvDate = null;
    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvContent = null;
    target.tvStatus = null;
  }
}
