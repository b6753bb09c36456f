/*
 * Wires the report holder's four text views into its fields by id and clears them again on unbind.
 * Each lookup fails at once if the id is missing from the layout or names a view of another type.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class AboutReportHolder_ViewBinding implements Unbinder {
  private AboutReportHolder target;

  public AboutReportHolder_ViewBinding(AboutReportHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CineTextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", CineTextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tvDel, "field 'tvDel'", CineTextView.class);
  }

  @Override
  public void unbind() {
    AboutReportHolder target = this.target;
    // A second unbind throws, because the first one drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvTag = null;
    target.tvDel = null;
  }
}
