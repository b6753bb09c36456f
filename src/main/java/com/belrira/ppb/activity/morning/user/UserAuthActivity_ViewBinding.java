/*
 * Connects UserAuthActivity's annotated fields to views in its layout and routes clicks on btWrrl,
 * cardView and btBack to onClicks, then undoes all of it in unbind. Each looked-up view must
 * exist, or construction fails with the quoted field description.
 */
package com.belrira.ppb.activity.morning.user;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class UserAuthActivity_ViewBinding implements Unbinder {
  private UserAuthActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View view2131362032;

  private View view2131362064;

  private View view2131361946;

  public UserAuthActivity_ViewBinding(UserAuthActivity target) {
    // Without an explicit root, views are searched for under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserAuthActivity_ViewBinding(final UserAuthActivity target, View source) {
    this.target = target;

    View view;
    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CineTextView.class);
    // btWrrl is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.btWrrl, "field 'btWrrl' and method 'onClicks'");
    target.btWrrl = Utils.castView(view, R.id.btWrrl, "field 'btWrrl'", CineTextView.class);
    view2131362032 = view;
    // Butterknife's debouncing listener drops clicks that follow too closely on an accepted one,
    // so a double tap does not run onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", FrescoImage.class);
    view = Utils.findRequiredView(source, R.id.cardView, "method 'onClicks'");
    view2131362064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btBack, "method 'onClicks'");
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserAuthActivity target = this.target;
    // A second unbind throws, since target is cleared first and serves as the already-unbound
    // marker.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frescoImage = null;
    target.progressBar = null;
    target.tvSubTitle = null;
    target.btWrrl = null;
    target.ivHeader = null;

    // Removing the listeners stops later clicks from reaching the activity once its view fields
    // are cleared.
    view2131362032.setOnClickListener(null);
    view2131362032 = null;
    view2131362064.setOnClickListener(null);
    view2131362064 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
  }
}
