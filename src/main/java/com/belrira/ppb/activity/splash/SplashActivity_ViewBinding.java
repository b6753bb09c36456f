/*
 * Looks up the splash screen's required rl_all RelativeLayout and stores it on the activity;
 * unbind() sets it back to null. A missing or wrongly typed view fails when binding, not later,
 * and a second unbind() throws.
 */
package com.belrira.ppb.activity.splash;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.RelativeLayout;

import com.belrira.ppb.R;

/**
 * Binds SplashActivity's views; unbind() clears them.
 */
public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so the lookup covers the activity's whole
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    target.rl_all = Utils.findRequiredViewAsType(source, R.id.rl_all, "field 'rl_all'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_all = null;
  }
}
