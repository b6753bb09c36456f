/*
 * Stores the section heading's required tvInterviewsTitle on an InterviewsAdapter title holder,
 * which serves both the pictures and the videos headings, and nulls it in unbind(). A missing or
 * wrongly typed view throws at bind time, and unbinding twice throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds TitleHolder's views; unbind() clears them.
 */
public class InterviewsAdapter$TitleHolder_ViewBinding implements Unbinder {
  private InterviewsAdapter.TitleHolder target;

  public InterviewsAdapter$TitleHolder_ViewBinding(final InterviewsAdapter.TitleHolder target, View source) {
    this.target = target;

    target.tvInterviewsTitle = Utils.findRequiredViewAsType(source, R.id.tvInterviewsTitle, "field 'tvInterviewsTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    InterviewsAdapter.TitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInterviewsTitle = null;
  }
}
