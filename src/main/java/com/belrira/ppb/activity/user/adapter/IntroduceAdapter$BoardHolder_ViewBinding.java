/*
 * Binds a BoardHolder to its row layout: the constructor stores the required FlexboxLayout, and
 * unbind drops it.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.google.android.flexbox.FlexboxLayout;

public class IntroduceAdapter$BoardHolder_ViewBinding implements Unbinder {
  private IntroduceAdapter.BoardHolder target;

  public IntroduceAdapter$BoardHolder_ViewBinding(IntroduceAdapter.BoardHolder target,
      View source) {
    // The target is kept so that unbind can reach the holder's field later.
    this.target = target;

    // The holder field is named flexboxLayout, but the layout id it reads is flexboxLayoutTag.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.flexboxLayoutTag, "field 'flexboxLayout'", FlexboxLayout.class);
  }

  @Override
  public void unbind() {
    IntroduceAdapter.BoardHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind call throw.
    this.target = null;

    target.flexboxLayout = null;
  }
}
