/*
 * Looks up MyPostTalentSucceedActivity's views by id, stores them in the activity's fields, and
 * sends clicks on btMore, tvClose, tvGoEdit and tvShare to its single onClicks method through
 * debouncing listeners. The constructor must run after the activity's layout is in place, because
 * every lookup is required and throws when an id is missing. unbind reverses the binding by
 * nulling the activity fields and detaching each listener, and it can run only once.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class MyPostTalentSucceedActivity_ViewBinding implements Unbinder {
  private MyPostTalentSucceedActivity target;

  /**
   * Click-bound views are kept here so that unbind can detach their listeners, including tvGoEdit
   * and tvShare, which have no field on the activity.
   */
  private View btMoreView;

  private View tvCloseView;

  private View tvGoEditView;

  private View tvShareView;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole activity
   * window.
   */
  public MyPostTalentSucceedActivity_ViewBinding(MyPostTalentSucceedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPostTalentSucceedActivity_ViewBinding(final MyPostTalentSucceedActivity target,
      View source) {
    this.target = target;

    View view;
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.viewWorkEmpty = Utils.findRequiredView(source, R.id.viewWorkEmpty, "field 'viewWorkEmpty'");
    view = Utils.findRequiredView(source, R.id.btMore, "field 'btMore' and method 'onClicks'");
    target.btMore = view;
    btMoreView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onClicks, which
    // tells the four views apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutLine = Utils.findRequiredView(source, R.id.layoutLine, "field 'layoutLine'");
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextViewIcon.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClicks'");
    // castView checks that the found view is a CineTextView and throws with the given description
    // if it is not.
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", CineTextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoEdit, "method 'onClicks'");
    tvGoEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShare, "method 'onClicks'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyPostTalentSucceedActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView = null;
    target.viewWorkEmpty = null;
    target.btMore = null;
    target.layoutLine = null;
    target.tvCenter = null;
    target.tvClose = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    btMoreView.setOnClickListener(null);
    btMoreView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvGoEditView.setOnClickListener(null);
    tvGoEditView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
