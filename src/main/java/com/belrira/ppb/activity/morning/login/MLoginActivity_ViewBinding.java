/*
 * Binds MLoginActivity's pager field to the view with id viewPager under a root, and nulls it in
 * unbind; a second unbind throws IllegalStateException.
 */
package com.belrira.ppb.activity.morning.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.CineViewPage;

public class MLoginActivity_ViewBinding implements Unbinder {
  private MLoginActivity target;

  public MLoginActivity_ViewBinding(MLoginActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MLoginActivity_ViewBinding(MLoginActivity target, View source) {
    this.target = target;

    target.cineViewPage = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'cineViewPage'", CineViewPage.class);
  }

  @Override
  public void unbind() {
    MLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineViewPage = null;
  }
}
