/*
 * ButterKnife binding that finds the row's SampleCoverVideo and stores it in gsyVideoPlayer, then
 * clears it on unbind. The superclass binding runs first and is unbound last, and a second unbind
 * throws.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.SampleCoverVideo;

public class VideoHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private VideoHolder target;

  public VideoHolder_ViewBinding(VideoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.gsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_item_player, "field 'gsyVideoPlayer'", SampleCoverVideo.class);
  }

  @Override
  public void unbind() {
    VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gsyVideoPlayer = null;

    super.unbind();
  }
}
