/*
 * Binds a video row. tvVideoTitle is only stored, while tvVideoDel is stored and also wired
 * through a debouncing listener to the holder's onClicks, which records the row and calls the
 * adapter's item listener. The delete view is kept here so unbind() can detach that listener after
 * clearing the fields; a second unbind() throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds VideoHolder's views and clicks; unbind() clears them.
 */
public class InterviewsAdapter$VideoHolder_ViewBinding implements Unbinder {
  private InterviewsAdapter.VideoHolder target;

  private View tvVideoDelView;

  public InterviewsAdapter$VideoHolder_ViewBinding(final InterviewsAdapter.VideoHolder target, View source) {
    this.target = target;

    View view;
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvVideoDel, "field 'tvVideoDel' and method 'onClicks'");
    target.tvVideoDel = Utils.castView(view, R.id.tvVideoDel, "field 'tvVideoDel'", TextViewIcon.class);
    tvVideoDelView = view;
    // Debouncing drops a quick second tap, so a double tap on delete reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewsAdapter.VideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvVideoDel = null;

    tvVideoDelView.setOnClickListener(null);
    tvVideoDelView = null;
  }
}
