/*
 * Binds the rank, name and count text views of one leaderboard row into a CheckinHolder's fields
 * and clears them on unbind, and calling unbind twice throws. It registers no listener, because
 * the row's click is set in the holder's constructor.
 */
package com.belrira.ppb.activity.checkin;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class CheckinAdapter$CheckinHolder_ViewBinding implements Unbinder {
  private CheckinAdapter.CheckinHolder target;

  public CheckinAdapter$CheckinHolder_ViewBinding(CheckinAdapter.CheckinHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextViewIcon.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    CheckinAdapter.CheckinHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvName = null;
    target.tvCount = null;
  }
}
