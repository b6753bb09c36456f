/*
 * Wires CoversActivity's four view fields to its layout and sends clicks on both the image and the
 * skip label to onClicks(View). The view that was clicked is passed on, so onClicks can branch on
 * its id. unbind() clears the fields, detaches both listeners and throws IllegalStateException if
 * called a second time.
 */
package com.belrira.ppb.activity.splash;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class CoversActivity_ViewBinding implements Unbinder {
  private CoversActivity target;

  private View imageFrescoView;

  private View tvSkipView;

  public CoversActivity_ViewBinding(CoversActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CoversActivity_ViewBinding(final CoversActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, and the description names both so a
    // missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.imageFresco, "field 'imageFresco' and method 'onClicks'");
    // castView throws if the view found is not a FrescoImage.
    target.imageFresco = Utils.castView(view, R.id.imageFresco, "field 'imageFresco'", FrescoImage.class);
    // Held only so unbind() can detach the listener.
    imageFrescoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'onClicks'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextViewIcon.class);
    // Held for the same reason as imageFrescoView, for the skip label's listener.
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // These two views only get fields and have no click handling.
    target.tvAboutBottom = Utils.findRequiredViewAsType(source, R.id.tvAboutBottom, "field 'tvAboutBottom'", TextView.class);
    target.tvAboutTop = Utils.findRequiredViewAsType(source, R.id.tvAboutTop, "field 'tvAboutTop'", CineTextView.class);
  }

  @Override
  public void unbind() {
    CoversActivity target = this.target;
    // A second unbind() call fails at once instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFresco = null;
    target.tvSkip = null;
    target.tvAboutBottom = null;
    target.tvAboutTop = null;

    // Listeners are removed so later clicks cannot reach the unbound activity.
    imageFrescoView.setOnClickListener(null);
    imageFrescoView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
