/*
 * Butter Knife binding for NewsHolder. The constructor finds all six views in the row's view,
 * throwing if one is missing or has the wrong type. unbind nulls every field and releases the
 * holder. Calling unbind a second time throws IllegalStateException.
 */
package com.belrira.ppb.activity.main.home.child.holder.recommend;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;

public class NewsHolder_ViewBinding implements Unbinder {
  private NewsHolder target;

  public NewsHolder_ViewBinding(NewsHolder target, View source) {
    this.target = target;

    target.tvArticleTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle, "field 'tvArticleTitle'", CineTextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextViewIcon.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'imgHead'", FrescoImage.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", CineTextView.class);
    target.imgHead24 = Utils.findRequiredViewAsType(source, R.id.imgHead24, "field 'imgHead24'", FrescoImage.class);
    // layoutAuthorInfo is declared as a plain View, so it is looked up without a type check.
    target.layoutAuthorInfo = Utils.findRequiredView(source, R.id.layoutAuthorInfo, "field 'layoutAuthorInfo'");
  }

  @Override
  public void unbind() {
    NewsHolder target = this.target;
    // target is cleared right after this check, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticleTitle = null;
    target.tvAuthor = null;
    target.imgHead = null;
    target.tvNickName = null;
    target.imgHead24 = null;
    target.layoutAuthorInfo = null;
  }
}
