package com.belrira.ppb.activity.morning.myActivities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

/**
 * Binds EventHolder's views and clicks; unbind() clears them.
 */
public class EventAdapter$EventHolder_ViewBinding implements Unbinder {
  private EventAdapter.EventHolder target;

  private View viewRootView;

  public EventAdapter$EventHolder_ViewBinding(final EventAdapter.EventHolder target, View source) {
    this.target = target;

    View view;
    target.imgItemCover = Utils.findRequiredViewAsType(source, R.id.imgItemCover, "field 'imgItemCover'", FrescoImage.class);
    target.tvHeadPermission = Utils.findRequiredViewAsType(source, R.id.tvHeadPermission, "field 'tvHeadPermission'", CineTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvSubName = Utils.findRequiredViewAsType(source, R.id.tvSubName, "field 'tvSubName'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.viewRoot, "method 'onClick'");
    viewRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    EventAdapter.EventHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgItemCover = null;
    target.tvHeadPermission = null;
    target.tvName = null;
    target.tvSubName = null;

    viewRootView.setOnClickListener(null);
    viewRootView = null;
  }
}
