/*
 * Copies five views found under the given source view into a VideoFragment's fields, and clears
 * them again on unbind. Each lookup is required, so a missing id or a view of the wrong type fails
 * when the binding is built, not later as a null field. The target reference is dropped before its
 * fields are nulled, so unbind works only once.
 */
package com.belrira.ppb.activity.learn;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.VideoView;

public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    this.target = target;

    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.coverView, "field 'coverView'", FrescoImage.class);
    target.loadingView = Utils.findRequiredView(source, R.id.loadingView, "field 'loadingView'");
    target.radioGroupPlaySpeed = Utils.findRequiredViewAsType(source, R.id.radioGroupPlaySpeed, "field 'radioGroupPlaySpeed'", RadioGroup.class);
    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.coverView = null;
    target.loadingView = null;
    target.radioGroupPlaySpeed = null;
    target.viewRoot = null;
  }
}
