package com.belrira.ppb.activity.morning.live;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

/**
 * Binds LiveBelowTabFragment's views; unbind() clears them.
 */
public class LiveBelowTabFragment_ViewBinding implements Unbinder {
  private LiveBelowTabFragment target;

  public LiveBelowTabFragment_ViewBinding(final LiveBelowTabFragment target, View source) {
    this.target = target;

    target.layoutTjyl = Utils.findRequiredView(source, R.id.layoutTjyl, "field 'layoutTjyl'");
  }

  @Override
  public void unbind() {
    LiveBelowTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTjyl = null;
  }
}
