/*
 * Connects the activity's annotated fields to views found by id under a source view, and routes
 * clicks on the post button to onClicks. The one-argument constructor uses the window's decor view
 * as the source. Each lookup throws if its view is missing or has the wrong type, naming the field
 * in the message. unbind clears all of it once.
 */
package com.belrira.ppb.activity.morning.post;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class PostImgOrVideoActivity_ViewBinding implements Unbinder {
  private PostImgOrVideoActivity target;

  private View tvRightView;

  public PostImgOrVideoActivity_ViewBinding(PostImgOrVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostImgOrVideoActivity_ViewBinding(final PostImgOrVideoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    // The view is kept in tvRightView so that unbind can remove its listener.
    View view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onClicks'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextViewIcon.class);
    tvRightView = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, which adds to the
    // disabled-button guard in onClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", CineRecyclerView.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", CineEditText.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvRightToggleButton = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButton, "field 'tvRightToggleButton'", ToggleButton.class);
    target.tvRightToggleButtonName = Utils.findRequiredViewAsType(source, R.id.tvRightToggleButtonName, "field 'tvRightToggleButtonName'", CineTextView.class);
  }

  @Override
  public void unbind() {
    PostImgOrVideoActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of clearing things
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.edContent = null;
    target.progressBar = null;
    target.tvRightToggleButton = null;
    target.tvRightToggleButtonName = null;

    // Removing the listener stops the button from calling back into the activity after unbinding.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
