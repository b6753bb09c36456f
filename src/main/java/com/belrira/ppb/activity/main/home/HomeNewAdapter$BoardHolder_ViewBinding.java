/*
 * Assigns the five views of a HomeNewAdapter BoardHolder row from its item view and clears them
 * again in unbind. The constructor runs on the UI thread and needs every id to be present, because
 * each lookup is required. unbind may run only once, since the first call nulls target.
 */
package com.belrira.ppb.activity.main.home;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class HomeNewAdapter$BoardHolder_ViewBinding implements Unbinder {
  private HomeNewAdapter.BoardHolder target;

  @UiThread
  public HomeNewAdapter$BoardHolder_ViewBinding(HomeNewAdapter.BoardHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception naming the field, so the holder
    // never gets null here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextViewIcon.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextViewIcon.class);
    target.frescoImage = Utils.findRequiredViewAsType(source, R.id.frescoImage, "field 'frescoImage'", FrescoImage.class);
    target.headImage = Utils.findRequiredViewAsType(source, R.id.headImage, "field 'headImage'", FrescoImage.class);
    target.tvUnReadCount = Utils.findRequiredViewAsType(source, R.id.tvUnReadCount, "field 'tvUnReadCount'", TextViewIcon.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeNewAdapter.BoardHolder target = this.target;
    // A second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvName = null;
    target.frescoImage = null;
    target.headImage = null;
    target.tvUnReadCount = null;
  }
}
