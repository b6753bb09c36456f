/*
 * Connects MyHaveTalentConfirmActivity's @BindView fields and its onClicks handler to the views in
 * its layout, and undoes that in unbind. Each required lookup throws an exception naming the field
 * or method when the id is missing or the view has the wrong type. The four clickable views are
 * kept in fields so that unbind can clear their listeners.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.layout.LayoutLeftTextRightTogglebutton;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.google.android.flexbox.FlexboxLayout;

public class MyHaveTalentConfirmActivity_ViewBinding implements Unbinder {
  private MyHaveTalentConfirmActivity target;

  private View tvEditPopView;

  private View btSubmitView;

  private View tvEditView;

  private View tvAddWorkView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   */
  public MyHaveTalentConfirmActivity_ViewBinding(MyHaveTalentConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyHaveTalentConfirmActivity_ViewBinding(final MyHaveTalentConfirmActivity target,
      View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.tvEditPop, "field 'tvEditPop' and method 'onClicks'");
    target.tvEditPop = Utils.castView(view, R.id.tvEditPop, "field 'tvEditPop'", CineTextView.class);
    tvEditPopView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which keeps rapid repeated taps from calling onClicks twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutAddWork = Utils.findRequiredViewAsType(source, R.id.layoutAddWork, "field 'layoutAddWork'", FlexboxLayout.class);
    target.toggle1 = Utils.findRequiredViewAsType(source, R.id.toggle1, "field 'toggle1'", LayoutLeftTextRightTogglebutton.class);
    target.toggle2 = Utils.findRequiredViewAsType(source, R.id.toggle2, "field 'toggle2'", LayoutLeftTextRightTogglebutton.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.edPrice, "field 'edPrice'", EditText.class);
    // btSubmit, tvEdit and tvAddWork are bound only for clicks; the activity holds no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onClicks'");
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "method 'onClicks'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddWork, "method 'onClicks'");
    tvAddWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyHaveTalentConfirmActivity target = this.target;
    // A second unbind throws, because the first call nulls target. After that check the fields are
    // cleared and the click listeners detached, so the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.recyclerView = null;
    target.tvEditPop = null;
    target.layoutAddWork = null;
    target.toggle1 = null;
    target.toggle2 = null;
    target.edPrice = null;

    tvEditPopView.setOnClickListener(null);
    tvEditPopView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvAddWorkView.setOnClickListener(null);
    tvAddWorkView = null;
  }
}
