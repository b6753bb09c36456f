/*
 * Binds the tag picker's toolbar and grid into FilmStyleActivity and sends taps on the right-hand
 * toolbar item to its onClicks. unbind reverses this and throws if it is called a second time.
 */
package com.belrira.ppb.activity.board.create;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class FilmStyleActivity_ViewBinding implements Unbinder {
  private FilmStyleActivity target;

  private View tvRightView;

  public FilmStyleActivity_ViewBinding(FilmStyleActivity target) {
    // Searches the whole window decor view, so both bound ids and tvRight must exist in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public FilmStyleActivity_ViewBinding(final FilmStyleActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'toolbar'", ToolbarNorm.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    // tvRight gets only a listener and no activity field; it is kept here so unbind can detach
    // that listener.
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
    FilmStyleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cineRecyclerView = null;

    // Clearing the listener drops the anonymous class's reference back to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
