/*
 * Binds UserAboutActivity's toolbar and text field from a root view and routes taps on the right
 * toolbar item to onClickFilter, and unbind clears the fields and the listener. The
 * single-argument constructor uses the activity window's decor view as the root.
 */
package com.belrira.ppb.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class UserAboutActivity_ViewBinding implements Unbinder {
  private UserAboutActivity target;

  private View tvRightView;

  public UserAboutActivity_ViewBinding(UserAboutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAboutActivity_ViewBinding(final UserAboutActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", EditText.class);
    View view;
    // The view is kept in tvRightView only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClickFilter'");
    tvRightView = view;
    // Debouncing keeps rapid repeated taps from reaching onClickFilter each time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter();
      }
    });
  }

  @Override
  public void unbind() {
    UserAboutActivity target = this.target;
    // Unbinding twice throws, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edContext = null;

    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
