/*
 * Wires GroupItemViewHolder's view fields to its row layout and routes taps on the tvInfo view to
 * the holder's onClicks method. The tvInfo view is kept in tvInfoView so that unbind can remove
 * the listener it attached, as well as nulling the fields.
 */
package com.belrira.ppb.activity.community.video.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class VideoContentsListAdapter$GroupItemViewHolder_ViewBinding implements Unbinder {
  private VideoContentsListAdapter.GroupItemViewHolder target;

  private View tvInfoView;

  public VideoContentsListAdapter$GroupItemViewHolder_ViewBinding(
      final VideoContentsListAdapter.GroupItemViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvChileTitle = Utils.findRequiredViewAsType(source, R.id.tvChileTitle, "field 'tvChileTitle'", CineTextView.class);
    target.tvChileTime = Utils.findRequiredViewAsType(source, R.id.tvChileTime, "field 'tvChileTime'", CineTextView.class);
    target.tvChileProgress = Utils.findRequiredViewAsType(source, R.id.tvChileProgress, "field 'tvChileProgress'", CineTextView.class);
    View view;
    // tvInfo is looked up as a plain view and cast separately because the same view also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvInfo, "field 'tvInfo' and method 'onClicks'");
    target.tvInfo = Utils.castView(view, R.id.tvInfo, "field 'tvInfo'", TextViewIcon.class);
    tvInfoView = view;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // first, so a quick double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutRootView = Utils.findRequiredViewAsType(source, R.id.layoutRootView, "field 'layoutRootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    VideoContentsListAdapter.GroupItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvChileTitle = null;
    target.tvChileTime = null;
    target.tvChileProgress = null;
    target.tvInfo = null;
    target.layoutRootView = null;

    // Removing the listener stops taps on the row from reaching the released holder.
    tvInfoView.setOnClickListener(null);
    tvInfoView = null;
  }
}
