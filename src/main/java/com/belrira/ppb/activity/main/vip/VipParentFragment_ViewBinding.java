/*
 * Extends the base tab binder, which binds the inherited views first. It then binds the tip text
 * and tip layout, and wires btPut and btSearch to onClicks through debouncing click listeners. The
 * button views are kept so unbind can detach those listeners before clearing the fields and
 * delegating to the base unbind.
 */
package com.belrira.ppb.activity.main.vip;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTab3Fragment_ViewBinding;
import com.belrira.ppb.view.CineTextView;

public class VipParentFragment_ViewBinding extends BaseTab3Fragment_ViewBinding {
  private VipParentFragment target;

  private View btPutView;
  private View btSearchView;

  public VipParentFragment_ViewBinding(final VipParentFragment target, View source) {
    // Calling the base binder first binds the inherited views before this class's own ones.
    super(target, source);

    this.target = target;

    target.tvNewFilmCount = Utils.findRequiredViewAsType(source, R.id.tvNewFilmCount, "field 'tvNewFilmCount'", CineTextView.class);
    target.layoutTopTip = Utils.findRequiredView(source, R.id.layoutTopTip, "field 'layoutTopTip'");
    View view;
    // btPut is both a field and a click target, which is why the failure message names both.
    view = Utils.findRequiredView(source, R.id.btPut, "field 'btPut' and method 'onClicks'");
    target.btPut = view;
    btPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // btSearch is only wired for clicks and is not stored in any fragment field.
    view = Utils.findRequiredView(source, R.id.btSearch, "method 'onClicks'");
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipParentFragment target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewFilmCount = null;
    target.layoutTopTip = null;
    target.btPut = null;

    btPutView.setOnClickListener(null);
    btPutView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;

    // The base unbind runs last, after this class's own references and listeners are cleared.
    super.unbind();
  }
}
