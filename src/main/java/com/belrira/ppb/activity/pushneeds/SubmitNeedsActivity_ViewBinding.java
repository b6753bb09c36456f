/*
 * Binds the views of SubmitNeedsActivity's layout into the activity's fields and routes clicks on
 * nine views to the activity's single onClick(View). The constructor looks up each id in a source
 * view and casts it where the field has a narrower type. It keeps every clickable view in its own
 * field and attaches a debouncing listener to each. unbind() later nulls the activity's fields and
 * detaches those listeners. It may run once per binding, and a second call throws.
 */
package com.belrira.ppb.activity.pushneeds;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class SubmitNeedsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value is how a repeated unbind call
   * is detected.
   */
  private SubmitNeedsActivity target;

  /**
   * Each ...View field keeps a clickable view only so unbind can detach its listener; the
   * activity's own fields are cleared separately.
   */
  private View tvFindView;

  private View btPutNeedsFormsView;

  private View btCityView;

  private View btFilmTypeView;

  private View btBeginView;

  private View btEndView;

  private View btLanguageView;

  private View backblackView;

  private View tvSubmitView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set, otherwise
   * the required lookups below fail.
   */
  public SubmitNeedsActivity_ViewBinding(SubmitNeedsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException quoting its description when the id is
   * absent from source, so a layout missing any of these ids stops binding partway, with earlier
   * fields already assigned.
   */
  public SubmitNeedsActivity_ViewBinding(final SubmitNeedsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tvFind, "field 'tvFind' and method 'onClick'");
    target.tvFind = Utils.castView(view, R.id.tvFind, "field 'tvFind'", LayoutLeftRightImg.class);
    tvFindView = view;
    // Every listener forwards to the same target.onClick(View) and passes the clicked view, so the
    // activity tells the rows apart by the view it receives; the debouncing base drops a repeat
    // click that arrives before the main thread re-enables listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPutNeedsForms, "field 'btPutNeedsForms' and method 'onClick'");
    target.btPutNeedsForms = Utils.castView(view, R.id.btPutNeedsForms, "field 'btPutNeedsForms'", LayoutLeftRightImg.class);
    btPutNeedsFormsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCity, "field 'btCity' and method 'onClick'");
    target.btCity = Utils.castView(view, R.id.btCity, "field 'btCity'", LayoutLeftRightImg.class);
    btCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btFilmType, "field 'btFilmType' and method 'onClick'");
    target.btFilmType = Utils.castView(view, R.id.btFilmType, "field 'btFilmType'", LayoutLeftRightImg.class);
    btFilmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain View fields such as this one need no cast and get no listener.
    target.btFilmTypeLine = Utils.findRequiredView(source, R.id.btFilmTypeLine, "field 'btFilmTypeLine'");
    view = Utils.findRequiredView(source, R.id.btBegin, "field 'btBegin' and method 'onClick'");
    target.btBegin = Utils.castView(view, R.id.btBegin, "field 'btBegin'", LayoutLeftRightImg.class);
    btBeginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btEnd, "field 'btEnd' and method 'onClick'");
    target.btEnd = Utils.castView(view, R.id.btEnd, "field 'btEnd'", LayoutLeftRightImg.class);
    btEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edMobile = Utils.findRequiredViewAsType(source, R.id.edMobile, "field 'edMobile'", LayoutLeftRightEditText.class);
    view = Utils.findRequiredView(source, R.id.btLanguage, "field 'btLanguage' and method 'onClick'");
    target.btLanguage = Utils.castView(view, R.id.btLanguage, "field 'btLanguage'", LayoutLeftRightImg.class);
    btLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.edPrice, "field 'edPrice'", LayoutLeftRightEditText.class);
    // backblack is stored as a plain View rather than cast, yet still forwards clicks like the
    // typed rows.
    view = Utils.findRequiredView(source, R.id.backblack, "field 'backblack' and method 'onClick'");
    target.backblack = view;
    backblackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.childView = Utils.findRequiredView(source, R.id.childView, "field 'childView'");
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerViewChild, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.childViewType = Utils.findRequiredView(source, R.id.childViewType, "field 'childViewType'");
    target.cineRecyclerViewType = Utils.findRequiredViewAsType(source, R.id.recyclerViewChildType, "field 'cineRecyclerViewType'", CineRecyclerView.class);
    target.viewMust = Utils.findRequiredViewAsType(source, R.id.viewMust, "field 'viewMust'", LinearLayout.class);
    target.tvNeedTitle = Utils.findRequiredViewAsType(source, R.id.tvNeedTitle, "field 'tvNeedTitle'", LayoutLeftRightEditText.class);
    // tvSubmit is bound only for its click; the activity has no field for it, so unbind clears
    // just tvSubmitView.
    view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitNeedsActivity target = this.target;
    // A second unbind reaches here with target already null and throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvFind = null;
    target.btPutNeedsForms = null;
    target.btCity = null;
    target.btFilmType = null;
    target.btFilmTypeLine = null;
    target.btBegin = null;
    target.btEnd = null;
    target.edMobile = null;
    target.btLanguage = null;
    target.edPrice = null;
    target.backblack = null;
    target.childView = null;
    target.cineRecyclerView = null;
    target.childViewType = null;
    target.cineRecyclerViewType = null;
    target.viewMust = null;
    target.tvNeedTitle = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which captures target,
    // so the views no longer keep the activity reachable.
    tvFindView.setOnClickListener(null);
    tvFindView = null;
    btPutNeedsFormsView.setOnClickListener(null);
    btPutNeedsFormsView = null;
    btCityView.setOnClickListener(null);
    btCityView = null;
    btFilmTypeView.setOnClickListener(null);
    btFilmTypeView = null;
    btBeginView.setOnClickListener(null);
    btBeginView = null;
    btEndView.setOnClickListener(null);
    btEndView = null;
    btLanguageView.setOnClickListener(null);
    btLanguageView = null;
    backblackView.setOnClickListener(null);
    backblackView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
