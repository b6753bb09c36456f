/*
 * Binds the single required tvTopTitle view of TitleItemHolder from its root view, and clears it
 * on unbind, which throws if the binding was already cleared.
 */
package com.belrira.ppb.activity.morning.film.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public final class TitleItemHolder_ViewBinding implements Unbinder {
  private TitleItemHolder target;

  public TitleItemHolder_ViewBinding(TitleItemHolder target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no tvTopTitle or if that view is not a TextViewIcon.
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    TitleItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopTitle = null;
  }
}
