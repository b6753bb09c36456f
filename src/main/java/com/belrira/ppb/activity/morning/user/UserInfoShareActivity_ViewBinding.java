/*
 * ButterKnife view binding for UserInfoShareActivity. The constructor looks up each required view
 * in the given root, assigns it to the activity's fields, and wires both buttons to onClicks
 * through debouncing listeners. unbind reverses this by nulling the fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.belrira.ppb.activity.morning.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.google.android.flexbox.FlexboxLayout;

public class UserInfoShareActivity_ViewBinding implements Unbinder {
  private UserInfoShareActivity target;

  /**
   * The button views are kept so that unbind can remove their listeners later.
   */
  private View viewBtShar;

  private View viewBtSava;

  public UserInfoShareActivity_ViewBinding(UserInfoShareActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoShareActivity_ViewBinding(final UserInfoShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.layoutRootCard = Utils.findRequiredView(source, R.id.layoutRootCard, "field 'layoutRootCard'");
    target.imgLogoTop = Utils.findRequiredViewAsType(source, R.id.imgLogoTop, "field 'imgLogoTop'", FrescoImage.class);
    target.imgHeadCoverBg = Utils.findRequiredViewAsType(source, R.id.imgHeadCoverBg, "field 'imgHeadCoverBg'", FrescoImage.class);
    target.imgHead39 = Utils.findRequiredViewAsType(source, R.id.imgHead39, "field 'imgHead39'", FrescoImage.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.imgV, "field 'imgV'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvInfo1 = Utils.findRequiredViewAsType(source, R.id.tvInfo1, "field 'tvInfo1'", CineTextView.class);
    target.tvInfo2 = Utils.findRequiredViewAsType(source, R.id.tvInfo2, "field 'tvInfo2'", CineTextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tvAbout, "field 'tvAbout'", CineTextView.class);
    target.layoutFilms = Utils.findRequiredViewAsType(source, R.id.layoutFilms, "field 'layoutFilms'", RelativeLayout.class);
    target.tvFilmCount = Utils.findRequiredViewAsType(source, R.id.tvFilmCount, "field 'tvFilmCount'", CineTextView.class);
    target.layoutVideos = Utils.findRequiredViewAsType(source, R.id.layoutVideos, "field 'layoutVideos'", RelativeLayout.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", CineTextView.class);
    target.viewFlilms = Utils.findRequiredView(source, R.id.viewFlilms, "field 'viewFlilms'");
    target.viewVideos = Utils.findRequiredView(source, R.id.viewVideos, "field 'viewVideos'");
    target.layoutTag = Utils.findRequiredViewAsType(source, R.id.layoutTag, "field 'layoutTag'", FlexboxLayout.class);
    target.imgCode = Utils.findRequiredViewAsType(source, R.id.imgCode, "field 'imgCode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btShar, "method 'onClicks'");
    viewBtShar = view;
    // The debouncing listener ignores further clicks that arrive while one click is still being
    // handled, so a fast double tap cannot capture or share twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btSava, "method 'onClicks'");
    viewBtSava = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicks(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoShareActivity target = this.target;
    // target is cleared below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRootCard = null;
    target.imgLogoTop = null;
    target.imgHeadCoverBg = null;
    target.imgHead39 = null;
    target.imgV = null;
    target.tvName = null;
    target.tvInfo1 = null;
    target.tvInfo2 = null;
    target.tvAbout = null;
    target.layoutFilms = null;
    target.tvFilmCount = null;
    target.layoutVideos = null;
    target.tvVideoCount = null;
    target.viewFlilms = null;
    target.viewVideos = null;
    target.layoutTag = null;
    target.imgCode = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    viewBtShar.setOnClickListener(null);
    viewBtShar = null;
    viewBtSava.setOnClickListener(null);
    viewBtSava = null;
  }
}
