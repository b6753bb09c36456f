/*
 * Connects PostLinkActivity's bound fields to views found under a root view and routes clicks on
 * btClose, bubbleLayout, tvAddCoverIcon and tvRight to its onClicks. The click views are kept in
 * fields so unbind can detach their listeners. unbind clears every field and listener once, and
 * calling it again throws.
 */
package com.belrira.ppb.activity.morning.post;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.BubbleLayout;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class PostLinkActivity_ViewBinding implements Unbinder {
  private PostLinkActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View btCloseClickView;

  private View bubbleLayoutClickView;

  private View tvAddCoverIconClickView;

  private View tvRightClickView;

  public PostLinkActivity_ViewBinding(PostLinkActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up in the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public PostLinkActivity_ViewBinding(final PostLinkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the given field when the id is missing or
    // the view has another type, so the layout must contain every one of these ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.edContext = Utils.findRequiredViewAsType(source, R.id.edContext, "field 'edContext'", CineEditText.class);
    target.layoutLinkView = Utils.findRequiredView(source, R.id.layoutLinkView, "field 'layoutLinkView'");
    target.layoutPostView = Utils.findRequiredView(source, R.id.layoutPostView, "field 'layoutPostView'");
    target.edPostContext = Utils.findRequiredViewAsType(source, R.id.edPostContext, "field 'edPostContext'", CineEditText.class);
    target.tvNameV = Utils.findRequiredViewAsType(source, R.id.tvNameV, "field 'tvNameV'", CineTextView.class);
    // This view is both stored in a field and given a click handler, so it is found once and then
    // cast to its field type.
    View view = Utils.findRequiredView(source, R.id.btClose, "field 'btClose' and method 'onClicks'");
    target.btClose = Utils.castView(view, R.id.btClose, "field 'btClose'", TextViewIcon.class);
    btCloseClickView = view;
    // The debouncing listener drops clicks that come too quickly after one another, so a double
    // tap on the right menu cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bubbleLayout, "field 'bubbleLayout' and method 'onClicks'");
    target.bubbleLayout = Utils.castView(view, R.id.bubbleLayout, "field 'bubbleLayout'", BubbleLayout.class);
    bubbleLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.tvCopyContext = Utils.findRequiredViewAsType(source, R.id.tvCopyContext, "field 'tvCopyContext'", CineTextView.class);
    view = Utils.findRequiredView(source, R.id.tvAddCoverIcon, "field 'tvAddCoverIcon' and method 'onClicks'");
    target.tvAddCoverIcon = Utils.castView(view, R.id.tvAddCoverIcon, "field 'tvAddCoverIcon'", FrescoImage.class);
    tvAddCoverIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClicks'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.imgHead40 = Utils.findRequiredViewAsType(source, R.id.imgHead40, "field 'imgHead40'", FrescoImage.class);
    target.layoutContext = Utils.findRequiredViewAsType(source, R.id.layoutContext, "field 'layoutContext'", LinearLayout.class);
    target.tvNameIcon = Utils.findRequiredViewAsType(source, R.id.tvNameIcon, "field 'tvNameIcon'", TextViewIcon.class);
    target.viewAnonymity = Utils.findRequiredView(source, R.id.viewAnonymity, "field 'viewAnonymity'");
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    target.tvRightToggleButtonName = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButtonName, "field 'tvRightToggleButtonName'", CineTextView.class);
    target.filmCover = Utils.findRequiredViewAsType(source, R.id.filmCover, "field 'filmCover'", FrescoImage.class);
    target.layoutFilmVideo = Utils.findRequiredView(source, R.id.layoutFilmVideo, "field 'layoutFilmVideo'");
    target.edFilmVideo = Utils.findRequiredViewAsType(source, R.id.edFilmVideo, "field 'edFilmVideo'", CineEditText.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PostLinkActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind fails instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.edContext = null;
    target.layoutLinkView = null;
    target.layoutPostView = null;
    target.edPostContext = null;
    target.tvNameV = null;
    target.btClose = null;
    target.bubbleLayout = null;
    target.tvCopyContext = null;
    target.tvAddCoverIcon = null;
    target.progressBar = null;
    target.tvRight = null;
    target.imgHead40 = null;
    target.layoutContext = null;
    target.tvNameIcon = null;
    target.viewAnonymity = null;
    target.tvRightToggleButton = null;
    target.tvRightToggleButtonName = null;
    target.filmCover = null;
    target.layoutFilmVideo = null;
    target.edFilmVideo = null;
    target.rootView = null;

    // Removing the listeners stops these views from calling back into the activity after the
    // fields are cleared.
    btCloseClickView.setOnClickListener(null);
    btCloseClickView = null;
    bubbleLayoutClickView.setOnClickListener(null);
    bubbleLayoutClickView = null;
    tvAddCoverIconClickView.setOnClickListener(null);
    tvAddCoverIconClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
