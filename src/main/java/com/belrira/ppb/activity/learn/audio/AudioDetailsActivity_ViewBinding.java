/*
 * Connects AudioDetailsActivity's fields and click handler to its layout. The one-argument
 * constructor binds against the window's decor view. The two-argument constructor looks up each
 * view by id, fails if a required view is missing or has the wrong type, and routes taps on the
 * play/pause, download, previous and next buttons to onClicks through debouncing listeners. The
 * four clickable views are kept so unbind can remove their listeners after clearing every field.
 */
package com.belrira.ppb.activity.learn.audio;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.player.exo.AudioPlayerView;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class AudioDetailsActivity_ViewBinding implements Unbinder {
  private AudioDetailsActivity target;

  /**
   * These view references exist only so unbind can detach the listeners. The previous and next
   * buttons have no field in the activity, so these references are the only way back to them.
   */
  private View btPlayPauseView;

  private View btDownLoadView;

  private View btPreviosView;

  private View btNextView;

  public AudioDetailsActivity_ViewBinding(AudioDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AudioDetailsActivity_ViewBinding(final AudioDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.audioLittlePlayer = Utils.findRequiredViewAsType(source, R.id.audioLittlePlayer, "field 'audioLittlePlayer'", AudioPlayerView.class);
    // The view is looked up as a plain View first so the same object can both receive the click
    // listener and be cast into the typed field.
    view = Utils.findRequiredView(source, R.id.btPlayPause, "field 'btPlayPause' and method 'onClicks'");
    target.btPlayPause = Utils.castView(view, R.id.btPlayPause, "field 'btPlayPause'", TextViewIcon.class);
    btPlayPauseView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick repeated tap on these buttons reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.vewPlayerControl = Utils.findRequiredView(source, R.id.vewPlayerControl, "field 'vewPlayerControl'");
    // The view with id imgCover is bound to audioPlayerBg, so here the layout id and the field
    // name differ.
    target.audioPlayerBg = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'audioPlayerBg'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvAuteur = Utils.findRequiredViewAsType(source, R.id.tvAuteur, "field 'tvAuteur'", CineTextView.class);
    target.audioCover = Utils.findRequiredViewAsType(source, R.id.audioCover, "field 'audioCover'", FrescoImage.class);
    target.viewPlayer = Utils.findRequiredViewAsType(source, R.id.viewPlayer, "field 'viewPlayer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btDownLoad, "field 'btDownLoad' and method 'onClicks'");
    target.btDownLoad = Utils.castView(view, R.id.btDownLoad, "field 'btDownLoad'", CineTextView.class);
    btDownLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPrevios, "method 'onClicks'");
    btPreviosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btNext, "method 'onClicks'");
    btNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AudioDetailsActivity target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.audioLittlePlayer = null;
    target.btPlayPause = null;
    target.vewPlayerControl = null;
    target.audioPlayerBg = null;
    target.tvTitle = null;
    target.tvAuteur = null;
    target.audioCover = null;
    target.viewPlayer = null;
    target.btDownLoad = null;

    // The listeners are removed because each anonymous listener captured the activity, and the
    // detached buttons would otherwise keep referring to it.
    btPlayPauseView.setOnClickListener(null);
    btPlayPauseView = null;
    btDownLoadView.setOnClickListener(null);
    btDownLoadView = null;
    btPreviosView.setOnClickListener(null);
    btPreviosView = null;
    btNextView.setOnClickListener(null);
    btNextView = null;
  }
}
