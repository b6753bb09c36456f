/*
 * Binds the holder's prompt text view by id and clears it on unbind. The lookup fails at once if
 * the view is missing or of another type, and unbinding twice throws.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class AddInterviewsHoleder_ViewBinding implements Unbinder {
  private AddInterviewsHoleder target;

  public AddInterviewsHoleder_ViewBinding(AddInterviewsHoleder target, View source) {
    this.target = target;

    target.tvEmptyContext = Utils.findRequiredViewAsType(source, R.id.tvEmptyContext, "field 'tvEmptyContext'", CineTextView.class);
  }

  @Override
  public void unbind() {
    AddInterviewsHoleder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmptyContext = null;
  }
}
