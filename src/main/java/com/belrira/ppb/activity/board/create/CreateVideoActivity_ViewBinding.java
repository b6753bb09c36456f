/*
 * Wires the video-creation screen's views into its activity fields and routes taps on five views
 * to the activity's single onClicks handler, on top of whatever the parent binding sets up. The
 * constructor looks up each view by id under the source view and stores the required ones in the
 * target. It also keeps a private reference to every clickable view so unbind can later detach its
 * listener. unbind may run only once: it clears the target fields, removes the five listeners,
 * then calls the parent's unbind.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseCreatActivity_ViewBinding;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CustomVideoView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class CreateVideoActivity_ViewBinding extends BaseCreatActivity_ViewBinding {
  /**
   * Held only until unbind; a null value afterwards marks the binding as cleared.
   */
  private CreateVideoActivity target;

  /**
   * Kept so unbind can remove the click listener; layoutVideo is also exposed to the activity as a
   * field, while the other four exist only here.
   */
  private View layoutVideoView;
  private View layoutTypeView;
  private View btCreateView;
  private View layoutCoverView;
  private View tvRightView;

  public CreateVideoActivity_ViewBinding(CreateVideoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be present somewhere
    // in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateVideoActivity_ViewBinding(final CreateVideoActivity target, View source) {
    // The parent binding runs first so its own fields are set before this class fills in the
    // subclass-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.frameLayoutvideoView = Utils.findRequiredViewAsType(source, R.id.frameLayoutvideoView, "field 'frameLayoutvideoView'", FrameLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", CustomVideoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edTitle = Utils.findRequiredViewAsType(source, R.id.edTitle, "field 'edTitle'", EditText.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", CineEditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextViewIcon.class);
    // layoutVideo is both stored in the activity and given a click listener, so it is looked up
    // once and reused for both.
    view = Utils.findRequiredView(source, R.id.layoutVideo, "field 'layoutVideo' and method 'onClicks'");
    target.layoutVideo = view;
    layoutVideoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap reaches
    // onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    // These four views carry only a click handler, so the target gets no field for them; onClicks
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.layoutType, "method 'onClicks'");
    layoutTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btCreate, "method 'onClicks'");
    btCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutCover, "method 'onClicks'");
    layoutCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateVideoActivity target = this.target;
    // A second call fails fast instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutvideoView = null;
    target.videoView = null;
    target.toolbar = null;
    target.edTitle = null;
    target.edContent = null;
    target.tvType = null;
    target.layoutVideo = null;
    target.progressBar = null;
    target.tvPercent = null;
    target.imgCover = null;

    // Removing the listeners drops the references from the views back to the activity held by the
    // anonymous listener classes.
    layoutVideoView.setOnClickListener(null);
    layoutVideoView = null;
    layoutTypeView.setOnClickListener(null);
    layoutTypeView = null;
    btCreateView.setOnClickListener(null);
    btCreateView = null;
    layoutCoverView.setOnClickListener(null);
    layoutCoverView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;

    // The parent clears its own bindings last, after this class's fields.
    super.unbind();
  }
}
