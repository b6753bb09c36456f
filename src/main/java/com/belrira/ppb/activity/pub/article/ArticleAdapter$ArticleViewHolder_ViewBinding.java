/*
 * Connects an ArticleViewHolder to its card, cover image and title views, the way Butter Knife
 * bindings do. The constructor looks up each view by id and stores it in the holder, and unbind
 * sets the three fields back to null. No click listeners are attached here.
 */
package com.belrira.ppb.activity.pub.article;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineCardView;

public class ArticleAdapter$ArticleViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.ArticleViewHolder target;

  public ArticleAdapter$ArticleViewHolder_ViewBinding(ArticleAdapter.ArticleViewHolder target, View source) {
    this.target = target;

    target.cardViewImg = Utils.findRequiredViewAsType(source, R.id.cardViewImg, "field 'cardViewImg'", CineCardView.class);
    target.cover = Utils.findRequiredViewAsType(source, R.id.imgHead, "field 'cover'", FrescoImage.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvArticleTitle, "field 'tvTitle'", CineTextView.class);
  }

  @Override
  public void unbind() {
    ArticleAdapter.ArticleViewHolder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewImg = null;
    target.cover = null;
    target.tvTitle = null;
  }
}
