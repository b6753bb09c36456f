/*
 * Wires MorningHomeFragment's put button, top tab view and search button to the fragment after the
 * parent binding has handled the shared tab views. Both buttons send taps to the same onClicks
 * method, which must tell them apart by the view it receives. Both button views are kept here so
 * unbind can detach their listeners before it hands over to the parent's unbind.
 */
package com.belrira.ppb.activity.main.home;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseTab3Fragment_ViewBinding;

/**
 * Binds MorningHomeFragment's views and clicks on top of BaseTab3Fragment's; unbind() clears them.
 */
public class MorningHomeFragment_ViewBinding extends BaseTab3Fragment_ViewBinding {
  private MorningHomeFragment target;

  /**
   * btSearch has no field on the fragment, so this reference is the only one left to remove its
   * listener in unbind.
   */
  private View btPutView;
  private View btSearchView;

  public MorningHomeFragment_ViewBinding(final MorningHomeFragment target, View source) {
    // The parent binds its own views from the same root first, so those fields are set before this
    // class adds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btPut, "field 'btPut' and method 'onClicks'");
    target.btPut = view;
    btPutView = view;
    // DebouncingOnClickListener drops a click that comes in quickly after another one, so a fast
    // double tap reaches onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewTopTab = Utils.findRequiredView(source, R.id.viewTopTab, "field 'viewTopTab'");
    // The search button must exist in the layout even though the fragment stores no field for it.
    // findRequiredView throws otherwise.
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
  @CallSuper
  public void unbind() {
    MorningHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btPut = null;
    target.viewTopTab = null;

    // The listeners capture target, so removing them stops the button views from pointing at the
    // fragment once it is unbound.
    btPutView.setOnClickListener(null);
    btPutView = null;
    btSearchView.setOnClickListener(null);
    btSearchView = null;

    // The parent's unbind is called last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
