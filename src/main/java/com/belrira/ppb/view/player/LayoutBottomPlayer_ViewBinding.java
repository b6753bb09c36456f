/*
 * Connects LayoutBottomPlayer's play-button field and both clickable views to its onClicks
 * handler, and undoes this in unbind(). The two views are kept here only so their listeners can be
 * removed later. Clicks pass through a debouncing listener that drops rapid repeats.
 */
package com.belrira.ppb.view.player;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds LayoutBottomPlayer's play button and both click targets to onClicks; unbind() clears them.
 */
public class LayoutBottomPlayer_ViewBinding implements Unbinder {
  private LayoutBottomPlayer target;

  private View viewRootViewPlayer;

  private View viewBtStartPlay;

  @UiThread
  public LayoutBottomPlayer_ViewBinding(LayoutBottomPlayer target) {
    this(target, target);
  }

  @UiThread
  public LayoutBottomPlayer_ViewBinding(final LayoutBottomPlayer target, View source) {
    this.target = target;

    View view;
    // The play button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.btStartPlay, "field 'btStartPlay' and method 'onClicks'");
    target.btStartPlay = Utils.castView(view, R.id.btStartPlay, "field 'btStartPlay'", TextViewIcon.class);
    viewBtStartPlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // The root view is only a click target and gets no field.
    view = Utils.findRequiredView(source, R.id.rootViewPlayer, "method 'onClicks'");
    viewRootViewPlayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LayoutBottomPlayer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btStartPlay = null;

    // Removing the listeners stops the anonymous classes, which capture target, from calling
    // onClicks after unbinding.
    viewBtStartPlay.setOnClickListener(null);
    viewBtStartPlay = null;
    viewRootViewPlayer.setOnClickListener(null);
    viewRootViewPlayer = null;
  }
}
