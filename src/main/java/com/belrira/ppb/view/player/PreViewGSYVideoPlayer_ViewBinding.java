/*
 * Connects PreViewGSYVideoPlayer's annotated fields to views in its layout and routes clicks on
 * six of them to target.onClicks. The constructor finds each required view by id and casts it to
 * the field's type. For clickable views it also keeps the view in a private field and installs a
 * debouncing listener. unbind reverses all of this. ButterKnife.bind(this) in the player's init
 * reaches this constructor, and each binding may be unbound once.
 */
package com.belrira.ppb.view.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class PreViewGSYVideoPlayer_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private PreViewGSYVideoPlayer target;

  /**
   * The views that received click listeners, kept so unbind can detach those listeners.
   */
  private View videoStartView;
  private View tvSpeedView;
  private View tvFloatVideoView;
  private View tvDownloadView;
  private View tvBack15View;
  private View tvNext15View;

  public PreViewGSYVideoPlayer_ViewBinding(PreViewGSYVideoPlayer target) {
    // The player is itself a View, so it serves as both the target and the root that is searched.
    this(target, target);
  }

  public PreViewGSYVideoPlayer_ViewBinding(final PreViewGSYVideoPlayer target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout, with the description string in
    // the message, so the layout must contain every id listed here.
    target.mPreviewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'mPreviewLayout'", RelativeLayout.class);
    target.mPreView = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'mPreView'", ImageView.class);
    target.tvShar = Utils.findRequiredViewAsType(source, R.id.tvShar, "field 'tvShar'", TextViewIcon.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
    target.tvBottomState = Utils.findRequiredViewAsType(source, R.id.tvBottomState, "field 'tvBottomState'", TextViewIcon.class);
    // Clickable views are first found as plain Views, so the same reference serves both the field
    // cast and the listener.
    View view = Utils.findRequiredView(source, R.id.videoStart, "field 'videoStart' and method 'onClicks'");
    target.videoStart = Utils.castView(view, R.id.videoStart, "field 'videoStart'", ImageView.class);
    videoStartView = view;
    // The debouncing listener drops rapid repeat taps and passes the view to onClicks, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSpeed, "field 'tvSpeed' and method 'onClicks'");
    target.tvSpeed = Utils.castView(view, R.id.tvSpeed, "field 'tvSpeed'", TextView.class);
    tvSpeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views with no click handling need only the typed lookup.
    target.radioGroupPlaySpeed = Utils.findRequiredViewAsType(source, R.id.radioGroupPlaySpeed, "field 'radioGroupPlaySpeed'", RadioGroup.class);
    target.tvAudio = Utils.findRequiredViewAsType(source, R.id.tvAudio, "field 'tvAudio'", TextViewIcon.class);
    target.imgVideoToAudioCover = Utils.findRequiredViewAsType(source, R.id.imgVideoToAudioCover, "field 'imgVideoToAudioCover'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.tvFloatVideo, "field 'tvFloatVideo' and method 'onClicks'");
    target.tvFloatVideo = Utils.castView(view, R.id.tvFloatVideo, "field 'tvFloatVideo'", TextViewIcon.class);
    tvFloatVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewCountDown = Utils.findRequiredViewAsType(source, R.id.viewCountDown, "field 'viewCountDown'", LinearLayout.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvDownload, "field 'tvDownload' and method 'onClicks'");
    target.tvDownload = Utils.castView(view, R.id.tvDownload, "field 'tvDownload'", TextViewIcon.class);
    tvDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack15, "field 'tvBack15' and method 'onClicks'");
    target.tvBack15 = Utils.castView(view, R.id.tvBack15, "field 'tvBack15'", TextViewIcon.class);
    tvBack15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNext15, "field 'tvNext15' and method 'onClicks'");
    target.tvNext15 = Utils.castView(view, R.id.tvNext15, "field 'tvNext15'", TextViewIcon.class);
    tvNext15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreViewGSYVideoPlayer target = this.target;
    // A second unbind throws instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, so the player holds no views after unbind; code that touches them
    // later gets a NullPointerException.
    target.mPreviewLayout = null;
    target.mPreView = null;
    target.tvShar = null;
    target.title = null;
    target.layout_top = null;
    target.tvBottomState = null;
    target.videoStart = null;
    target.tvSpeed = null;
    target.radioGroupPlaySpeed = null;
    target.tvAudio = null;
    target.imgVideoToAudioCover = null;
    target.tvFloatVideo = null;
    target.viewCountDown = null;
    target.tvCountDown = null;
    target.tvDownload = null;
    target.tvBack15 = null;
    target.tvNext15 = null;

    // The listeners are removed, so the released views no longer call into the player.
    videoStartView.setOnClickListener(null);
    videoStartView = null;
    tvSpeedView.setOnClickListener(null);
    tvSpeedView = null;
    tvFloatVideoView.setOnClickListener(null);
    tvFloatVideoView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
    tvBack15View.setOnClickListener(null);
    tvBack15View = null;
    tvNext15View.setOnClickListener(null);
    tvNext15View = null;
  }
}
