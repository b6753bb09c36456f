/*
 * Extends the base binding so that it also looks up layoutContent for CaseSelectionHolder. The
 * superclass constructor binds the header views and arrow click first. unbind clears this class's
 * field, then delegates so the base clears the header views and listener.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class CaseSelectionHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private CaseSelectionHolder target;

  public CaseSelectionHolder_ViewBinding(CaseSelectionHolder target, View source) {
    super(target, source);
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseSelectionHolder target = this.target;
    // Guards against a second unbind; the superclass check would also catch it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;

    super.unbind();
  }
}
