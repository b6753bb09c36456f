/*
 * Finds the login form's input layout, user name field, password field and toolbar, and routes
 * clicks on the login and find-password buttons to onClicks. The two buttons are found only for
 * their listeners, so their views are kept here and their listeners are removed in unbind() before
 * the references are dropped. The one-argument constructor searches the window's decor view and
 * needs the content view to be set already.
 */
package com.belrira.ppb.activity.login;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds LoginActivity's views and clicks; unbind() clears them.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View bt_loginView;
  private View btFindPsdView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    // The field names differ from the layout ids: edUserName comes from R.id.user_name and
    // edPassword from R.id.password.
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'edUserName'", AutoCompleteTextView.class);
    target.edPassword = Utils.findRequiredViewAsType(source, R.id.password, "field 'edPassword'", EditText.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClicks'");
    bt_loginView = view;
    // The debouncing listener ignores further debounced clicks on any view until a task it posts
    // to the main thread runs, so a quick double tap on login reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btFindPsd, "method 'onClicks'");
    btFindPsdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textInputLayout = null;
    target.edUserName = null;
    target.edPassword = null;
    target.mToolbar = null;

    bt_loginView.setOnClickListener(null);
    bt_loginView = null;
    btFindPsdView.setOnClickListener(null);
    btFindPsdView = null;
  }
}
