/*
 * Binds VideoContentsListFragment's cineRecyclerView and stickyLayout fields to the views with
 * matching ids inside the source view, and sets both back to null on unbind.
 */
package com.belrira.ppb.activity.community.video.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.qbw.recyclerview.expandable.StickyLayout;

public class VideoContentsListFragment_ViewBinding implements Unbinder {
  private VideoContentsListFragment target;

  public VideoContentsListFragment_ViewBinding(VideoContentsListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, naming the
    // field in its message.
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.stickyLayout = Utils.findRequiredViewAsType(source, R.id.stickyLayout, "field 'stickyLayout'", StickyLayout.class);
  }

  @Override
  public void unbind() {
    VideoContentsListFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView = null;
    target.stickyLayout = null;
  }
}
