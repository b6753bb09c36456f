/*
 * Binds LiveActivity's player, header layout, start button and top view from a view tree, and
 * sends start-button clicks through a debouncing listener to the activity's onClicks. The
 * one-argument constructor searches the window's decor view. unbind clears the same fields and the
 * listener, and throws IllegalStateException if it is called a second time.
 */
package com.belrira.ppb.activity.morning.live;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.player.PreViewGSYVideoPlayer;

public class LiveActivity_ViewBinding implements Unbinder {
  private LiveActivity target;

  /**
   * Keeps the start button apart from the activity's field so unbind can still remove its click
   * listener after that field is nulled.
   */
  private View view2131297646;

  @UiThread
  public LiveActivity_ViewBinding(LiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveActivity_ViewBinding(final LiveActivity target, View source) {
    this.target = target;

    View view;
    target.webPlayer = Utils.findRequiredViewAsType(source, R.id.web_player, "field 'webPlayer'", PreViewGSYVideoPlayer.class);
    target.webTopLayoutVideo = Utils.findRequiredViewAsType(source, R.id.web_top_layout_video, "field 'webTopLayoutVideo'", RelativeLayout.class);
    // The view is found once and kept in a local so it can be cast into the field, stored and
    // given the listener.
    view = Utils.findRequiredView(source, R.id.videoStart, "field 'videoStart' and method 'onClicks'");
    target.videoStart = Utils.castView(view, R.id.videoStart, "field 'videoStart'", ImageView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewTop = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPlayer = null;
    target.webTopLayoutVideo = null;
    target.videoStart = null;
    target.viewTop = null;

    view2131297646.setOnClickListener(null);
    view2131297646 = null;
  }
}
