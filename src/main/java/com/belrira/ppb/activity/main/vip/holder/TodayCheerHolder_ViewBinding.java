/*
 * Binds TodayCheerHolder's cover and subtitle fields and wires taps on rootView to onClicks
 * through a DebouncingOnClickListener, which suppresses rapid repeat clicks. The root view is kept
 * so unbind can detach its listener.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class TodayCheerHolder_ViewBinding implements Unbinder {
  private TodayCheerHolder target;

  private View rootView;

  public TodayCheerHolder_ViewBinding(final TodayCheerHolder target, View source) {
    this.target = target;

    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", CineTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rootView, "method 'onClicks'");
    // This reference is only needed so unbind can remove the click listener later.
    rootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
  }

  @Override
  public void unbind() {
    TodayCheerHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemCover = null;
    target.tvSubtitle = null;

    // Removing the listener drops the view's reference to the anonymous listener, which itself
    // refers to target.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
