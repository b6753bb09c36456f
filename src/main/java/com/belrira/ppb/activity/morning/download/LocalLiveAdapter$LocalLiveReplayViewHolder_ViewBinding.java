/*
 * Binds a replay row's views into LocalLiveReplayViewHolder and sends taps on the cover and on the
 * right-hand area to its onSelected, which tells the two apart by view id. unbind clears the
 * fields and both click listeners.
 */
package com.belrira.ppb.activity.morning.download;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class LocalLiveAdapter$LocalLiveReplayViewHolder_ViewBinding implements Unbinder {
  private LocalLiveAdapter.LocalLiveReplayViewHolder target;

  private View imgCoverView;

  private View viewRightView;

  public LocalLiveAdapter$LocalLiveReplayViewHolder_ViewBinding(final LocalLiveAdapter.LocalLiveReplayViewHolder target,
      View source) {
    this.target = target;

    View view;
    // imgCover is stored in a field and also made clickable, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover' and method 'onSelected'");
    target.imgCover = Utils.castView(view, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    imgCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", CineTextView.class);
    // Like the other lookups, these throw if the row layout lacks the id or holds a view of
    // another class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", CineTextView.class);
    target.tvProgressStatus = Utils.findRequiredViewAsType(source, R.id.tvProgressStatus, "field 'tvProgressStatus'", CineTextView.class);
    // viewRight is not kept on the holder; it is looked up only to attach the click listener, and
    // its reference is kept here so that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.viewRight, "method 'onSelected'");
    viewRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelected(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocalLiveAdapter.LocalLiveReplayViewHolder target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvName = null;
    target.tvStatus = null;
    target.progressBar = null;
    target.tvSize = null;
    target.tvProgressStatus = null;

    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    viewRightView.setOnClickListener(null);
    viewRightView = null;
  }
}
