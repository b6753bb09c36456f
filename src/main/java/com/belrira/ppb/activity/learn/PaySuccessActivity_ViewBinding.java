/*
 * Butter Knife binding for PaySuccessActivity. It assigns the five bound views from the given root
 * and routes tvFinish clicks to onClicks through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. unbind nulls the fields and the listener,
 * and it throws if called a second time.
 */
package com.belrira.ppb.activity.learn;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.CommunityAddWchatView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  private View tvFinishView;

  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatusIcon = Utils.findRequiredViewAsType(source, R.id.tvStatusIcon, "field 'tvStatusIcon'", TextViewIcon.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tvOrderNo, "field 'tvOrderNo'", CineTextView.class);
    target.line_horizontal = Utils.findRequiredView(source, R.id.line_horizontal, "field 'line_horizontal'");
    target.viewCommuntiy = Utils.findRequiredViewAsType(source, R.id.viewCommuntiy, "field 'viewCommuntiy'", CommunityAddWchatView.class);
    view = Utils.findRequiredView(source, R.id.tvFinish, "field 'tvFinish' and method 'onClicks'");
    // tvFinish is bound as a plain View, so no cast is needed, and the same reference is kept so
    // unbind can clear its listener.
    target.tvFinish = view;
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusIcon = null;
    target.tvOrderNo = null;
    target.line_horizontal = null;
    target.viewCommuntiy = null;
    target.tvFinish = null;

    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
