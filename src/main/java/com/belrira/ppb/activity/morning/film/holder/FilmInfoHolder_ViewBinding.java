/*
 * Binds seven child views of a root view to FilmInfoHolder's fields, and sends clicks on openTxt
 * and imgHead50 to the holder's onClicks method; unbind undoes all of it. The constructor must run
 * before unbind, and unbind works only once, because it nulls target and a second call sees that.
 */
package com.belrira.ppb.activity.morning.film.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.layout.LayoutUserTag;

public final class FilmInfoHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, and that null is how a repeated unbind
   * is detected.
   */
  private FilmInfoHolder target;

  private View view2131362272;

  private View view2131363255;

  public FilmInfoHolder_ViewBinding(final FilmInfoHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", CineTextView.class);
    target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", CineTextView.class);
    // The clickable view is kept in a field so unbind can remove its listener later; if the layout
    // has no view with this id, the lookup throws.
    view2131362272 = Utils.findRequiredView(source, R.id.openTxt, "field 'openTxt' and method 'onClicks'");
    target.openTxt = Utils.castView(view2131362272, R.id.openTxt, "field 'openTxt'", CineTextView.class);
  // Both debounced handlers pass the clicked view to the same onClicks, so the holder must use
  // that view or its id to tell the two sources apart.
  view2131362272.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view2131363255 = Utils.findRequiredView(source, R.id.imgHead50, "field 'imgHead50' and method 'onClicks'");
    target.imgHead50 = Utils.castView(view2131363255, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
  view2131363255.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
  }

  @Override
  public void unbind() {
    FilmInfoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContext = null;
    target.layoutUserTag = null;
    target.tvTag = null;
    target.openTxt = null;
    target.imgHead50 = null;
    target.imgV = null;

    // Removing the listeners releases the anonymous handlers, which still hold the target captured
    // by the constructor.
    view2131362272.setOnClickListener(null);
    view2131362272 = null;
    view2131363255.setOnClickListener(null);
    view2131363255 = null;
  }
}
