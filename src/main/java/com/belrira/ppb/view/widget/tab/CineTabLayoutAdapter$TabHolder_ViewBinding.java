/*
 * Binds a TabHolder's tvTabName and tvPoint from its item view and clears them again in unbind.
 * findRequiredViewAsType throws if either id is missing or the view is not a TextViewIcon. unbind
 * may run only once per binding.
 */
package com.belrira.ppb.view.widget.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class CineTabLayoutAdapter$TabHolder_ViewBinding implements Unbinder {
  private CineTabLayoutAdapter.TabHolder target;

  @UiThread
  public CineTabLayoutAdapter$TabHolder_ViewBinding(CineTabLayoutAdapter.TabHolder target,
      View source) {
    this.target = target;

    target.tvTabName = Utils.findRequiredViewAsType(source, R.id.tvTabName, "field 'tvTabName'", TextViewIcon.class);
    target.tvPoint = Utils.findRequiredViewAsType(source, R.id.tvPoint, "field 'tvPoint'", TextViewIcon.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The local copy lets the field be nulled before the views are released; a second unbind sees
    // null and throws.
    CineTabLayoutAdapter.TabHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTabName = null;
    target.tvPoint = null;
  }
}
