/*
 * Hooks the two pass buttons of a ManageBtLayoutHolder row to the holder's onClicks method through
 * debounced listeners. Only the button views are kept, not holder fields, so unbind just detaches
 * the listeners and clears the references. A second unbind call throws.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class IntroduceAdapter$ManageBtLayoutHolder_ViewBinding implements Unbinder {
  private IntroduceAdapter.ManageBtLayoutHolder target;

  /**
   * Button views are stored only so that unbind can remove their listeners; the holder itself
   * declares no field for them.
   */
  private View btPassView;

  private View btPassUpView;

  public IntroduceAdapter$ManageBtLayoutHolder_ViewBinding(
      final IntroduceAdapter.ManageBtLayoutHolder target, View source) {
    this.target = target;

    View view;
    // The description mentions only the method, because no holder field receives this view.
    view = Utils.findRequiredView(source, R.id.btPass, "method 'onClicks'");
    btPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btPassUp, "method 'onClicks'");
    btPassUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Unlike the other bindings, this one checks and clears the target field directly, since it
    // has no holder fields to null afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btPassView.setOnClickListener(null);
    btPassView = null;
    btPassUpView.setOnClickListener(null);
    btPassUpView = null;
  }
}
