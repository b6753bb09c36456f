/*
 * This class extends the tab-activity binding: the parent constructor binds the shared tab views
 * first, then this class adds the toolbar. Its own target field shadows the parent's, so each
 * level clears only the fields it set.
 */
package com.belrira.ppb.activity.board.user;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.base.view.BaseTabActivity_ViewBinding;

/**
 * Binds ManageUserListActivity's views on top of BaseTabActivity's; unbind() clears them.
 */
public class ManageUserListActivity_ViewBinding extends BaseTabActivity_ViewBinding {
  private ManageUserListActivity target;

  @UiThread
  public ManageUserListActivity_ViewBinding(ManageUserListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageUserListActivity_ViewBinding(final ManageUserListActivity target, View source) {
    // The parent keeps its own reference to the target and binds its views from the same source.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageUserListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // This level's fields are cleared before super.unbind, which clears the inherited ones and
    // checks its own target in turn.
    super.unbind();
  }
}
