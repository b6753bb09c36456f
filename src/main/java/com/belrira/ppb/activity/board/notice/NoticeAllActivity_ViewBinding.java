/*
 * Binds NoticeAllActivity's toolbar field to the R.id.mToolbar view and clears it on unbind. When
 * no source view is given, the lookup searches the window's decor view.
 */
package com.belrira.ppb.activity.board.notice;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class NoticeAllActivity_ViewBinding implements Unbinder {
  private NoticeAllActivity target;

  public NoticeAllActivity_ViewBinding(NoticeAllActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeAllActivity_ViewBinding(NoticeAllActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  public void unbind() {
    NoticeAllActivity target = this.target;
    // Target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
