/*
 * Connects TodayCheerActivity's annotated fields and click handler to views through ButterKnife.
 * The constructor looks up each bound id in the source view, assigns it to the activity field, and
 * attaches debounced click listeners that forward to onClicks. unbind clears those fields and
 * listeners, and it may be called only once.
 */
package com.belrira.ppb.activity.community.aboutuser;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class TodayCheerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private TodayCheerActivity target;

  /**
   * The four click views are kept so that unbind can detach their listeners even though only
   * tvSwitch is also stored on the activity.
   */
  private View viewTvSwitch;

  private View viewTvBack;

  private View viewBtShar;

  private View viewBtSava;

  public TodayCheerActivity_ViewBinding(TodayCheerActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public TodayCheerActivity_ViewBinding(final TodayCheerActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when an id is missing, and the message names the field or method
    // that needed it.
    target.viewRoot = Utils.findRequiredView(source, R.id.viewRoot, "field 'viewRoot'");
    target.frescoImageBg = Utils.findRequiredViewAsType(source, R.id.frescoImageBg, "field 'frescoImageBg'", FrescoImage.class);
    target.layoutCard = Utils.findRequiredViewAsType(source, R.id.layoutCard, "field 'layoutCard'", RelativeLayout.class);
    target.imgHead50 = Utils.findRequiredViewAsType(source, R.id.imgHead50, "field 'imgHead50'", FrescoImage.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", CineTextView.class);
    target.tvUserIntro = Utils.findRequiredViewAsType(source, R.id.tvUserIntro, "field 'tvUserIntro'", CineTextView.class);
    target.tvQrCodeBottom = Utils.findRequiredViewAsType(source, R.id.tvQrCodeBottom, "field 'tvQrCodeBottom'", CineTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    target.tvContentIntro = Utils.findRequiredViewAsType(source, R.id.tvContentIntro, "field 'tvContentIntro'", CineTextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgTriangle = Utils.findRequiredViewAsType(source, R.id.imgTriangle, "field 'imgTriangle'", ImageView.class);
    target.line_vertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'line_vertical'");
    target.viewRightQr = Utils.findRequiredView(source, R.id.viewRightQr, "field 'viewRightQr'");
    target.viewRedLine = Utils.findRequiredView(source, R.id.viewRedLine, "field 'viewRedLine'");
    target.topCard = Utils.findRequiredViewAsType(source, R.id.topCard, "field 'topCard'", CardView.class);
    // tvSwitch is both a field and a click source, so it is looked up once, cast for the field,
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tvSwitch, "field 'tvSwitch' and method 'onClicks'");
    target.tvSwitch = Utils.castView(view, R.id.tvSwitch, "field 'tvSwitch'", TextViewIcon.class);
    viewTvSwitch = view;
    // DebouncingOnClickListener drops rapid repeat clicks before doClick forwards the view to
    // onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    // tvBack, btShar and btSava serve only as click sources, so no activity field is set for them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    viewTvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    viewBtShar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    viewBtSava = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TodayCheerActivity target = this.target;
    // A second unbind throws because target was already set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewRoot = null;
    target.frescoImageBg = null;
    target.layoutCard = null;
    target.imgHead50 = null;
    target.tvNickName = null;
    target.tvUserIntro = null;
    target.tvQrCodeBottom = null;
    target.tvContent = null;
    target.tvContentIntro = null;
    target.nestedScrollView = null;
    target.imgTriangle = null;
    target.line_vertical = null;
    target.viewRightQr = null;
    target.viewRedLine = null;
    target.topCard = null;
    target.tvSwitch = null;
    target.tvRightToggleButton = null;

    // Detaching listeners stops the views from calling back into a released activity.
    viewTvSwitch.setOnClickListener(null);
    viewTvSwitch = null;
    viewTvBack.setOnClickListener(null);
    viewTvBack = null;
    viewBtShar.setOnClickListener(null);
    viewBtShar = null;
    viewBtSava.setOnClickListener(null);
    viewBtSava = null;
  }
}
