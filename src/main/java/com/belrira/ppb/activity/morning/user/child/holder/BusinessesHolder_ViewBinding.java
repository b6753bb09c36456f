/*
 * Binds the business holder's card container and empty-state stub by id and clears both on unbind.
 * Each lookup fails if the view is missing or of another type, and unbinding twice throws.
 */
package com.belrira.ppb.activity.morning.user.child.holder;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class BusinessesHolder_ViewBinding implements Unbinder {
  private BusinessesHolder target;

  public BusinessesHolder_ViewBinding(BusinessesHolder target, View source) {
    this.target = target;

    target.layoutCardView = Utils.findRequiredViewAsType(source, R.id.layoutCardView, "field 'layoutCardView'", LinearLayout.class);
    target.viewStubEmpty = Utils.findRequiredViewAsType(source, R.id.viewStubEmpty, "field 'viewStubEmpty'", ViewStub.class);
  }

  @Override
  public void unbind() {
    BusinessesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutCardView = null;
    target.viewStubEmpty = null;
  }
}
