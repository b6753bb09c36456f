/*
 * Connects SaveArticleActivity's five view fields to their layout ids and routes clicks on
 * R.id.btSave to onClicks. The one-argument constructor uses the window's decor view as the search
 * root. Each lookup is required, so a missing view or a wrong type fails during construction with
 * a message naming the field. unbind clears the fields and detaches the click listener; a second
 * call throws.
 */
package com.belrira.ppb.activity.board.save;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class SaveArticleActivity_ViewBinding implements Unbinder {
  private SaveArticleActivity target;

  /**
   * Kept so unbind can remove the listener it installs.
   */
  private View btSaveView;

  public SaveArticleActivity_ViewBinding(SaveArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SaveArticleActivity_ViewBinding(final SaveArticleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextViewIcon.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", FrescoImage.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.edContent, "field 'edContent'", CineEditText.class);
    view = Utils.findRequiredView(source, R.id.btSave, "method 'onClicks'");
    btSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a double tap calls onClicks once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SaveArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvName = null;
    target.tvContent = null;
    target.imgCover = null;
    target.edContent = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
