/*
 * Binds a MediaController's widget fields to views found under a source view and sends clicks on
 * five of them to the controller's onClicks method. The constructor looks up each required view by
 * resource id and casts it into the matching field on the target. It also keeps each clickable
 * view in a private field so that unbind can detach its listener later. Call unbind once per
 * binding: it clears the target's fields and listeners, and any later call throws
 * IllegalStateException.
 */
package com.belrira.ppb.view.widget;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MediaController_ViewBinding implements Unbinder {
  private MediaController target;

  private View playPauseView;
  private View screenView;
  private View playSpeedView;
  private View backView;
  private View playView;

  @UiThread
  public MediaController_ViewBinding(MediaController target) {
    // Passing the target as the source means the target is itself the View whose hierarchy must
    // contain every id looked up below.
    this(target, target);
  }

  @UiThread
  public MediaController_ViewBinding(final MediaController target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error, so layout and field stay in step.
    view = Utils.findRequiredView(source, R.id.mediacontroller_play_pause, "field 'playPause' and method 'onClicks'");
    target.playPause = Utils.castView(view, R.id.mediacontroller_play_pause, "field 'playPause'", ImageView.class);
    playPauseView = view;
    // The debouncing listener filters out rapid repeat taps before forwarding to onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share onClicks, so it must tell them apart from the view it
        // receives, for example by its id.
        target.onClicks(p0);
      }
    });
    target.timeCurrent = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_current, "field 'timeCurrent'", TextView.class);
    target.timeTotal = Utils.findRequiredViewAsType(source, R.id.mediacontroller_time_total, "field 'timeTotal'", TextView.class);
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.mediacontroller_seekbar, "field 'seekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.mediacontroller_screen, "field 'btScreen' and method 'onClicks'");
    target.btScreen = Utils.castView(view, R.id.mediacontroller_screen, "field 'btScreen'", TextView.class);
    screenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mediacontroller_play_speed, "field 'playSpeed' and method 'onClicks'");
    target.playSpeed = Utils.castView(view, R.id.mediacontroller_play_speed, "field 'playSpeed'", TextView.class);
    playSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'onClicks'");
    target.btBack = Utils.castView(view, R.id.btBack, "field 'btBack'", TextViewIcon.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPlay, "field 'btPlay' and method 'onClicks'");
    target.btPlay = Utils.castView(view, R.id.btPlay, "field 'btPlay'", ImageView.class);
    playView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // layoutController is kept as a plain View, so no cast or type check is done.
    target.layoutController = Utils.findRequiredView(source, R.id.layoutController, "field 'layoutController'");
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'videoTitle'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MediaController target = this.target;
    // A second unbind throws here, because the line below cleared the stored target on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playPause = null;
    target.timeCurrent = null;
    target.timeTotal = null;
    target.seekbar = null;
    target.btScreen = null;
    target.playSpeed = null;
    target.btBack = null;
    target.btPlay = null;
    target.layoutController = null;
    target.videoTitle = null;

    // The clickable views are kept only for these calls, which remove the anonymous listeners so
    // they no longer hold a reference to the target.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    screenView.setOnClickListener(null);
    screenView = null;
    playSpeedView.setOnClickListener(null);
    playSpeedView = null;
    backView.setOnClickListener(null);
    backView = null;
    playView.setOnClickListener(null);
    playView = null;
  }
}
