/*
 * Connects a LanguagesHolder to its row views, the way Butter Knife bindings do. The constructor
 * finds the row root and both text icons by id, fills the holder's fields and routes row clicks to
 * onClick. Unbind clears them all.
 */
package com.belrira.ppb.activity.pub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class RadioRightAdapter$LanguagesHolder_ViewBinding implements Unbinder {
  private RadioRightAdapter.LanguagesHolder target;

  private View rootView;

  public RadioRightAdapter$LanguagesHolder_ViewBinding(final RadioRightAdapter.LanguagesHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    rootView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tvLeft, "field 'tvLeft'", TextViewIcon.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
  }

  @Override
  public void unbind() {
    RadioRightAdapter.LanguagesHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    rootView.setOnClickListener(null);
    rootView = null;
  }
}
