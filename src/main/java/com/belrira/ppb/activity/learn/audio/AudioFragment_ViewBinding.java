/*
 * Wires the audio fragment's views from an inflated layout. It looks up the player view, the
 * play/pause button and the cover image into the fragment's fields. Clicks on the button, the
 * cover and the root view all go to the fragment's single onClicks handler. unbind undoes this and
 * may run only once per binding.
 */
package com.belrira.ppb.activity.learn.audio;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.player.exo.AudioPlayerView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class AudioFragment_ViewBinding implements Unbinder {
  private AudioFragment target;

  /**
   * These three views are kept only so that unbind can detach their click listeners. The root view
   * is held here alone and has no field on the fragment.
   */
  private View btPlayPauseView;

  private View audioCoverView;

  private View audioRootView;

  public AudioFragment_ViewBinding(final AudioFragment target, View source) {
    this.target = target;

    View view;
    target.detailPlayer = Utils.findRequiredViewAsType(source, R.id.audioLittlePlayer, "field 'detailPlayer'", AudioPlayerView.class);
    view = Utils.findRequiredView(source, R.id.btPlayPause, "field 'btPlayPause' and method 'onClicks'");
    target.btPlayPause = Utils.castView(view, R.id.btPlayPause, "field 'btPlayPause'", TextViewIcon.class);
    btPlayPauseView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive in quick succession,
    // so one fast double tap does not call onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioCover, "field 'audioCover' and method 'onClicks'");
    target.audioCover = Utils.castView(view, R.id.audioCover, "field 'audioCover'", FrescoImage.class);
    audioCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.audioRootView, "method 'onClicks'");
    audioRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioFragment target = this.target;
    // A second unbind finds target already null and throws, so a double release is reported rather
    // than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailPlayer = null;
    target.btPlayPause = null;
    target.audioCover = null;

    btPlayPauseView.setOnClickListener(null);
    btPlayPauseView = null;
    audioCoverView.setOnClickListener(null);
    audioCoverView = null;
    audioRootView.setOnClickListener(null);
    audioRootView = null;
  }
}
