/*
 * Connects a VideoPlayer to its layout. The constructor looks up the countdown container and the
 * share icon and stores them in the player's fields. It also sends clicks on the share and start
 * views to the player's onClicks through debouncing listeners. unbind reverses all of this and can
 * succeed only once.
 */
package com.belrira.ppb.view.player;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public final class VideoPlayer_ViewBinding implements Unbinder {
  private VideoPlayer target;

  private View tvShareView;
  private View startView;

  public VideoPlayer_ViewBinding(VideoPlayer target) {
    // Uses the player itself as the view tree to search, so the required views must already be in
    // its layout or the lookups throw.
    this(target, target);
  }

  public VideoPlayer_ViewBinding(final VideoPlayer target, View source) {
    this.target = target;

    View view;
    target.viewCountDown = Utils.findRequiredViewAsType(source, R.id.viewCountDown, "field 'viewCountDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClicks'");
    target.tvShare = Utils.castView(view, R.id.tvShare, "field 'tvShare'", TextViewIcon.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The start view is kept only so its listener can be removed later; no player field receives
    // it.
    view = Utils.findRequiredView(source, R.id.start, "method 'onClicks'");
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewCountDown = null;
    target.tvShare = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
    startView.setOnClickListener(null);
    startView = null;
  }
}
