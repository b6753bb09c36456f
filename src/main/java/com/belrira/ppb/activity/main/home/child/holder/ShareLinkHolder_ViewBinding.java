/*
 * Binds imgHead40 and tvNameV, and routes layoutContext clicks to onItemClicks without storing
 * that view on the holder. unbind clears the fields and the listener, and it works only once.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class ShareLinkHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private ShareLinkHolder target;

  /**
   * Holds the clickable view only so that unbind can detach its listener.
   */
  private View view7f0a02de;

  public ShareLinkHolder_ViewBinding(final ShareLinkHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imgHead40 = Utils.findRequiredViewAsType(source, R.id.imgHead40, "field 'imgHead40'", FrescoImage.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    // The message names only the method, because no holder field takes this view.
    View view = Utils.findRequiredView(source, R.id.layoutContext, "method 'onItemClicks'");
    view7f0a02de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareLinkHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead40 = null;
    target.tvNameV = null;

    // Detaching the listener stops clicks from reaching the holder after unbind.
    view7f0a02de.setOnClickListener(null);
    view7f0a02de = null;

    super.unbind();
  }
}
