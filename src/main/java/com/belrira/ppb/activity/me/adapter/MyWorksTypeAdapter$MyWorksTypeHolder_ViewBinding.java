/*
 * Binds a MyWorksTypeHolder's views to its fields and wires up its two click targets. The
 * constructor looks up each required view by id in source, casts the text views to TextViewIcon,
 * and attaches debouncing click listeners that forward to the holder's onClickDel and
 * onClickUpdta. The two clickable views are also kept in fields, so that unbind can later detach
 * their listeners and clear every bound field.
 */
package com.belrira.ppb.activity.me.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class MyWorksTypeAdapter$MyWorksTypeHolder_ViewBinding implements Unbinder {
  private MyWorksTypeAdapter.MyWorksTypeHolder target;

  /**
   * Kept only so that unbind can remove the delete view's click listener.
   */
  private View view2131363203;

  private View view2131363474;

  public MyWorksTypeAdapter$MyWorksTypeHolder_ViewBinding(
      final MyWorksTypeAdapter.MyWorksTypeHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextViewIcon.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextViewIcon.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'tvLanguage'", TextViewIcon.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextViewIcon.class);
    // Looked up as a plain View first because the same reference is cast into the field, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClickDel'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextViewIcon.class);
    view2131363203 = view;
    // The debouncing listener keeps quick repeated taps from all reaching onClickDel.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpdata, "field 'tvUpdata' and method 'onClickUpdta'");
    target.tvUpdata = Utils.castView(view, R.id.tvUpdata, "field 'tvUpdata'", TextViewIcon.class);
    view2131363474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdta();
      }
    });
    target.upDataAndDel = Utils.findRequiredView(source, R.id.upDataAndDel, "field 'upDataAndDel'");
  }

  @Override
  public void unbind() {
    MyWorksTypeAdapter.MyWorksTypeHolder target = this.target;
    // A second unbind fails here, because the first unbind already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvLanguage = null;
    target.tvPrice = null;
    target.tvDel = null;
    target.tvUpdata = null;
    target.upDataAndDel = null;

    // Detaching the listeners also drops the anonymous listeners' references to the holder.
    view2131363203.setOnClickListener(null);
    view2131363203 = null;
    view2131363474.setOnClickListener(null);
    view2131363474 = null;
  }
}
