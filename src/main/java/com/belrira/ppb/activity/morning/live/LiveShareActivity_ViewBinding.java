/*
 * Binds the fields and click handlers of LiveShareActivity to views found under a root view, and
 * releases them in unbind. The constructor assigns six looked-up views to target fields, then
 * finds three clickable views and routes their clicks through debouncing listeners to
 * target.onClicks. It keeps those three views in fields so unbind can detach the listeners later.
 * unbind works once and throws on a second call.
 */
package com.belrira.ppb.activity.morning.live;

import android.view.View;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class LiveShareActivity_ViewBinding implements Unbinder {
  private LiveShareActivity target;

  /**
   * Holds the tvBack view so unbind can clear its listener; the next two fields do the same for
   * btShar and btSava.
   */
  private View view7f0a0545;

  private View view7f0a00e5;

  private View view7f0a00de;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public LiveShareActivity_ViewBinding(LiveShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LiveShareActivity_ViewBinding(final LiveShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class.
    target.imgCoverBg = Utils.findRequiredViewAsType(source, R.id.imgCoverBg, "field 'imgCoverBg'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CineTextView.class);
    target.tvBottom = Utils.findRequiredViewAsType(source, R.id.tvBottom, "field 'tvBottom'", CineTextView.class);
    // layoutCover is bound as a plain View, so no type check is made.
    target.layoutCover = Utils.findRequiredView(source, R.id.layoutCover, "field 'layoutCover'");
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    view7f0a0545 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap does not run onClicks
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so one onClicks method serves all three buttons.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    view7f0a00e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    view7f0a00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then clearing the field makes a second unbind call hit the null check and
    // throw.
    LiveShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCoverBg = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvBottom = null;
    target.layoutCover = null;
    target.tvRightToggleButton = null;

    // The anonymous listeners capture target, so removing them stops these views from holding the
    // activity after unbind.
    view7f0a0545.setOnClickListener(null);
    view7f0a0545 = null;
    view7f0a00e5.setOnClickListener(null);
    view7f0a00e5 = null;
    view7f0a00de.setOnClickListener(null);
    view7f0a00de = null;
  }
}
