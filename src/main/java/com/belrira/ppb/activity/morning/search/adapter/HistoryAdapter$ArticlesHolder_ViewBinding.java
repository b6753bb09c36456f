/*
 * Fills ArticlesHolder's title and article-list fields from the cell's view and empties them again
 * on unbind. unbind works once and throws on a second call.
 */
package com.belrira.ppb.activity.morning.search.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import android.widget.LinearLayout;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;

/**
 * Binds ArticlesHolder's views; unbind() clears them.
 */
public class HistoryAdapter$ArticlesHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.ArticlesHolder target;

  public HistoryAdapter$ArticlesHolder_ViewBinding(final HistoryAdapter.ArticlesHolder target, View source) {
    this.target = target;

    // Throws if the cell layout lacks either id or holds a view of another type there.
    target.tvArticlesTitle = Utils.findRequiredViewAsType(source, R.id.tvArticlesTitle, "field 'tvArticlesTitle'", CineTextView.class);
    target.layoutArticles = Utils.findRequiredViewAsType(source, R.id.layoutArticles, "field 'layoutArticles'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryAdapter.ArticlesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArticlesTitle = null;
    target.layoutArticles = null;
  }
}
