/*
 * Binds the three ShareCineJobHolder fields to their ids in source; unbind nulls them and works
 * only once.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class ShareCineJobHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private ShareCineJobHolder target;

  public ShareCineJobHolder_ViewBinding(ShareCineJobHolder target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is of another type, so the
    // layout must contain all three.
    target.imgHead72 = Utils.findRequiredViewAsType(source, R.id.imgHead72, "field 'imgHead72'", FrescoImage.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    target.layoutContext = Utils.findRequiredViewAsType(source, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareCineJobHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the null check above.
    this.target = null;

    target.imgHead72 = null;
    target.tvNameV = null;
    target.layoutContext = null;

    super.unbind();
  }
}
