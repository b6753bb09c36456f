/*
 * Binds the activity-detail screen's views to ActivitiesDetailActivity fields and sends every
 * click from ten views to the activity's onClicks method. The constructor looks up each required
 * id under the given root. Views whose fields are typed widgets are cast and checked, while plain
 * View fields are assigned as found. Each clickable view also gets a DebouncingOnClickListener and
 * is kept in a private field here. unbind nulls the activity's fields, detaches the listeners and
 * clears those private fields. A binding can be unbound only once.
 */
package com.belrira.ppb.activity.morning.myActivities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public final class ActivitiesDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked first there, so it marks whether this binding is still live.
   */
  private ActivitiesDetailActivity target;

  /**
   * These ten references exist only so unbind can detach each click listener. Four of them belong
   * to views the activity has no field for.
   */
  private View frescoFilmCoverView;
  private View btSubmitView;
  private View btEntryFormView;
  private View tvBackView;
  private View tvShareView;
  private View viewMemberView;
  private View layoutRefreshView;
  private View layoutEditView;
  private View layoutCloseView;
  private View layoutEntryView;

  public ActivitiesDetailActivity_ViewBinding(ActivitiesDetailActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must be set
    // before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  public ActivitiesDetailActivity_ViewBinding(final ActivitiesDetailActivity target, View source) {
    this.target = target;

    View view;
    // The cover image is both a field and a click source. castView throws if the view with this id
    // is not a FrescoImage.
    view = Utils.findRequiredView(source, R.id.frescoFilmCover, "field 'frescoFilmCover' and method 'onClicks'");
    target.frescoFilmCover = Utils.castView(view, R.id.frescoFilmCover, "field 'frescoFilmCover'", FrescoImage.class);
    frescoFilmCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.frescoImageBg = Utils.findRequiredViewAsType(source, R.id.frescoImageBg, "field 'frescoImageBg'", FrescoImage.class);
    target.viewImageContent = Utils.findRequiredViewAsType(source, R.id.viewImageContent, "field 'viewImageContent'", LinearLayout.class);
    target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'layoutTop'", RelativeLayout.class);
    // layoutTopBg is assigned as a plain View with no cast, so any view type with this id is
    // accepted.
    target.layoutTopBg = Utils.findRequiredView(source, R.id.layoutTopBg, "field 'layoutTopBg'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView.class);
    target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvMemberName = Utils.findRequiredViewAsType(source, R.id.tvMemberName, "field 'tvMemberName'", CineTextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", CineTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", CineTextView.class);
    target.btAdminView = Utils.findRequiredView(source, R.id.btAdminView, "field 'btAdminView'");
    // The submit button is a CineTextView field and a click source, so the activity can change its
    // text or state and also receive its taps in onClicks.
    view = Utils.findRequiredView(source, R.id.btSubmit, "field 'btSubmit' and method 'onClicks'");
    target.btSubmit = Utils.castView(view, R.id.btSubmit, "field 'btSubmit'", CineTextView.class);
    btSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvItemClose = Utils.findRequiredViewAsType(source, R.id.tvItemClose, "field 'tvItemClose'", CineTextView.class);
    target.tvItemCloseIcon = Utils.findRequiredViewAsType(source, R.id.tvItemCloseIcon, "field 'tvItemCloseIcon'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.btEntryForm, "field 'btEntryForm' and method 'onClicks'");
    target.btEntryForm = Utils.castView(view, R.id.btEntryForm, "field 'btEntryForm'", CineTextView.class);
    btEntryFormView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvLibSdPath = Utils.findRequiredViewAsType(source, R.id.tvLibSdPath, "field 'tvLibSdPath'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onClicks'");
    // tvBack and tvShare are assigned as plain Views even though their ids look like text views,
    // so no type check is made on them.
    target.tvBack = view;
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "field 'tvShare' and method 'onClicks'");
    target.tvShare = view;
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutHead = Utils.findRequiredView(source, R.id.layoutHead, "field 'layoutHead'");
    target.viewMemberTitle = Utils.findRequiredView(source, R.id.viewMemberTitle, "field 'viewMemberTitle'");
    // viewMember is kept both as a field and as a click source, so the activity can show or hide
    // it and also react when it is tapped.
    view = Utils.findRequiredView(source, R.id.viewMember, "field 'viewMember' and method 'onClicks'");
    target.viewMember = view;
    viewMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.viewShare = Utils.findRequiredView(source, R.id.viewShare, "field 'viewShare'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", CineTextView.class);
    target.tvHeadPermission = Utils.findRequiredViewAsType(source, R.id.tvHeadPermission, "field 'tvHeadPermission'", CineTextView.class);
    // This view and the three after it are click-only: onClicks must recognise them by their View,
    // since the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.layoutRefresh, "method 'onClicks'");
    layoutRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onClicks'");
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutClose, "method 'onClicks'");
    layoutCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutEntry, "method 'onClicks'");
    layoutEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitiesDetailActivity target = this.target;
    // Blocks a double unbind, which would otherwise call setOnClickListener on references already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the activity's fields are cleared here. The views themselves remain in the layout,
    // which the activity still owns.
    target.frescoFilmCover = null;
    target.frescoImageBg = null;
    target.viewImageContent = null;
    target.layoutTop = null;
    target.layoutTopBg = null;
    target.tvName = null;
    target.tvSubName = null;
    target.imgHead39 = null;
    target.imgV = null;
    target.tvMemberName = null;
    target.tvJob = null;
    target.tvContent = null;
    target.btAdminView = null;
    target.btSubmit = null;
    target.tvItemClose = null;
    target.tvItemCloseIcon = null;
    target.btEntryForm = null;
    target.tvLibSdPath = null;
    target.tvBack = null;
    target.tvShare = null;
    target.layoutHead = null;
    target.viewMemberTitle = null;
    target.viewMember = null;
    target.viewShare = null;
    target.tvDate = null;
    target.tvHeadPermission = null;

    // Detaching each listener removes the anonymous class that captures the activity, so no view
    // keeps a path back to it.
    frescoFilmCoverView.setOnClickListener(null);
    frescoFilmCoverView = null;
    btSubmitView.setOnClickListener(null);
    btSubmitView = null;
    btEntryFormView.setOnClickListener(null);
    btEntryFormView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    viewMemberView.setOnClickListener(null);
    viewMemberView = null;
    layoutRefreshView.setOnClickListener(null);
    layoutRefreshView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
    layoutCloseView.setOnClickListener(null);
    layoutCloseView = null;
    layoutEntryView.setOnClickListener(null);
    layoutEntryView = null;
  }
}
