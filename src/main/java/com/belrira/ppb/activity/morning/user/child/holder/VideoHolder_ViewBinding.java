/*
 * Connects VideoHolder's layoutCardView field to its LinearLayout by id, throwing if the view is
 * missing or has the wrong type, and clears it on unbind; a second unbind throws.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class VideoHolder_ViewBinding implements Unbinder {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    this.target = target;

    target.layoutCardView = Utils.findRequiredViewAsType(source, R.id.layoutCardView, "field 'layoutCardView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCardView = null;
  }
}
