/*
 * Finds the add-entry text view in an AddHolder's row and nulls it on unbind. No click wiring
 * happens here, because the holder sets its own listener on the whole row.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds AddHolder's views; unbind() clears them.
 */
public class EducationListAdapter$AddHolder_ViewBinding implements Unbinder {
  private EducationListAdapter.AddHolder target;

  public EducationListAdapter$AddHolder_ViewBinding(final EducationListAdapter.AddHolder target, View source) {
    this.target = target;

    target.tvAddEducation = Utils.findRequiredViewAsType(source, R.id.tvAddEducation, "field 'tvAddEducation'", CineTextView.class);
  }

  @Override
  public void unbind() {
    EducationListAdapter.AddHolder target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddEducation = null;
  }
}
