/*
 * Binds the six views of one account menu row onto MyAdapter.MyHolder's fields through
 * ButterKnife's lookup helpers, and unbind reverses that by nulling each field. The constructor
 * runs from ButterKnife.bind in the holder's constructor, before convert touches any field.
 */
package com.belrira.ppb.activity.main.my;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MyAdapter$MyHolder_ViewBinding implements Unbinder {
  private MyAdapter.MyHolder target;

  @UiThread
  public MyAdapter$MyHolder_ViewBinding(MyAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has the wrong type,
    // so item_my_list must contain all six ids.
    target.textViewIcon = Utils.findRequiredViewAsType(source, R.id.tvIcon, "field 'textViewIcon'", TextViewIcon.class);
    target.textViewText = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'textViewText'", TextViewIcon.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.layoutTitle = Utils.findRequiredView(source, R.id.layoutTitle, "field 'layoutTitle'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tvRightTitle, "field 'tvRightTitle'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAdapter.MyHolder target = this.target;
    // A second unbind finds target already null and throws, so one binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewIcon = null;
    target.textViewText = null;
    target.viewLine = null;
    target.layoutTitle = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
  }
}
