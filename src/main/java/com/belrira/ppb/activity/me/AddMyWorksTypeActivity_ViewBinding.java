/*
 * Connects AddMyWorksTypeActivity's annotated fields to its layout's views and sends clicks on six
 * views to its onClicks method. The constructor looks up each view by id and assigns it to the
 * activity's field. For clickable views it also attaches a listener and keeps its own reference.
 * unbind clears the activity's fields and removes those listeners, and may run only once per
 * binding.
 */
package com.belrira.ppb.activity.me;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class AddMyWorksTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AddMyWorksTypeActivity target;

  /**
   * Own references to the clickable views let unbind remove their listeners; cineRecyclerViewOk,
   * cineRecyclerViewClose and tvSubmit have no field on the activity.
   */
  private View backblackView;
  private View myWorkAddfilmTypeView;
  private View myWorkAddWorkTypeView;
  private View cineRecyclerViewOkView;
  private View cineRecyclerViewCloseView;
  private View tvSubmitView;

  public AddMyWorksTypeActivity_ViewBinding(AddMyWorksTypeActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AddMyWorksTypeActivity_ViewBinding(final AddMyWorksTypeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field, if the id is missing
    // or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClicks'");
    target.backblack = view;
    backblackView = view;
    // DebouncingOnClickListener drops clicks that follow another within the same frame, so a quick
    // double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.childView = Utils.findRequiredView(source, R.id.childView, "field 'childView'");
    view = Utils.findRequiredView(source, R.id.myWorkAddfilmType, "field 'myWorkAddfilmType' and method 'onClicks'");
    // backblack and childView stay plain Views, while these two rows are cast to
    // LayoutLeftRightImg.
    target.myWorkAddfilmType = Utils.castView(view, R.id.myWorkAddfilmType, "field 'myWorkAddfilmType'", LayoutLeftRightImg.class);
    myWorkAddfilmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.myWorkAddWorkType, "field 'myWorkAddWorkType' and method 'onClicks'");
    target.myWorkAddWorkType = Utils.castView(view, R.id.myWorkAddWorkType, "field 'myWorkAddWorkType'", LayoutLeftRightImg.class);
    myWorkAddWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tvYear, "field 'tvYear'", LayoutLeftRightEditText.class);
    target.tvLeftPriceMin = Utils.findRequiredViewAsType(source, R.id.tvLeftPriceMin, "field 'tvLeftPriceMin'", LayoutLeftRightEditText.class);
    target.tvLeftPriceMax = Utils.findRequiredViewAsType(source, R.id.tvLeftPriceMax, "field 'tvLeftPriceMax'", LayoutLeftRightEditText.class);
    // Click-only view: it gets a listener but no activity field.
    view = Utils.findRequiredView(source, R.id.cineRecyclerViewOk, "method 'onClicks'");
    cineRecyclerViewOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cineRecyclerViewClose, "method 'onClicks'");
    cineRecyclerViewCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClicks'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddMyWorksTypeActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from reaching views after unbind.
    target.toolbar = null;
    target.backblack = null;
    target.childView = null;
    target.myWorkAddfilmType = null;
    target.myWorkAddWorkType = null;
    target.cineRecyclerView = null;
    target.tvYear = null;
    target.tvLeftPriceMin = null;
    target.tvLeftPriceMax = null;

    // Removing the listeners keeps the views from holding the activity through the closures.
    backblackView.setOnClickListener(null);
    backblackView = null;
    myWorkAddfilmTypeView.setOnClickListener(null);
    myWorkAddfilmTypeView = null;
    myWorkAddWorkTypeView.setOnClickListener(null);
    myWorkAddWorkTypeView = null;
    cineRecyclerViewOkView.setOnClickListener(null);
    cineRecyclerViewOkView = null;
    cineRecyclerViewCloseView.setOnClickListener(null);
    cineRecyclerViewCloseView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
