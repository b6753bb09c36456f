/*
 * Connects CreateFileActivity's layout to its fields and clicks: the name, description and status
 * views are looked up, and clicks on the create button, the file area and the toolbar action all
 * go to onClicks. unbind clears those fields, removes the three listeners and then lets the base
 * binding release its own views.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseCreatActivity_ViewBinding;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;

public class CreateFileActivity_ViewBinding extends BaseCreatActivity_ViewBinding {
  private CreateFileActivity target;

  private View btCreateView;

  private View layoutFileView;

  private View tvRightView;

  public CreateFileActivity_ViewBinding(CreateFileActivity target) {
    // Searches the window's decor view so the toolbar action is found as well as the content
    // views.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFileActivity_ViewBinding(final CreateFileActivity target, View source) {
    super(target, source);

    this.target = target;

    target.edName = Utils.findRequiredViewAsType(source, R.id.edName, "field 'edName'", CineEditText.class);
    target.edAbout = Utils.findRequiredViewAsType(source, R.id.edAbout, "field 'edAbout'", CineEditText.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", CineTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btCreate, "method 'onClicks'");
    btCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // layoutFile has no field and is kept here only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.layoutFile, "method 'onClicks'");
    layoutFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  /**
   * Clears fields and listeners once; calling it a second time throws because target is already
   * null.
   */
  @Override
  public void unbind() {
    CreateFileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edAbout = null;
    target.tvPercent = null;

    btCreateView.setOnClickListener(null);
    btCreateView = null;
    layoutFileView.setOnClickListener(null);
    layoutFileView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    super.unbind();
  }
}
