/*
 * Binds the image preview screen's view pager, count label and save button from a view tree, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * tree. A second unbind throws, so it must run only once per binding.
 */
package com.belrira.ppb.activity.photo;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

public final class ImagePreviewActivity_ViewBinding implements Unbinder {
  private ImagePreviewActivity target;

  private View tvSaveView;

  public ImagePreviewActivity_ViewBinding(ImagePreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImagePreviewActivity_ViewBinding(final ImagePreviewActivity target, View source) {
    this.target = target;

    target.cineViewPage = Utils.findRequiredViewAsType(source, R.id.cineViewPage, "field 'cineViewPage'", ViewPager.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", CineTextView.class);
    View view;
    // The save view is kept in a field so that unbind can detach its click listener later; the
    // debouncing listener ignores rapid repeat taps.
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onChicks'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChicks();
      }
    });
  }

  @Override
  public void unbind() {
    ImagePreviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first is what makes any later unbind call fail fast.
    this.target = null;

    target.cineViewPage = null;
    target.tvCount = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
