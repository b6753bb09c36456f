/*
 * Connects CareerFairsFrgment to its inflated layout. The constructor looks up four required views
 * by id and stores them in the fragment's fields. It gives the three buttons debounced click
 * listeners that all forward to onClicks. unbind reverses all of this and then the base binding's
 * work.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTab3Fragment_ViewBinding;

public class CareerFairsFrgment_ViewBinding extends BaseTab3Fragment_ViewBinding {
  /**
   * Held until unbind; a null value afterwards marks the binding as already cleared.
   */
  private CareerFairsFrgment target;

  /**
   * Own references to the button views, so unbind can still detach their listeners after the
   * fragment's fields are nulled.
   */
  private View btMoreView;
  private View btSearchView;
  private View btPutView;

  public CareerFairsFrgment_ViewBinding(final CareerFairsFrgment target, View source) {
    super(target, source);

    this.target = target;

    target.viewTopTab = Utils.findRequiredView(source, R.id.viewTopTab, "field 'viewTopTab'");
    View view;
    view = Utils.findRequiredView(source, R.id.btMore, "field 'btMore' and method 'onClicks'");
    target.btMore = view;
    btMoreView = view;
    // Debounced so that rapid repeated taps reach onClicks once; all three buttons share the one
    // handler, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSearch, "field 'btSearch' and method 'onClicks'");
    target.btSearch = view;
    btSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPut, "field 'btPut' and method 'onClicks'");
    target.btPut = view;
    btPutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CareerFairsFrgment target = this.target;
    // A second unbind call fails fast rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTopTab = null;
    target.btMore = null;
    target.btSearch = null;
    target.btPut = null;

    btMoreView.setOnClickListener(null);
    btMoreView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;
    btPutView.setOnClickListener(null);
    btPutView = null;

    // The base binding is cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
