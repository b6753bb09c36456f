/*
 * Binds PictureHolder.repositoryView to the repositoryView id inside source after the base binding
 * runs, and clears it again on unbind.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class PictureHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private PictureHolder target;

  public PictureHolder_ViewBinding(PictureHolder target, View source) {
    super(target, source);

    this.target = target;

    target.repositoryView = Utils.findRequiredViewAsType(source, R.id.repositoryView, "field 'repositoryView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PictureHolder target = this.target;
    // Unbinding works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.repositoryView = null;

    super.unbind();
  }
}
