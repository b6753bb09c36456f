/*
 * Looks up the views of a FilmShareActivity layout, stores them in the activity's fields, and
 * routes clicks on three of them to the activity's onClicks method. The constructor does all
 * lookups and listener wiring in one pass. unbind undoes it, and it may run only once per
 * instance.
 */
package com.belrira.ppb.activity.morning.film;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class FilmShareActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which clears it and uses the null value to detect a second call.
   */
  private FilmShareActivity target;

  /**
   * The click-wired views are kept here, not only on the activity, because unbind must still reach
   * them to detach their listeners.
   */
  private View tvBackView;

  private View btShareView;

  private View btSaveView;

  public FilmShareActivity_ViewBinding(FilmShareActivity target) {
    // With no explicit root, the lookups search the whole window, starting at the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FilmShareActivity_ViewBinding(final FilmShareActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException when the id is absent from the source tree
    // or has the wrong type, and the quoted description names the failing field in the message.
    target.imgFilmCoverBg = Utils.findRequiredViewAsType(source, R.id.imgFilmCoverBg, "field 'imgFilmCoverBg'", FrescoImage.class);
    target.tvWhat = Utils.findRequiredViewAsType(source, R.id.tvWhat, "field 'tvWhat'", CineTextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead'", FrescoImage.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", CineTextView.class);
    target.layoutFilmList = Utils.findRequiredViewAsType(source, R.id.layoutFilmList, "field 'layoutFilmList'", RelativeLayout.class);
    target.tvFilmName = Utils.findRequiredViewAsType(source, R.id.tvFilmName, "field 'tvFilmName'", CineTextView.class);
    target.tvFilmDate = Utils.findRequiredViewAsType(source, R.id.tvFilmDate, "field 'tvFilmDate'", CineTextView.class);
    // These three are bound as plain View, so the activity can only treat them as generic views
    // without a cast.
    target.layoutInfo = Utils.findRequiredView(source, R.id.layoutInfo, "field 'layoutInfo'");
    target.layoutWhat = Utils.findRequiredView(source, R.id.layoutWhat, "field 'layoutWhat'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", CineTextView.class);
    target.imgLogoSquare = Utils.findRequiredViewAsType(source, R.id.imgLogoSquare, "field 'imgLogoSquare'", FrescoImage.class);
    target.imgLogoTop = Utils.findRequiredViewAsType(source, R.id.imgLogoTop, "field 'imgLogoTop'", FrescoImage.class);
    target.layoutFilmCard = Utils.findRequiredView(source, R.id.layoutFilmCard, "field 'layoutFilmCard'");
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", CineTextView.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    // One local is reused for the three click targets; only the matching field keeps each view.
    View view;
    view = Utils.findRequiredView(source, R.id.tvBack, "method 'onClicks'");
    tvBackView = view;
    // A debouncing listener ignores a second click that arrives before the first one has been
    // handled, so a double tap cannot run onClicks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    // All three listeners call the same onClicks, which must branch on the view id to tell the
    // back, share and save taps apart.
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    btShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    btSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FilmShareActivity target = this.target;
    // A second unbind call fails here rather than dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view tree from the activity, so any later use of these
    // fields in the activity sees null.
    target.imgFilmCoverBg = null;
    target.tvWhat = null;
    target.imgHead = null;
    target.tvAbout = null;
    target.layoutFilmList = null;
    target.tvFilmName = null;
    target.tvFilmDate = null;
    target.layoutInfo = null;
    target.layoutWhat = null;
    target.tvName = null;
    target.tvDate = null;
    target.imgLogoSquare = null;
    target.imgLogoTop = null;
    target.layoutFilmCard = null;
    target.tvLook = null;
    target.imgCode = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach an
    // activity whose bindings are gone.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    btShareView.setOnClickListener(null);
    btShareView = null;
    btSaveView.setOnClickListener(null);
    btSaveView = null;
  }
}
