/*
 * Binds each ShareArticleHolder field to its view id in source, and routes clicks on layoutContext
 * to onItemClicks through a DebouncingOnClickListener. unbind nulls every field and detaches that
 * listener, and it may run only once.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class ShareArticleHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private ShareArticleHolder target;

  /**
   * Keeps the clickable view so that unbind can remove its listener.
   */
  private View view7f0a02de;

  public ShareArticleHolder_ViewBinding(final ShareArticleHolder target, View source) {
    super(target, source);

    this.target = target;

    target.layoutHasV = Utils.findRequiredViewAsType(source, R.id.layoutHasV, "field 'layoutHasV'", LinearLayout.class);
    target.imgHead40 = Utils.findRequiredViewAsType(source, R.id.imgHead40, "field 'imgHead40'", FrescoImage.class);
    // The field tvArticleName is bound to the view with id tvName; the names differ on purpose of
    // the mapping, so keep them in step with the holder.
    target.tvArticleName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvArticleName'", CineTextView.class);
    // The view is looked up once and serves both as the layoutContext field and as the click
    // source. The message names both uses so a missing id reports them together.
    View view = Utils.findRequiredView(source, R.id.layoutContext, "field 'layoutContext' and method 'onItemClicks'");
    target.layoutContext = view;
    view7f0a02de = view;
    // The debouncing listener filters rapid repeat clicks before they reach onItemClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicks(p0);
      }
    });
    target.imgHead36V = Utils.findRequiredViewAsType(source, R.id.imgHead36V, "field 'imgHead36V'", FrescoImage.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    target.tvJobV = Utils.findRequiredViewAsType(source, R.id.tvJobV, "field 'tvJobV'", CineTextView.class);
    target.tvFollowV = Utils.findRequiredViewAsType(source, R.id.tvFollowV, "field 'tvFollowV'", CineTextView.class);
    target.imgVip = Utils.findRequiredViewAsType(source, R.id.imgVip, "field 'imgVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShareArticleHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHasV = null;
    target.imgHead40 = null;
    target.tvArticleName = null;
    target.layoutContext = null;
    target.imgHead36V = null;
    target.tvNameV = null;
    target.tvJobV = null;
    target.tvFollowV = null;
    target.imgVip = null;

    // The listener is removed before the reference is dropped, so the view no longer calls back
    // into the released holder.
    view7f0a02de.setOnClickListener(null);
    view7f0a02de = null;

    super.unbind();
  }
}
