/*
 * ButterKnife binding for UploadVideoHolder: the constructor finds the cover image, the title and
 * the clickable content view in the row, and unbind clears them. Calling unbind a second time
 * throws IllegalStateException.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class UploadVideoHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private UploadVideoHolder target;

  /**
   * Kept so that unbind can detach the click listener installed on it.
   */
  private View layoutContextView;

  public UploadVideoHolder_ViewBinding(final UploadVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    target.imgHead40 = Utils.findRequiredViewAsType(source, R.id.imgHead40, "field 'imgHead40'", FrescoImage.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutContext, "method 'onItemClicks'");
    layoutContextView = view;
    // The debouncing listener drops repeated taps that arrive together, then forwards the tapped
    // view to onItemClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead40 = null;
    target.tvNameV = null;

    // The listener is removed before the reference is dropped, so the row view stops calling into
    // the holder.
    layoutContextView.setOnClickListener(null);
    layoutContextView = null;

    super.unbind();
  }
}
