/*
 * Extends MorningHomeBaseViewHolder's binding with FilmVideoHolder's cover image and a click on
 * the content area. The content area gets no field on the holder; its view is kept here only so
 * unbind can remove the listener. unbind clears this class's references and then calls the
 * parent's.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;

/**
 * Binds FilmVideoHolder's views and clicks on top of MorningHomeBaseViewHolder's; unbind() clears them.
 */
public class FilmVideoHolder_ViewBinding extends MorningHomeBaseViewHolder_ViewBinding {
  private FilmVideoHolder target;

  private View layoutContentView;

  public FilmVideoHolder_ViewBinding(final FilmVideoHolder target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    // findRequiredView throws if layoutContent is missing, so every layout given to this holder
    // must contain it.
    view = Utils.findRequiredView(source, R.id.layoutContent, "method 'onClick'");
    layoutContentView = view;
    // The tapped view goes to the holder's onClick. Quick repeat taps are dropped by the
    // debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilmVideoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;

    layoutContentView.setOnClickListener(null);
    layoutContentView = null;

    super.unbind();
  }
}
