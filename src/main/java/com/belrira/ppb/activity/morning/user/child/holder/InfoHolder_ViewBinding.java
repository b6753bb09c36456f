/*
 * Connects each view field of an InfoHolder to the view with the matching id under the source
 * view, and clears all thirteen fields again on unbind.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public class InfoHolder_ViewBinding implements Unbinder {
  private InfoHolder target;

  /**
   * Each lookup throws if its id is absent from the source view or if the view has the wrong type,
   * so a layout that lacks any of these ids fails when the holder is created.
   */
  public InfoHolder_ViewBinding(InfoHolder target, View source) {
    this.target = target;

    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tvItemTitle, "field 'tvItemTitle'", CineTextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", CineTextView.class);
    target.viewSchool = Utils.findRequiredViewAsType(source, R.id.viewSchool, "field 'viewSchool'", LinearLayout.class);
    // Fields declared as plain View are looked up without a type check; only their presence is
    // required.
    target.viewCorporation = Utils.findRequiredView(source, R.id.viewCorporation, "field 'viewCorporation'");
    target.tvCorporation = Utils.findRequiredViewAsType(source, R.id.tvCorporation, "field 'tvCorporation'", CineTextView.class);
    target.viewStubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStubEmpty, "field 'viewStubEmpty'", ViewStub.class);
    target.layoutUserinfoData = Utils.findRequiredView(source, R.id.layoutUserinfoData, "field 'layoutUserinfoData'");
    target.tvData1 = Utils.findRequiredViewAsType(source, R.id.tvData1, "field 'tvData1'", CineTextView.class);
    target.tvData2 = Utils.findRequiredViewAsType(source, R.id.tvData2, "field 'tvData2'", CineTextView.class);
    target.tvData3 = Utils.findRequiredViewAsType(source, R.id.tvData3, "field 'tvData3'", CineTextView.class);
    target.viewWx = Utils.findRequiredView(source, R.id.viewWx, "field 'viewWx'");
    target.tvData3Value = Utils.findRequiredViewAsType(source, R.id.tvData3Value, "field 'tvData3Value'", CineTextView.class);
    target.viewEducation = Utils.findRequiredViewAsType(source, R.id.viewEducation, "field 'viewEducation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InfoHolder target = this.target;
    // Clearing target first makes a second unbind fail here instead of writing to a released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemTitle = null;
    target.tvContext = null;
    target.viewSchool = null;
    target.viewCorporation = null;
    target.tvCorporation = null;
    target.viewStubEmpty = null;
    target.layoutUserinfoData = null;
    target.tvData1 = null;
    target.tvData2 = null;
    target.tvData3 = null;
    target.viewWx = null;
    target.tvData3Value = null;
    target.viewEducation = null;
  }
}
