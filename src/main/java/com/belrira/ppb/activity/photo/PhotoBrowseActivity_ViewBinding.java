/*
 * Binds PhotoBrowseActivity's download icon and sends its clicks, debounced, to onClickDownload,
 * which takes no view argument. The one-argument constructor searches the window's decor view.
 * unbind clears the field and the listener, and throws IllegalStateException if run again.
 */
package com.belrira.ppb.activity.photo;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class PhotoBrowseActivity_ViewBinding implements Unbinder {
  private PhotoBrowseActivity target;

  /**
   * Kept apart from the activity's field, which unbind nulls, so the listener can still be removed
   * from the same view.
   */
  private View view2131297619;

  @UiThread
  public PhotoBrowseActivity_ViewBinding(PhotoBrowseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoBrowseActivity_ViewBinding(final PhotoBrowseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_photo_download, "field 'tv_photo_download' and method 'onClickDownload'");
    target.tv_photo_download = Utils.castView(view, R.id.tv_photo_download, "field 'tv_photo_download'", TextViewIcon.class);
    view2131297619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDownload();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoBrowseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_photo_download = null;

    // Removing the listener drops the reference the anonymous listener holds to the activity
    // through target.
    view2131297619.setOnClickListener(null);
    view2131297619 = null;
  }
}
