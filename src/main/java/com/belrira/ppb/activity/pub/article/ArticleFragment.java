/*
 * Shows a paged list of articles with pull-to-refresh and load-more. The list URL comes from the
 * fragment arguments, stored under this class's name. Refresh asks for page 1, and load-more asks
 * for the next page from the last page info; each request carries a tag. The result returns in
 * succeed, where the tag decides whether to replace the list or append to it. Both succeed and
 * error close the refresh or load-more state.
 */
package com.belrira.ppb.activity.pub.article;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning.ArticleBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class ArticleFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    ArticleAdapter adapter;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;

    /**
     * Request tags passed to getLoad and received back in succeed or error. They tell a first-page
     * response from a following-page one.
     */
    public final int NET_DATA = 1001;
    public final int NET_DATA_MORE = 1002;

    /**
     * Page info from the latest response, which onLoadMore reads for the next page number.
     */
    PageInfoBean pageInfoBean;

    String url;

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        url = args.getString(this.getClass().getName());
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void init() {
        url = getArguments().getString(this.getClass().getName());
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerView10White(getContext());
        recyclerView.setAdapter(adapter);
        // No other shown code starts the first request; page 1 is loaded only through onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onCreate() {
        adapter = new ArticleAdapter(getContext());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void succeed(Object date, int tag) {
        switch (tag) {
            case NET_DATA:
                ArticleBean articleBean = JSON.parseObject(date.toString(), ArticleBean.class);
                if (articleBean != null) {
                    pageInfoBean = articleBean.getPage_info();
                    // A fresh first page replaces any rows left from earlier loads.
                    if (adapter.getItemCount() > 0) {
                        adapter.clearItems();
                    }
                    // If the bean parses but holds no items, the list stays empty and no empty row
                    // is added.
                    if (articleBean.getItems().size() > 0) {
                        adapter.addItems(articleBean.getItems());
                        if (getActivity() instanceof AscActivity) {
                            ((AscActivity) getActivity()).setTabCount(1, articleBean.getTotal_count());
                        }
                    }
                } else {
                    // A null parse result shows one placeholder row with view type -1, which
                    // ArticleAdapter draws with the empty layout.
                    HomeRecommendBean.ItemsBean empty = new HomeRecommendBean.ItemsBean();
                    empty.setViewType(-1);
                    addEmptyView(adapter, empty);
                }
                break;
            case NET_DATA_MORE:
                ArticleBean articleBeanMore = JSON.parseObject(date.toString(), ArticleBean.class);
                if (articleBeanMore != null) {
                    pageInfoBean = articleBeanMore.getPage_info();
                    // Load-more appends to the rows already shown rather than clearing them.
                    adapter.addItems(articleBeanMore.getItems());
                }
                break;
            default:
                break;
        }
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object date, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            // With no rows to extend, the load-more indicator is turned off instead of asking for
            // a page.
            if (adapter.getItemCount() > 0) {
                getData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA);
    }

    private void getData(int page, int tag) {
        // Keys and values pair by index, so the page key goes with the page number and the
        // per-page key with its value.
        String[] keys = new String[]{
                HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER
        };

        String[] values = new String[]{
                String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE
        };

        getLoad(url, keys, values, tag, false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
