/*
 * Connects a report list row's views to its ContentHolder. The constructor looks up the row
 * container and the two icon text views by id and stores them in the holder, and it routes
 * container clicks to the holder's onClick. unbind reverses all of this, and it may run only once.
 */
package com.belrira.ppb.activity.message.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class ReportAdapter$ContentHolder_ViewBinding implements Unbinder {
  private ReportAdapter.ContentHolder target;

  private View rootLayoutView;

  public ReportAdapter$ContentHolder_ViewBinding(final ReportAdapter.ContentHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    rootLayoutView = view;
    // The debouncing listener suppresses a rapid second tap, so one tap gives one selection change
    // and one listener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    ReportAdapter.ContentHolder target = this.target;
    // Because target is cleared right after this check, any later call to unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    rootLayoutView.setOnClickListener(null);
    rootLayoutView = null;
  }
}
