/*
 * Connects a CommunityBelowBuyBt to the views in its layout and undoes that link later. The
 * constructor looks up each view by id in a source view, stores it in the target's fields, and
 * gives the buy button and the top area a listener that forwards clicks to target.onClicks. unbind
 * runs at most once after construction; it clears the fields and detaches both listeners.
 */
package com.belrira.ppb.view.layout;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class CommunityBelowBuyBt_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here marks the binding as already
   * released.
   */
  private CommunityBelowBuyBt target;

  /**
   * Kept only so unbind can remove the click listener from the buy button again.
   */
  private View btBuyView;

  private View viewTopView;

  public CommunityBelowBuyBt_ViewBinding(CommunityBelowBuyBt target) {
    // Uses the target itself as the root to search, so its own view tree must already contain
    // every required id.
    this(target, target);
  }

  public CommunityBelowBuyBt_ViewBinding(final CommunityBelowBuyBt target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tvPrice1, "field 'tvPrice1'", CineTextView.class);
    target.tvPriceLeft = Utils.findRequiredViewAsType(source, R.id.tvPriceLeft, "field 'tvPriceLeft'", TextViewIcon.class);
    target.tvPriceRight = Utils.findRequiredViewAsType(source, R.id.tvPriceRight, "field 'tvPriceRight'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.btBuy, "field 'btBuy' and method 'onClicks'");
    target.btBuy = view;
    btBuyView = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", CineTextView.class);
    target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    target.tvSubTop = Utils.findRequiredViewAsType(source, R.id.tvSubTop, "field 'tvSubTop'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.viewTop, "field 'viewTop' and method 'onClicks'");
    target.viewTop = view;
    viewTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvArrows = Utils.findRequiredViewAsType(source, R.id.tvArrows, "field 'tvArrows'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    CommunityBelowBuyBt target = this.target;
    // A second call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice1 = null;
    target.tvPriceLeft = null;
    target.tvPriceRight = null;
    target.btBuy = null;
    target.tvTop = null;
    target.imgHead39 = null;
    target.tvSubTop = null;
    target.viewTop = null;
    target.tvArrows = null;

    // Detaching the listeners drops the anonymous classes' reference to target.
    btBuyView.setOnClickListener(null);
    btBuyView = null;
    viewTopView.setOnClickListener(null);
    viewTopView = null;
  }
}
