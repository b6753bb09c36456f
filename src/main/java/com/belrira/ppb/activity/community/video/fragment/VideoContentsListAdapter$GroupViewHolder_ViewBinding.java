/*
 * Binds the group header holder's single text field to its layout and clears it on unbind.
 */
package com.belrira.ppb.activity.community.video.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class VideoContentsListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private VideoContentsListAdapter.GroupViewHolder target;

  public VideoContentsListAdapter$GroupViewHolder_ViewBinding(
      VideoContentsListAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.cineTextView = Utils.findRequiredViewAsType(source, R.id.cineTextView, "field 'cineTextView'", CineTextView.class);
  }

  @Override
  public void unbind() {
    VideoContentsListAdapter.GroupViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineTextView = null;
  }
}
