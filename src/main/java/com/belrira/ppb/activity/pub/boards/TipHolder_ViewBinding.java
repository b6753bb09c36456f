/*
 * Finds tvContent in the tip row and stores it into TipHolder; unbind() sets it back to null and
 * throws if called a second time.
 */
package com.belrira.ppb.activity.pub.boards;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds TipHolder's views; unbind() clears them.
 */
public class TipHolder_ViewBinding implements Unbinder {
  private TipHolder target;

  public TipHolder_ViewBinding(final TipHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row lacks tvContent or the view is not a TextViewIcon.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    TipHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
