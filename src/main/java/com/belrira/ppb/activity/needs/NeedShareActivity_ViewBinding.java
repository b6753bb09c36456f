/*
 * Connects NeedShareActivity's annotated fields to views found in its layout and routes taps on
 * three buttons to one onClicks handler. The constructor looks up each required view by id and
 * assigns it; the back, share and save buttons get debouncing listeners but no field of their own.
 * unbind clears the fields, detaches the three listeners and may be called only once.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

/**
 * Implements Unbinder directly, with no base binding, so it binds every view itself.
 */
public final class NeedShareActivity_ViewBinding implements Unbinder {
  private NeedShareActivity target;

  private View tvBackView;
  private View btSharView;
  private View btSavaView;

  public NeedShareActivity_ViewBinding(NeedShareActivity target) {
    // Uses the window's decor view as the lookup root; a missing id makes the required-view lookup
    // fail at construction time.
    this(target, target.getWindow().getDecorView());
  }

  public NeedShareActivity_ViewBinding(final NeedShareActivity target, View source) {
    this.target = target;

    target.contentBg = Utils.findRequiredViewAsType(source, R.id.contentBg, "field 'contentBg'", FrescoImage.class);
    target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.imgLogoTop = Utils.findRequiredViewAsType(source, R.id.imgLogoTop, "field 'imgLogoTop'", FrescoImage.class);
    target.tvContext = Utils.findRequiredViewAsType(source, R.id.tvContext, "field 'tvContext'", TextView.class);
    target.tvTitleLayer = Utils.findRequiredViewAsType(source, R.id.tvTitleLayer, "field 'tvTitleLayer'", TextView.class);
    target.fragmentContent = Utils.findRequiredViewAsType(source, R.id.fragmentContent, "field 'fragmentContent'", LinearLayout.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", CineTextView.class);
    target.tvPutDate = Utils.findRequiredViewAsType(source, R.id.tvPutDate, "field 'tvPutDate'", CineTextView.class);
    target.userIntro = Utils.findRequiredViewAsType(source, R.id.userIntro, "field 'userIntro'", CineTextView.class);
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tvContentTitle, "field 'tvContentTitle'", TextViewIcon.class);
    target.layoutRootCard = Utils.findRequiredViewAsType(source, R.id.layoutRootCard, "field 'layoutRootCard'", LinearLayout.class);
    View view;
    // The back, share and save views are looked up only to attach listeners; their references are
    // kept in this class so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three buttons share onClicks, which must tell them apart by the clicked view's id.
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    btSharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    btSavaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NeedShareActivity target = this.target;
    // Guards against a second call: target is nulled right after this check, so repeating unbind
    // throws instead of touching already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentBg = null;
    target.imgHead39 = null;
    target.imgV = null;
    target.imgLogoTop = null;
    target.tvContext = null;
    target.tvTitleLayer = null;
    target.fragmentContent = null;
    target.userName = null;
    target.tvPutDate = null;
    target.userIntro = null;
    target.tvContentTitle = null;
    target.layoutRootCard = null;

    // Detaching the listeners drops the anonymous classes that capture the activity.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btSharView.setOnClickListener(null);
    btSharView = null;
    btSavaView.setOnClickListener(null);
    btSavaView = null;
  }
}
