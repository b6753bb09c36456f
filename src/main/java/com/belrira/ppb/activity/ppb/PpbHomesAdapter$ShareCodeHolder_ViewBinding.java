/*
 * Connects a ShareCodeHolder to its row: the constructor stores the edView EditText and the
 * tvViewIcon view in the holder and routes debounced clicks on tvViewIcon to onClickTip and on
 * imgCode to onClickCode. Both clicked views are kept in this object so unbind can remove their
 * listeners as well as null the holder fields.
 */
package com.belrira.ppb.activity.ppb;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class PpbHomesAdapter$ShareCodeHolder_ViewBinding implements Unbinder {
  private PpbHomesAdapter.ShareCodeHolder target;

  /**
   * Holds the tvViewIcon view so unbind can detach its click listener.
   */
  private View view2131297564;

  /**
   * Holds the imgCode view, which has no holder field, for the same reason.
   */
  private View view2131296715;

  @UiThread
  public PpbHomesAdapter$ShareCodeHolder_ViewBinding(final PpbHomesAdapter.ShareCodeHolder target,
      View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.edView, "field 'searchView'", EditText.class);
    // The one view becomes the tvViewIcon field and the click source for onClickTip; castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.tvViewIcon, "field 'tvViewIcon' and method 'onClickTip'");
    target.tvViewIcon = Utils.castView(view, R.id.tvViewIcon, "field 'tvViewIcon'", TextViewIcon.class);
    view2131297564 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCode, "method 'onClickCode'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PpbHomesAdapter.ShareCodeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.tvViewIcon = null;

    // Listeners are detached, not just dropped, because both anonymous listeners capture target.
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
  }
}
