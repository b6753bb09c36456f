/*
 * ButterKnife binding that fills WorksClaimHolder's film container and scroll view fields from the
 * row, and nulls them on unbind. A lookup throws if a view id is missing from the row, and
 * unbinding an already cleared binding throws IllegalStateException.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class WorksClaimHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private WorksClaimHolder target;

  public WorksClaimHolder_ViewBinding(WorksClaimHolder target, View source) {
    super(target, source);

    this.target = target;

    target.layoutClaimWorlsContext = Utils.findRequiredViewAsType(source, R.id.layoutClaimWorlsContext, "field 'layoutClaimWorlsContext'", LinearLayout.class);
    target.layoutScrollView = Utils.findRequiredView(source, R.id.layoutScrollView, "field 'layoutScrollView'");
  }

  @Override
  public void unbind() {
    WorksClaimHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClaimWorlsContext = null;
    target.layoutScrollView = null;

    super.unbind();
  }
}
