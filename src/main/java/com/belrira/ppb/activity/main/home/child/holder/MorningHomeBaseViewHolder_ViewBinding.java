/*
 * Connects the holder's annotated fields and its onClicks handler to the views of a row layout.
 * The constructor looks up each id, failing if the view is missing or of the wrong type, and
 * stores it in the holder. For each clickable id it also keeps the view in a local field and
 * attaches a listener that calls target.onClicks. unbind reverses this by clearing the holder's
 * fields and detaching each listener. A second unbind call throws, because target is already null.
 */
package com.belrira.ppb.activity.main.home.child.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutUserTag;

public class MorningHomeBaseViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have been cleared.
   */
  private MorningHomeBaseViewHolder target;

  /**
   * Views that received click listeners are kept so unbind can remove those listeners.
   */
  private View tvFollowView;
  private View imgHead39View;
  private View tvZanCountView;
  private View tvZanView;
  private View tvCommentCountView;
  private View tvShareCountView;
  private View tvShareIconView;
  private View tvCommentView;

  public MorningHomeBaseViewHolder_ViewBinding(final MorningHomeBaseViewHolder target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, and appears in the error thrown
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.tvFollow, "field 'tvFollow' and method 'onClicks'");
    target.tvFollow = Utils.castView(view, R.id.tvFollow, "field 'tvFollow'", CineTextView.class);
    tvFollowView = view;
    // DebouncingOnClickListener lets only the first of several rapid taps through, so onClicks
    // does not open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.layoutUserTag = Utils.findRequiredViewAsType(source, R.id.layoutUserTag, "field 'layoutUserTag'", LayoutUserTag.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.imgHead39, "field 'imgHead39' and method 'onClicks'");
    target.imgHead39 = Utils.castView(view, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    imgHead39View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvZanCount, "field 'tvZanCount' and method 'onClicks'");
    target.tvZanCount = Utils.castView(view, R.id.tvZanCount, "field 'tvZanCount'", TextViewIcon.class);
    tvZanCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZan, "field 'tvZan' and method 'onClicks'");
    target.tvZan = Utils.castView(view, R.id.tvZan, "field 'tvZan'", TextViewIcon.class);
    tvZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCommentCount, "field 'tvCommentCount' and method 'onClicks'");
    target.tvCommentCount = Utils.castView(view, R.id.tvCommentCount, "field 'tvCommentCount'", TextViewIcon.class);
    tvCommentCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareCount, "field 'tvShareCount' and method 'onClicks'");
    target.tvShareCount = Utils.castView(view, R.id.tvShareCount, "field 'tvShareCount'", TextViewIcon.class);
    tvShareCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareIcon, "field 'tvShareIcon' and method 'onClicks'");
    target.tvShareIcon = Utils.castView(view, R.id.tvShareIcon, "field 'tvShareIcon'", TextViewIcon.class);
    tvShareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvFeedContext = Utils.findRequiredViewAsType(source, R.id.tvFeedContext, "field 'tvFeedContext'", CineTextView.class);
    target.tvJx = Utils.findRequiredViewAsType(source, R.id.tvJx, "field 'tvJx'", CineTextView.class);
    // tvComment has no field in the holder; only its click is bound, and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.tvComment, "method 'onClicks'");
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MorningHomeBaseViewHolder target = this.target;
    // Guards against a double unbind, which would otherwise null out the fields of an
    // already-released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast at the check above.
    this.target = null;

    target.tvFollow = null;
    target.layoutUserTag = null;
    target.tvJob = null;
    target.imgHead39 = null;
    target.imgV = null;
    target.tvDate = null;
    target.tvZanCount = null;
    target.tvZan = null;
    target.tvCommentCount = null;
    target.tvShareCount = null;
    target.tvShareIcon = null;
    target.tvFeedContext = null;
    target.tvJx = null;

    // Removing each listener drops the view's reference back to the holder through the onClicks
    // callback.
    tvFollowView.setOnClickListener(null);
    tvFollowView = null;
    imgHead39View.setOnClickListener(null);
    imgHead39View = null;
    tvZanCountView.setOnClickListener(null);
    tvZanCountView = null;
    tvZanView.setOnClickListener(null);
    tvZanView = null;
    tvCommentCountView.setOnClickListener(null);
    tvCommentCountView = null;
    tvShareCountView.setOnClickListener(null);
    tvShareCountView = null;
    tvShareIconView.setOnClickListener(null);
    tvShareIconView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
