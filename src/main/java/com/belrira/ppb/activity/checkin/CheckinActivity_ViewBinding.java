/*
 * Binds the check-in screen's views into the activity's fields by id and wires the check-in button
 * to onCheckIn. Each lookup is a required one, so a missing view or a view of the wrong type fails
 * at bind time. unbind nulls the same fields and detaches the button listener.
 */
package com.belrira.ppb.activity.checkin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class CheckinActivity_ViewBinding implements Unbinder {
  private CheckinActivity target;

  /**
   * Kept so unbind can still remove the click listener after the activity's field is cleared.
   */
  private View btCheckInView;

  public CheckinActivity_ViewBinding(CheckinActivity target) {
    // The single-argument form binds against the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public CheckinActivity_ViewBinding(final CheckinActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    View view = Utils.findRequiredView(source, R.id.btCheckIn, "field 'btCheckIn' and method 'onCheckIn'");
    target.btCheckIn = Utils.castView(view, R.id.btCheckIn, "field 'btCheckIn'", TextViewIcon.class);
    btCheckInView = view;
    // The debouncing listener drops rapid repeated taps, which limits duplicate check-in posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckIn();
      }
    });
    target.tvLxqdjt = Utils.findRequiredViewAsType(source, R.id.tvLxqdjt, "field 'tvLxqdjt'", TextViewIcon.class);
    target.tvLjqdjt = Utils.findRequiredViewAsType(source, R.id.tvLjqdjt, "field 'tvLjqdjt'", TextViewIcon.class);
    target.tvPmdj = Utils.findRequiredViewAsType(source, R.id.tvPmdj, "field 'tvPmdj'", TextViewIcon.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
  }

  @Override
  public void unbind() {
    CheckinActivity target = this.target;
    // A second unbind throws instead of passing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvDate = null;
    target.btCheckIn = null;
    target.tvLxqdjt = null;
    target.tvLjqdjt = null;
    target.tvPmdj = null;
    target.cineRecyclerView = null;

    btCheckInView.setOnClickListener(null);
    btCheckInView = null;
  }
}
