/*
 * Binds and releases the five views of a search video row: the constructor looks each id up under
 * the row's root view and stores the view in the matching VideoHolder field, and unbind clears
 * those fields again. The lookup helper throws when an id is absent or its view is not of the
 * requested class.
 */
package com.belrira.ppb.activity.morning.search.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;

public class SearchVideoAdapter$VideoHolder_ViewBinding implements Unbinder {
  private SearchVideoAdapter.VideoHolder target;

  public SearchVideoAdapter$VideoHolder_ViewBinding(SearchVideoAdapter.VideoHolder target,
      View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", CineTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CineTextView.class);
    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    target.tvVideoTime = Utils.findRequiredViewAsType(source, R.id.tvVideoTime, "field 'tvVideoTime'", CineTextView.class);
  }

  @Override
  public void unbind() {
    SearchVideoAdapter.VideoHolder target = this.target;
    // A second unbind call fails here, because the first call already dropped the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.tvName = null;
    target.tvTitle = null;
    target.imgHead24 = null;
    target.tvVideoTime = null;
  }
}
