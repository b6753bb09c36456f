/*
 * Hooks PlayMsgVideoActivity's video view and spinner into its fields and sends debounced taps on
 * the backdrop to onClicks. Both views must exist and have the right types, or construction
 * throws. unbind() may run only once; it nulls the two fields and removes the backdrop's listener.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ProgressBar;
import android.widget.VideoView;

import com.belrira.ppb.R;

/**
 * Binds PlayMsgVideoActivity's views and clicks; unbind() clears them.
 */
public class PlayMsgVideoActivity_ViewBinding implements Unbinder {
  private PlayMsgVideoActivity target;

  /**
   * Kept only so unbind can clear the backdrop's listener, which captures the activity.
   */
  private View viewRootView;

  @UiThread
  public PlayMsgVideoActivity_ViewBinding(PlayMsgVideoActivity target) {
    // The decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlayMsgVideoActivity_ViewBinding(final PlayMsgVideoActivity target, View source) {
    this.target = target;

    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClicks'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlayMsgVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.progressBar = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
