/*
 * Binds and clears `AuthProfileFragment`'s single view field, `tvAbout`, from the source view.
 */
package com.belrira.ppb.activity.auth.frgment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class AuthProfileFragment_ViewBinding implements Unbinder {
  private AuthProfileFragment target;

  public AuthProfileFragment_ViewBinding(AuthProfileFragment target, View source) {
    this.target = target;

    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    // Clearing `target` first makes a repeated `unbind` throw rather than run twice.
    AuthProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAbout = null;
  }
}
