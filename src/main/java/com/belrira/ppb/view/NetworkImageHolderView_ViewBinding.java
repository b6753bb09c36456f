/*
 * Fills each view field of NetworkImageHolderView by looking up its id in the source view, and
 * clears them all in unbind. A missing view or one of the wrong type makes findRequiredViewAsType
 * throw, so binding fails at once rather than leaving a null field.
 */
package com.belrira.ppb.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;

public class NetworkImageHolderView_ViewBinding implements Unbinder {
  private NetworkImageHolderView target;

  public NetworkImageHolderView_ViewBinding(NetworkImageHolderView target, View source) {
    this.target = target;

    target.tvOpenApp = Utils.findRequiredViewAsType(source, R.id.tvOpenApp, "field 'tvOpenApp'", CineTextView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.ivPost, "field 'ivPost'", FrescoImage.class);
    target.imgBottomLogo = Utils.findRequiredViewAsType(source, R.id.imgBottomLogo, "field 'imgBottomLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CineTextView.class);
    target.imHeroLogo = Utils.findRequiredViewAsType(source, R.id.imHeroLogo, "field 'imHeroLogo'", ImageView.class);
    target.tvOpenAppBg = Utils.findRequiredViewAsType(source, R.id.tvOpenAppBg, "field 'tvOpenAppBg'", FrescoImage.class);
  }

  @Override
  public void unbind() {
    NetworkImageHolderView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the null check and throws
    // IllegalStateException.
    this.target = null;

    target.tvOpenApp = null;
    target.ivPost = null;
    target.imgBottomLogo = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.imHeroLogo = null;
    target.tvOpenAppBg = null;
  }
}
