/*
 * Binds a picture grid cell. The required frescoImage view is stored on the holder, and its taps
 * go through a debouncing listener to the holder's onClicks, which passes them on to the adapter's
 * item listener. The untyped view is kept so unbind() can clear the listener along with the field;
 * calling unbind() twice throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;

/**
 * Binds PicHolder's views and clicks; unbind() clears them.
 */
public class InterviewsAdapter$PicHolder_ViewBinding implements Unbinder {
  private InterviewsAdapter.PicHolder target;

  private View frescoImageView;

  public InterviewsAdapter$PicHolder_ViewBinding(final InterviewsAdapter.PicHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.frescoImage, "field 'frescoImage' and method 'onClicks'");
    target.frescoImage = Utils.castView(view, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    frescoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InterviewsAdapter.PicHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImage = null;

    // Clearing the listener drops the listener's reference to the holder it calls back into.
    frescoImageView.setOnClickListener(null);
    frescoImageView = null;
  }
}
