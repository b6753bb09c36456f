/*
 * Extends the base binding so that it also looks up layoutContent for HeadlinesHolder. unbind
 * clears that field first, then delegates to the base, which clears the header views and the
 * arrow's click listener.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class HeadlinesHolder_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private HeadlinesHolder target;

  public HeadlinesHolder_ViewBinding(HeadlinesHolder target, View source) {
    super(target, source);
    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HeadlinesHolder target = this.target;
    // A null target means this binding was already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;

    super.unbind();
  }
}
