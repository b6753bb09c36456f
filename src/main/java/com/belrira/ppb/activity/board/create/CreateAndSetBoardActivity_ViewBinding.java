/*
 * The binding finds the toolbar and the two text fields under the given root, assigns them to the
 * activity, and wires the confirm item to onClicks through a debounced listener. The clicked view
 * gets a field of its own here because the activity has none for it, and unbind needs it to remove
 * the listener. unbind nulls the target first, so a repeated call throws instead of touching
 * cleared fields.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.EditText;

import com.belrira.ppb.R;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * Binds CreateAndSetBoardActivity's views and clicks; unbind() clears them.
 */
public class CreateAndSetBoardActivity_ViewBinding implements Unbinder {
  private CreateAndSetBoardActivity target;

  private View tvRightView;

  @UiThread
  public CreateAndSetBoardActivity_ViewBinding(CreateAndSetBoardActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateAndSetBoardActivity_ViewBinding(final CreateAndSetBoardActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.edBoardName = Utils.findRequiredViewAsType(source, R.id.edBoardName, "field 'edBoardName'", EditText.class);
    target.edBoardDescription = Utils.findRequiredViewAsType(source, R.id.edBoardDescription, "field 'edBoardDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvRight, "method 'onClicks'");
    tvRightView = view;
    // Debouncing collapses taps in quick succession into one onClicks call, which limits duplicate
    // requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateAndSetBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edBoardName = null;
    target.edBoardDescription = null;

    // Detaching the listener stops the anonymous listener, which captures target, from holding the
    // activity after unbind.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
