/*
 * Binds RecommendSQHolder's layoutContent field to a LinearLayout found in the holder's root view,
 * failing at bind time if the id is absent or of another type; unbind nulls that field again.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class RecommendSQHolder_ViewBinding implements Unbinder {
  private RecommendSQHolder target;

  public RecommendSQHolder_ViewBinding(RecommendSQHolder target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendSQHolder target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
  }
}
