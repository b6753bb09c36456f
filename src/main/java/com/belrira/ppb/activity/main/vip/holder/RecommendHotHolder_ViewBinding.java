/*
 * Binds RecommendHotHolder's layoutContent field from the item view by id and clears it on unbind,
 * throwing if unbind is called twice. Only layoutContent is bound here; the holder's itemView
 * field is set by its own constructor.
 */
package com.belrira.ppb.activity.main.vip.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class RecommendHotHolder_ViewBinding implements Unbinder {
  private RecommendHotHolder target;

  public RecommendHotHolder_ViewBinding(RecommendHotHolder target, View source) {
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendHotHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;
  }
}
