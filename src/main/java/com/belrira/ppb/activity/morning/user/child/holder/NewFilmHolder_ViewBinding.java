/*
 * Connects NewFilmHolder's tvNewFilmCount field to its view by id, throwing if the view is
 * missing, and clears it again on unbind; a second unbind throws.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class NewFilmHolder_ViewBinding implements Unbinder {
  private NewFilmHolder target;

  public NewFilmHolder_ViewBinding(NewFilmHolder target, View source) {
    this.target = target;

    target.tvNewFilmCount = Utils.findRequiredViewAsType(source, R.id.tvNewFilmCount, "field 'tvNewFilmCount'", CineTextView.class);
  }

  @Override
  public void unbind() {
    NewFilmHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewFilmCount = null;
  }
}
