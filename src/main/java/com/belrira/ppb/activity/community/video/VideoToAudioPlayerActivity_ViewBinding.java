/*
 * Connects VideoToAudioPlayerActivity's annotated view fields to the views in its layout and
 * disconnects them again. The constructor looks up each id once. unbind nulls every field and may
 * run only once per binding object.
 */
package com.belrira.ppb.activity.community.video;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class VideoToAudioPlayerActivity_ViewBinding implements Unbinder {
  private VideoToAudioPlayerActivity target;

  public VideoToAudioPlayerActivity_ViewBinding(VideoToAudioPlayerActivity target) {
    // With no explicit root view, the window's decor view is searched, since it contains the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public VideoToAudioPlayerActivity_ViewBinding(VideoToAudioPlayerActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout, and casts the view to the field's
    // declared type.
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.tvLibTitle = Utils.findRequiredViewAsType(source, R.id.tvLibTitle, "field 'tvLibTitle'", CineTextView.class);
    target.tvLibGroupName = Utils.findRequiredViewAsType(source, R.id.tvLibGroupName, "field 'tvLibGroupName'", CineTextView.class);
    target.audioName = Utils.findRequiredViewAsType(source, R.id.audioName, "field 'audioName'", CineTextView.class);
    target.layoutFragment = Utils.findRequiredViewAsType(source, R.id.layoutFragment, "field 'layoutFragment'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvProgressNow = Utils.findRequiredViewAsType(source, R.id.tvProgressNow, "field 'tvProgressNow'", CineTextView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tvAudioTime, "field 'tvAudioTime'", CineTextView.class);
  }

  @Override
  public void unbind() {
    VideoToAudioPlayerActivity target = this.target;
    // A second unbind is rejected because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds on to the old view hierarchy.
    target.imgCover = null;
    target.tvLibTitle = null;
    target.tvLibGroupName = null;
    target.audioName = null;
    target.layoutFragment = null;
    target.progressBar = null;
    target.tvProgressNow = null;
    target.tvAudioTime = null;
  }
}
