/*
 * Binds VipUserdataHolder's five view fields and wires three click sources to its onClicks(View),
 * each through a DebouncingOnClickListener that receives the tapped view. tvLeftName and tvScore
 * are both fields and click sources, while tvRight is only a click source. unbind nulls the
 * fields, detaches all three listeners and throws if called twice.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public final class VipUserdataHolder_ViewBinding implements Unbinder {
  private VipUserdataHolder target;

  private View tvLeftName;

  private View tvScore;

  private View tvRight;

  public VipUserdataHolder_ViewBinding(final VipUserdataHolder target, View source) {
    this.target = target;

    target.imgHead50 = Utils.findRequiredViewAsType(source, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
    // A single lookup serves both the typed field and the click wiring; castView then checks that
    // the view is a CineTextView.
    View view = Utils.findRequiredView(source, R.id.tvLeftName, "field 'tvLeftName' and method 'onClicks'");
    target.tvLeftName = Utils.castView(view, R.id.tvLeftName, "field 'tvLeftName'", CineTextView.class);
    tvLeftName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so one handler method serves all three click sources.
        target.onClicks(p0);
      }
    });
    target.tvVipIcon = Utils.findRequiredViewAsType(source, R.id.tvVipIcon, "field 'tvVipIcon'", FrescoImage.class);
    // tvTip is bound as a plain View, so no type check is made on it.
    target.tvTip = Utils.findRequiredView(source, R.id.tvTip, "field 'tvTip'");
    view = Utils.findRequiredView(source, R.id.tvScore, "field 'tvScore' and method 'onClicks'");
    target.tvScore = Utils.castView(view, R.id.tvScore, "field 'tvScore'", TextViewIcon.class);
    tvScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // tvRight is only wired for clicks and is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipUserdataHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead50 = null;
    target.tvLeftName = null;
    target.tvVipIcon = null;
    target.tvTip = null;
    target.tvScore = null;

    // Every listener is removed and every view reference dropped, so the binding keeps no views
    // alive after unbinding.
    tvLeftName.setOnClickListener(null);
    tvLeftName = null;
    tvScore.setOnClickListener(null);
    tvScore = null;
    tvRight.setOnClickListener(null);
    tvRight = null;
  }
}
