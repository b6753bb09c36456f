/*
 * Finds each view of a NewWorksAdapter work row inside the root view, checks it against its
 * declared widget type and stores it in the matching WorksHolder field. Taps on the cover, delete
 * and edit views go to the holder's onClicks through debouncing listeners. The constructor does
 * all the binding at once. unbind reverses it by nulling the holder's fields and detaching the
 * three listeners, and it may run only once per binding.
 */
package com.belrira.ppb.activity.user.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutTextAndTextLeft;

public class NewWorksAdapter$WorksHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private NewWorksAdapter.WorksHolder target;

  /**
   * Kept so unbind can remove the listener on the cover view; tvDelView and tvEditView do the same
   * for their views.
   */
  private View imgCoverView;

  private View tvDelView;

  private View tvEditView;

  public NewWorksAdapter$WorksHolder_ViewBinding(final NewWorksAdapter.WorksHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.imgCover, "field 'imgCover' and method 'onClicks'");
    target.imgCover = Utils.castView(view, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    imgCoverView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on a later
    // main-thread post, so quick repeat taps reach onClicks only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.btMark = Utils.findRequiredViewAsType(source, R.id.btMark, "field 'btMark'", TextViewIcon.class);
    target.btPlay = Utils.findRequiredViewAsType(source, R.id.btPlay, "field 'btPlay'", TextViewIcon.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextViewIcon.class);
    target.tvStatusIcon = Utils.findRequiredViewAsType(source, R.id.tvStatusIcon, "field 'tvStatusIcon'", TextViewIcon.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tvPosition, "field 'tvPosition'", LayoutTextAndTextLeft.class);
    view = Utils.findRequiredView(source, R.id.tvDel, "field 'tvDel' and method 'onClicks'");
    target.tvDel = Utils.castView(view, R.id.tvDel, "field 'tvDel'", TextViewIcon.class);
    tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEdit, "field 'tvEdit' and method 'onClicks'");
    target.tvEdit = Utils.castView(view, R.id.tvEdit, "field 'tvEdit'", TextViewIcon.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Stored as a plain View, so no type check is made.
    target.line_vertical = Utils.findRequiredView(source, R.id.line_vertical, "field 'line_vertical'");
  }

  @Override
  public void unbind() {
    NewWorksAdapter.WorksHolder target = this.target;
    // A second call fails at once instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.tvTitle = null;
    target.btMark = null;
    target.btPlay = null;
    target.tvStatus = null;
    target.tvStatusIcon = null;
    target.tvPosition = null;
    target.tvDel = null;
    target.tvEdit = null;
    target.line_vertical = null;

    // Listeners are removed through the stored views, because the holder's fields were nulled
    // above.
    imgCoverView.setOnClickListener(null);
    imgCoverView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
  }
}
