/*
 * Sets IntroActivity.cineBanner from the layout, using the window's decor view when only the
 * activity is given, and clears the field again in unbind(). Calling unbind() a second time throws
 * IllegalStateException.
 */
package com.belrira.ppb.activity.splash;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineBanner;

public class IntroActivity_ViewBinding implements Unbinder {
  private IntroActivity target;

  public IntroActivity_ViewBinding(IntroActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntroActivity_ViewBinding(IntroActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a CineBanner.
    target.cineBanner = Utils.findRequiredViewAsType(source, R.id.cineBanner, "field 'cineBanner'", CineBanner.class);
  }

  @Override
  public void unbind() {
    IntroActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineBanner = null;
  }
}
