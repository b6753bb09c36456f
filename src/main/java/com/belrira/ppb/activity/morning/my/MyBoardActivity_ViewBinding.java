/*
 * Binds MyBoardActivity's toolbar field to the view with id mToolbar and clears it on unbind; the
 * one-argument constructor searches the window's decor view.
 */
package com.belrira.ppb.activity.morning.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class MyBoardActivity_ViewBinding implements Unbinder {
  private MyBoardActivity target;

  @UiThread
  public MyBoardActivity_ViewBinding(MyBoardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBoardActivity_ViewBinding(MyBoardActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or not a ToolbarNorm.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw above.
    this.target = null;

    target.toolbar = null;
  }
}
