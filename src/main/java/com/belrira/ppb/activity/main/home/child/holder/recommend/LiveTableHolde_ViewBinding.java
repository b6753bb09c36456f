/*
 * Butter Knife binding for LiveTableHolde. It lets the base binding bind the inherited title views
 * first, then finds layoutContent. unbind clears its own field and throws if called twice.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;
import android.widget.TableLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class LiveTableHolde_ViewBinding extends BaseRecommendHolder_ViewBinding {
  private LiveTableHolde target;

  public LiveTableHolde_ViewBinding(LiveTableHolde target, View source) {
    super(target, source);

    this.target = target;

    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", TableLayout.class);
  }

  @Override
  public void unbind() {
    LiveTableHolde target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContent = null;

    // The base class's bindings are released after this class's own.
    super.unbind();
  }
}
