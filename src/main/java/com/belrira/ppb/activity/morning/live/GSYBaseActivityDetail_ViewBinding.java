/*
 * Binds GSYBaseActivityDetail's webPlayer view, found either under a given root or under the
 * activity window's decor view, and clears it again on unbind.
 */
package com.belrira.ppb.activity.morning.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.player.PreViewGSYVideoPlayer;

public class GSYBaseActivityDetail_ViewBinding implements Unbinder {
  private GSYBaseActivityDetail target;

  public GSYBaseActivityDetail_ViewBinding(GSYBaseActivityDetail target) {
    // Searches the whole window, so the activity's layout must already be set or the required
    // lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public GSYBaseActivityDetail_ViewBinding(GSYBaseActivityDetail target, View source) {
    this.target = target;

    target.webPlayer = Utils.findRequiredViewAsType(source, R.id.web_player, "field 'webPlayer'", PreViewGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    GSYBaseActivityDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPlayer = null;
  }
}
