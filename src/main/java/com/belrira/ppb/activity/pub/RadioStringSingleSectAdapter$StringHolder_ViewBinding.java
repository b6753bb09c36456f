/*
 * Stores the row root and its left and right texts into StringHolder, and sends taps anywhere on
 * the row root to the holder's onClick() through a debouncing listener. The root is also kept here
 * so unbind() can detach that listener before nulling the three fields. A second unbind() throws.
 */
package com.belrira.ppb.activity.pub;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Binds StringHolder's row, its two texts and the row click; unbind() clears them.
 */
public class RadioStringSingleSectAdapter$StringHolder_ViewBinding implements Unbinder {
  private RadioStringSingleSectAdapter.StringHolder target;

  private View viewRelativeLayoutView;

  public RadioStringSingleSectAdapter$StringHolder_ViewBinding(final RadioStringSingleSectAdapter.StringHolder target, View source) {
    this.target = target;

    View view;
    // The row root serves as both a field and the click source, so it is looked up once and reused
    // for both. If the id is missing, the exception names both uses.
    view = Utils.findRequiredView(source, R.id.viewRelativeLayout, "field 'rootView' and method 'onClick'");
    target.rootView = view;
    viewRelativeLayoutView = view;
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
    RadioStringSingleSectAdapter.StringHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.tvLeft = null;
    target.tvRight = null;

    viewRelativeLayoutView.setOnClickListener(null);
    viewRelativeLayoutView = null;
  }
}
