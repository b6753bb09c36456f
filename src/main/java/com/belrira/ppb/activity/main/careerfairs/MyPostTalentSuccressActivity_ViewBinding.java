/*
 * Binds MyPostTalentSuccressActivity's fields to views under a source view and routes three views'
 * clicks to its onClicks method. The activity-only constructor uses the window's decor view as the
 * source. The clickable views are also kept in private fields so that unbind can detach their
 * listeners after the activity's fields have been nulled.
 */
package com.belrira.ppb.activity.main.careerfairs;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class MyPostTalentSuccressActivity_ViewBinding implements Unbinder {
  private MyPostTalentSuccressActivity target;

  private View btMoreRef;
  private View tvCloseRef;
  private View tvGoEditRef;

  @UiThread
  public MyPostTalentSuccressActivity_ViewBinding(MyPostTalentSuccressActivity target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPostTalentSuccressActivity_ViewBinding(final MyPostTalentSuccressActivity target,
      View source) {
    this.target = target;

    View view;
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    target.viewWorkEmpty = Utils.findRequiredView(source, R.id.viewWorkEmpty, "field 'viewWorkEmpty'");
    // btMore is both a field and a click target, so it is kept in btMoreRef as well, for unbind.
    view = Utils.findRequiredView(source, R.id.btMore, "field 'btMore' and method 'onClicks'");
    target.btMore = view;
    btMoreRef = view;
    // The debouncing listener forwards each accepted click to onClicks with the clicked view,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutLine = Utils.findRequiredView(source, R.id.layoutLine, "field 'layoutLine'");
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tvCenter, "field 'tvCenter'", TextViewIcon.class);
    // tvClose has no field in the activity. Only its listener is set, and the reference is kept so
    // that unbind can remove it.
    view = Utils.findRequiredView(source, R.id.tvClose, "method 'onClicks'");
    tvCloseRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvGoEdit, "method 'onClicks'");
    tvGoEditRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPostTalentSuccressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cineRecyclerView = null;
    target.viewWorkEmpty = null;
    target.btMore = null;
    target.layoutLine = null;
    target.tvCenter = null;

    // Listeners are detached through the saved references, because the activity's btMore field has
    // already been nulled above.
    btMoreRef.setOnClickListener(null);
    btMoreRef = null;
    tvCloseRef.setOnClickListener(null);
    tvCloseRef = null;
    tvGoEditRef.setOnClickListener(null);
    tvGoEditRef = null;
  }
}
