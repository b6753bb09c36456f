/*
 * Connects EditEducationActivity to its layout. The constructor looks up each required view,
 * stores it in the activity's field and hooks the clickable ones to onClicks; unbind undoes all of
 * this. Clicks go through ButterKnife's DebouncingOnClickListener, which drops taps that arrive
 * right after one it has handled. unbind may run only once; a second call throws.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class EditEducationActivity_ViewBinding implements Unbinder {
  private EditEducationActivity target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the activity
   * fields are cleared.
   */
  private View tvEducationView;
  private View tvDateView;
  private View delItemView;
  private View tvRightView;

  public EditEducationActivity_ViewBinding(EditEducationActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content must be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditEducationActivity_ViewBinding(final EditEducationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.edCompany, "field 'edCompany'", LayoutLeftRightEditText.class);
    target.edMajor = Utils.findRequiredViewAsType(source, R.id.edMajor, "field 'edMajor'", LayoutLeftRightEditText.class);
    // findRequiredView throws an exception naming the field and method when the id is missing,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvEducation, "field 'tvEducation' and method 'onClicks'");
    target.tvEducation = Utils.castView(view, R.id.tvEducation, "field 'tvEducation'", LayoutLeftRightImg.class);
    tvEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvDate, "field 'tvDate' and method 'onClicks'");
    target.tvDate = Utils.castView(view, R.id.tvDate, "field 'tvDate'", LayoutLeftRightImg.class);
    tvDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delItem, "field 'delItem' and method 'onClicks'");
    target.delItem = Utils.castView(view, R.id.delItem, "field 'delItem'", CineTextView.class);
    delItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvRight has no field on the activity; it is looked up only to route its taps to onClicks,
    // where they start the save.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditEducationActivity target = this.target;
    // Because target is cleared right after this check, a repeated unbind is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edCompany = null;
    target.edMajor = null;
    target.tvEducation = null;
    target.tvDate = null;
    target.delItem = null;

    // The listeners are removed as well as the references, so these views no longer call back into
    // the released activity.
    tvEducationView.setOnClickListener(null);
    tvEducationView = null;
    tvDateView.setOnClickListener(null);
    tvDateView = null;
    delItemView.setOnClickListener(null);
    delItemView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
