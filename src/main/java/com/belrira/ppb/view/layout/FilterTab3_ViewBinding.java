/*
 * Connects a FilterTab3 to its three labels and three close icons by looking each up by id in a
 * source view. Each icon's view is kept so that its click listener, which forwards to
 * FilterTab3.onClicks, can be removed again. unbind clears all six fields and the three listeners
 * and may be called only once.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class FilterTab3_ViewBinding implements Unbinder {
  private FilterTab3 target;

  private View tvTabIcon1View;

  private View tvTabIcon2View;

  private View tvTabIcon3View;

  public FilterTab3_ViewBinding(FilterTab3 target) {
    // The target itself is the root searched, so its inflated content must already be in place.
    this(target, target);
  }

  public FilterTab3_ViewBinding(final FilterTab3 target, View source) {
    this.target = target;

    View view;
    // The labels are found under the ids tvArea, tvType and tvNeeds but stored in tvTab1 to
    // tvTab3, so a change to either side needs both to match.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tvArea, "field 'tvTab1'", TextViewIcon.class);
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvTab2'", TextViewIcon.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tvNeeds, "field 'tvTab3'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvTabIcon1, "field 'tvTabIcon1' and method 'onClicks'");
    // The view is found once and then cast, so the same object serves as the field and as the
    // click source; a view of another type makes castView throw.
    target.tvTabIcon1 = Utils.castView(view, R.id.tvTabIcon1, "field 'tvTabIcon1'", TextViewIcon.class);
    tvTabIcon1View = view;
    // Debounced, so rapid repeat taps do not reach onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabIcon2, "field 'tvTabIcon2' and method 'onClicks'");
    target.tvTabIcon2 = Utils.castView(view, R.id.tvTabIcon2, "field 'tvTabIcon2'", TextViewIcon.class);
    tvTabIcon2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTabIcon3, "field 'tvTabIcon3' and method 'onClicks'");
    target.tvTabIcon3 = Utils.castView(view, R.id.tvTabIcon3, "field 'tvTabIcon3'", TextViewIcon.class);
    tvTabIcon3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilterTab3 target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTabIcon1 = null;
    target.tvTabIcon2 = null;
    target.tvTabIcon3 = null;

    // Removing the listeners drops their reference to target.
    tvTabIcon1View.setOnClickListener(null);
    tvTabIcon1View = null;
    tvTabIcon2View.setOnClickListener(null);
    tvTabIcon2View = null;
    tvTabIcon3View.setOnClickListener(null);
    tvTabIcon3View = null;
  }
}
