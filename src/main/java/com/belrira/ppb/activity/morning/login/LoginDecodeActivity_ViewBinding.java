/*
 * Wires LoginDecodeActivity's two buttons to its single onClicks handler, which tells them apart
 * by the view it receives; only btLogin is also kept as a field. unbind nulls that field and
 * removes both listeners, and throws if the bindings were already cleared.
 */
package com.belrira.ppb.activity.morning.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds LoginDecodeActivity's views and clicks; unbind() clears them.
 */
public class LoginDecodeActivity_ViewBinding implements Unbinder {
  private LoginDecodeActivity target;

  private View btLoginView;
  private View btLoginUnView;

  @UiThread
  public LoginDecodeActivity_ViewBinding(LoginDecodeActivity target) {
    // Roots the lookups at the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginDecodeActivity_ViewBinding(final LoginDecodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btLogin, "field 'btLogin' and method 'onClicks'");
    // castView checks that the found view is a CineTextView and throws with the field name if it
    // is not.
    target.btLogin = Utils.castView(view, R.id.btLogin, "field 'btLogin'", CineTextView.class);
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // btLoginUn has a click but no field, so only this binding keeps a reference to it.
    view = Utils.findRequiredView(source, R.id.btLoginUn, "method 'onClicks'");
    btLoginUnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginDecodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btLogin = null;

    btLoginView.setOnClickListener(null);
    btLoginView = null;
    btLoginUnView.setOnClickListener(null);
    btLoginUnView = null;
  }
}
