/*
 * Finds FilmclaimedWhatEdActivity's five view fields by resource id under a root view and sends
 * taps on tvRight to the activity's onClicks through a debouncing listener. unbind nulls those
 * fields, removes the listener and throws if it is called a second time.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineEditText;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class FilmclaimedWhatEdActivity_ViewBinding implements Unbinder {
  private FilmclaimedWhatEdActivity target;

  /**
   * tvRight has no field on the activity; it is kept here only so that unbind can remove its
   * listener.
   */
  private View tvRightView;

  public FilmclaimedWhatEdActivity_ViewBinding(FilmclaimedWhatEdActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public FilmclaimedWhatEdActivity_ViewBinding(final FilmclaimedWhatEdActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", ToolbarNorm.class);
    target.tvFilemTitle = Utils.findRequiredViewAsType(source, R.id.tvFilemTitle, "field 'tvFilemTitle'", CineTextView.class);
    target.edFilmWhat = Utils.findRequiredViewAsType(source, R.id.edFilmWhat, "field 'edFilmWhat'", CineEditText.class);
    target.checkIsShare = Utils.findRequiredViewAsType(source, R.id.checkIsShare, "field 'checkIsShare'", CheckBox.class);
    target.cineRecyclerView = Utils.findRequiredViewAsType(source, R.id.cineRecyclerView, "field 'cineRecyclerView'", CineRecyclerView.class);
    // The method-only description is used in the error message if the layout has no tvRight.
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
    FilmclaimedWhatEdActivity target = this.target;
    // Nulling target below makes any later unbind call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.tvFilemTitle = null;
    target.edFilmWhat = null;
    target.checkIsShare = null;
    target.cineRecyclerView = null;

    // Removing the listener releases the anonymous class's reference to the activity.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
