/*
 * Connects the message list screen's views to MessageListActivity. The toolbar, banner, banner
 * text and close icon are stored on the activity. The banner text, close icon and tvTip all send
 * debounced clicks to onClicks, which tells them apart by view id. The one-argument constructor
 * searches from the window's decor view. unbind clears the stored fields and all three click
 * listeners, and it may run only once.
 */
package com.belrira.ppb.activity.message.easeim;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View tvTopTipView;

  private View tvImgRightView;

  /**
   * tvTip is not stored on the activity, so this field is the only handle unbind has to detach its
   * listener.
   */
  private View tipView;

  public MessageListActivity_ViewBinding(MessageListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.layoutTopTip = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip'");
    view = Utils.findRequiredView(source, R.id.tvNewFilmCount, "field 'tvTopTip' and method 'onClicks'");
    // castView checks that the found view is a CineTextView and fails with the given description
    // otherwise.
    target.tvTopTip = Utils.castView(view, R.id.tvNewFilmCount, "field 'tvTopTip'", CineTextView.class);
    tvTopTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvImgRight, "field 'tvImgRight' and method 'onClicks'");
    target.tvImgRight = Utils.castView(view, R.id.tvImgRight, "field 'tvImgRight'", TextViewIcon.class);
    tvImgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTip, "method 'onClicks'");
    tipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageListActivity target = this.target;
    // Because target is cleared right after this check, a second call fails here before any
    // listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.layoutTopTip = null;
    target.tvTopTip = null;
    target.tvImgRight = null;

    tvTopTipView.setOnClickListener(null);
    tvTopTipView = null;
    tvImgRightView.setOnClickListener(null);
    tvImgRightView = null;
    tipView.setOnClickListener(null);
    tipView = null;
  }
}
