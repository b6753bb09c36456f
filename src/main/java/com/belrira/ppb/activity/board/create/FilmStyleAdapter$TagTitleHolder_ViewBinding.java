/*
 * Binds the title row's text view into TagTitleHolder; titles take no clicks, so unbind only nulls
 * the field and fails on a second call.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class FilmStyleAdapter$TagTitleHolder_ViewBinding implements Unbinder {
  private FilmStyleAdapter.TagTitleHolder target;

  public FilmStyleAdapter$TagTitleHolder_ViewBinding(FilmStyleAdapter.TagTitleHolder target,
      View source) {
    this.target = target;

    target.textViewIcon = Utils.findRequiredViewAsType(source, R.id.textViewIcon, "field 'textViewIcon'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    FilmStyleAdapter.TagTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;
  }
}
