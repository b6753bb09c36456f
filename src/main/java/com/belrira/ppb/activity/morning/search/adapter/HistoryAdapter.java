/*
 * Turns each HistorySearchBean in the list into one search-page cell, whose view type is the
 * bean's own type value. Articles get a holder that lists titled rows. Every other type shares the
 * tag holder, which fills a flexbox with text chips built from the history map, the job list or
 * the keyword list. Chip and clear taps are passed on through IAddHistoryItemClick, so the screen
 * decides what to search or remove, while article rows open their URL directly.
 */
package com.belrira.ppb.activity.morning.search.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.base.adapter.BaseViewHolder;
import com.belrira.ppb.bean.BaseDataBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.bean.morning.HistorySearchBean;
import com.belrira.ppb.bean.morning.SearchRecommendArticleBean;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Cells of the search page before a search: the search history (1002), recommended jobs (1004),
 * recommended articles (1005) and hot community keywords (1006). A history entry, job or keyword
 * tap asks the screen to search it in its tab; an article opens its page; the history's clear
 * button asks the screen to drop the history cell.
 */
public class HistoryAdapter extends BaseStandardAdapter<BaseDataBean, BaseViewHolder> {

    public static final int TYPE_HISTORY = 1002;
    public static final int TYPE_RECOMMEND_WORK = 1004;
    public static final int TYPE_RECOMMEND_ARTICLE = 1005;
    public static final int TYPE_HOT_TAGS = 1006;

    /**
     * Tab indexes of search_tab_title that job and keyword taps search in: people for jobs,
     * community content for the community's hot keywords.
     */
    private static final int TAB_USER = 0;
    /**
     * Must stay within the length of search_tab_title. A larger index makes tabTitle return null,
     * and the chips then carry a null tag.
     */
    private static final int TAB_COMMUNITY = 6;

    public interface IAddHistoryItemClick {
        /**
         * content is the text to search, tag the title of the tab to search it in.
         */
        void onAddHistoryItemClick(String content, String tag);

        /**
         * The history cell at position asks to be cleared.
         */
        void onClickItemView(View view, int position);
    }

    /**
     * May be null, and every call below checks it first.
     */
    IAddHistoryItemClick iAddHistoryItemClick;

    public HistoryAdapter(Context context, IAddHistoryItemClick iAddHistoryItemClick) {
        super(context);
        this.iAddHistoryItemClick = iAddHistoryItemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The cell type comes from the data bean itself, so each bean must carry one of the TYPE_
        // values to get the right holder and texts.
        return getItemData(position).getViewType();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only articles get their own layout. History, jobs, hot keywords and any unknown type all
        // use the tags holder.
        if (viewType == TYPE_RECOMMEND_ARTICLE) {
            return new ArticlesHolder(mLayoutInflater.inflate(R.layout.screens_item_search_articles, parent, false));
        }
        return new TagsHolder(mLayoutInflater.inflate(R.layout.screens_item_search_tags, parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseDataBean item) {
        // Every item is cast to HistorySearchBean, so the list must hold only that subclass of
        // BaseDataBean or binding throws ClassCastException.
        HistorySearchBean bean = (HistorySearchBean) item;
        if (holder instanceof ArticlesHolder) {
            ((ArticlesHolder) holder).buildData(bean);
        } else {
            ((TagsHolder) holder).buildData(bean);
        }
    }

    private String tabTitle(int index) {
        // Read from resources on every call, which happens once per bind of a job or keyword cell.
        String[] titles = mContext.getResources().getStringArray(R.array.search_tab_title);
        return index < titles.length ? titles[index] : null;
    }

    class TagsHolder extends BaseViewHolder {

        @BindView(R.id.tvTagsTitle)
        CineTextView tvTagsTitle;
        @BindView(R.id.tvClear)
        TextViewIcon tvClear;
        @BindView(R.id.flexboxLayout)
        FlexboxLayout flexboxLayout;

        public TagsHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void buildData(HistorySearchBean bean) {
            // The holder is recycled between cells, so old chips are cleared before new ones are
            // added.
            flexboxLayout.removeAllViews();
            tvClear.setVisibility(bean.getViewType() == TYPE_HISTORY ? View.VISIBLE : View.GONE);
            if (bean.getViewType() == TYPE_HISTORY) {
                tvTagsTitle.setText("搜索历史");
                // Newest first: the map keeps insertion order, so it is walked backwards.
                List<Map.Entry<String, String>> entries = new ArrayList<>(bean.getHistoryBeans().entrySet());
                for (int i = entries.size() - 1; i >= 0; i--) {
                    // Each key is the chip text and its value is the tab title the tap searches
                    // in. Entries added as a, b, c show as c, b, a.
                    addChip(entries.get(i).getKey(), entries.get(i).getValue());
                }
            } else {
                boolean isWork = bean.getViewType() == TYPE_RECOMMEND_WORK;
                tvTagsTitle.setText(isWork ? "推荐职位" : "热门搜索");
                // Jobs and hot keywords are both FilmJobBean lists, and only the name is shown and
                // searched.
                List<FilmJobBean> list = isWork ? bean.getFilmJobBeans() : bean.getTags();
                // All chips of one cell share one tab title: index 0 for jobs and 6 for keywords.
                String tag = tabTitle(isWork ? TAB_USER : TAB_COMMUNITY);
                // A null list leaves the cell with its title and no chips.
                if (list != null) {
                    for (FilmJobBean filmJobBean : list) {
                        addChip(filmJobBean.getName(), tag);
                    }
                }
            }
        }

        private void addChip(final String content, final String tag) {
            // Inflated with the container as parent but not attached, so the chip gets the
            // container's layout params before addView.
            CineTextView chip = (CineTextView) mLayoutInflater.inflate(R.layout.screens_item_search_tag_chip, flexboxLayout, false);
            chip.setText(content);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // content and tag are captured when the chip is made, so each chip reports its
                    // own values.
                    if (iAddHistoryItemClick != null) {
                        iAddHistoryItemClick.onAddHistoryItemClick(content, tag);
                    }
                }
            });
            flexboxLayout.addView(chip);
        }

        @OnClick(R.id.tvClear)
        public void onClear(View view) {
            // Skipped while the cell has no adapter position, for example during its removal.
            if (iAddHistoryItemClick != null && getAdapterPosition() >= 0) {
                iAddHistoryItemClick.onClickItemView(view, getAdapterPosition());
            }
        }
    }

    class ArticlesHolder extends BaseViewHolder {

        @BindView(R.id.tvArticlesTitle)
        CineTextView tvArticlesTitle;
        @BindView(R.id.layoutArticles)
        LinearLayout layoutArticles;

        public ArticlesHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void buildData(HistorySearchBean bean) {
            tvArticlesTitle.setText("精选文章");
            // Cleared first because the holder may already have shown another article cell.
            layoutArticles.removeAllViews();
            // A null list leaves only the heading.
            if (bean.getArticleListBeans() == null) return;
            for (final SearchRecommendArticleBean.DataBean article : bean.getArticleListBeans()) {
                CineTextView row = (CineTextView) mLayoutInflater.inflate(R.layout.screens_item_search_article_row, layoutArticles, false);
                row.setText(article.getTitle());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each row captures its own article and opens that article's URL in the
                        // app's web view.
                        WebViewUtils.openCineWebView(mContext, new WebBean(article.getUrl()));
                    }
                });
                layoutArticles.addView(row);
            }
        }
    }
}
