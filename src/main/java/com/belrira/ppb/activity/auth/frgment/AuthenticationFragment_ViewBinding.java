/*
 * Binds `AuthenticationFragment`'s three views and wires the `btAuth` click to `onClicks`.
 * `unbind` nulls the fields and detaches that listener. The field and the click share one lookup
 * of `btAuth`.
 */
package com.belrira.ppb.activity.auth.frgment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class AuthenticationFragment_ViewBinding implements Unbinder {
  private AuthenticationFragment target;

  private View btAuthView;

  public AuthenticationFragment_ViewBinding(final AuthenticationFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field cast and the click listener; the message names both so a
    // missing view is easy to trace.
    view = Utils.findRequiredView(source, R.id.btAuth, "field 'btAuth' and method 'onClicks'");
    target.btAuth = Utils.castView(view, R.id.btAuth, "field 'btAuth'", TextViewIcon.class);
    // Kept so `unbind` can remove the listener even after `target.btAuth` is nulled.
    btAuthView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one burst
    // of taps sends one post.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks();
      }
    });
    target.tvAuthIcon = Utils.findRequiredViewAsType(source, R.id.tvAuthIcon, "field 'tvAuthIcon'", TextViewIcon.class);
    target.tvSm = Utils.findRequiredViewAsType(source, R.id.tvSm, "field 'tvSm'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    AuthenticationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btAuth = null;
    target.tvAuthIcon = null;
    target.tvSm = null;

    // Detaching the listener stops the view from holding a reference to the fragment after
    // unbinding.
    btAuthView.setOnClickListener(null);
    btAuthView = null;
  }
}
