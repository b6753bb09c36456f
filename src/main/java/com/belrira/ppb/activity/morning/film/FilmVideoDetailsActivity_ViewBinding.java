/*
 * Binds the views of a FilmVideoDetailsActivity layout into its fields and sends clicks on four
 * views to the activity's onClicks. The constructor wires everything in one pass. unbind detaches
 * the listeners and clears the fields, and it fails if called a second time.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.HelpTipView;
import com.belrira.ppb.view.player.VideoPlayer;

public final class FilmVideoDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a repeated unbind throw.
   */
  private FilmVideoDetailsActivity target;

  /**
   * These four references exist only so unbind can remove their click listeners.
   */
  private View layoutShareView;

  private View edInputView;

  private View layoutZanView;

  private View layoutSaveView;

  public FilmVideoDetailsActivity_ViewBinding(FilmVideoDetailsActivity target) {
    // Falls back to the window's decor view as the search root when the caller passes only the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public FilmVideoDetailsActivity_ViewBinding(final FilmVideoDetailsActivity target, View source) {
    this.target = target;

    // A missing or mistyped id makes the lookup throw IllegalStateException with the quoted field
    // description, so layout and activity must stay in step.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoPlayer.class);
    target.belowBuyBt = Utils.findRequiredView(source, R.id.belowBuyBt, "field 'belowBuyBt'");
    target.layoutTool = Utils.findRequiredView(source, R.id.layoutTool, "field 'layoutTool'");
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tvZan, "field 'tvZan'", TextViewIcon.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tvZanCount, "field 'tvZanCount'", TextViewIcon.class);
    target.tvShareCount = Utils.findRequiredViewAsType(source, R.id.tvShareCount, "field 'tvShareCount'", TextViewIcon.class);
    target.tvSaveState = Utils.findRequiredViewAsType(source, R.id.tvSaveState, "field 'tvSaveState'", TextViewIcon.class);
    View view;
    // layoutShare is the one view that is both stored on the activity and given a click listener,
    // so it appears in both halves of unbind.
    view = Utils.findRequiredView(source, R.id.layoutShare, "field 'layoutShare' and method 'onClicks'");
    target.layoutShare = view;
    layoutShareView = view;
    // Debouncing drops a repeat tap that comes in before the previous click has been processed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.layoutTip = Utils.findRequiredViewAsType(source, R.id.layoutTip, "field 'layoutTip'", HelpTipView.class);
    // edInput, layoutZan and layoutSave get listeners only and are not exposed as activity fields.
    view = Utils.findRequiredView(source, R.id.edInput, "method 'onClicks'");
    edInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutZan, "method 'onClicks'");
    layoutZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutSave, "method 'onClicks'");
    layoutSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilmVideoDetailsActivity target = this.target;
    // Throws on a second call, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;
    target.belowBuyBt = null;
    target.layoutTool = null;
    target.tvZan = null;
    target.tvZanCount = null;
    target.tvShareCount = null;
    target.tvSaveState = null;
    target.layoutShare = null;
    target.layoutTip = null;

    // Listeners are cleared before the references, so no queued click reaches the activity after
    // unbinding.
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    edInputView.setOnClickListener(null);
    edInputView = null;
    layoutZanView.setOnClickListener(null);
    layoutZanView = null;
    layoutSaveView.setOnClickListener(null);
    layoutSaveView = null;
  }
}
