/*
 * Shows the paged list of articles for the film whose id FilmDetailsActivity holds, loading page 1
 * on init and further pages when the user pulls up to load more. Each request carries a tag.
 * succeed parses the JSON reply into FilmArticlesBean and uses the tag either to replace the list
 * or to append to it. It also keeps the latest page info for the next request. Pull-to-refresh is
 * off, so after the first load only the load-more gesture triggers a request.
 */
package com.belrira.ppb.activity.morning.film.fragment;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.film.adapter.FilmArticlesAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning.FilmArticlesBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class FilmArticlesFragment extends BaseFragment implements OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;
    FilmArticlesAdapter adapter;
    PageInfoBean pageInfoBean;
    /**
     * Tag for the first page, whose result replaces the list.
     */
    public final int NET_DATA = 1001;
    /**
     * Tag for later pages, whose results are appended.
     */
    private final int NET_DATA_LOAD_MORE = 1002;

    @Override
    public void init() {
        adapter = new FilmArticlesAdapter(getActivity());
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerView10White(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The hosting activity must be FilmDetailsActivity, since getData casts it to read filmId.
        getData(NET_DATA, 1);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_DATA:
                FilmArticlesBean filmArticlesBean = JSON.parseObject(o.toString(), FilmArticlesBean.class);
                if (filmArticlesBean != null) {
                    // If this reply has no page info, the page info from the previous reply is
                    // kept.
                    if (filmArticlesBean.getPage_info() != null) {
                        pageInfoBean = filmArticlesBean.getPage_info();
                    }
                    if (filmArticlesBean.getItems().size() > 0) {
                        // Clearing before adding keeps a repeated first-page load from duplicating
                        // rows.
                        if (adapter.getDataList().size() > 0) {
                            adapter.clearItems();
                        }
                        adapter.addItems(filmArticlesBean.getItems());
                    } else {
                        // With no items, a placeholder row of view type -1 is added in place of
                        // the list.
                        addEmpty();
                    }
                } else {
                    addEmpty();
                }
                break;
            case NET_DATA_LOAD_MORE:
                FilmArticlesBean articlesBean = JSON.parseObject(o.toString(), FilmArticlesBean.class);
                if (articlesBean != null) {
                    // Items are appended after the existing ones, and page info is taken from this
                    // reply for the next request.
                    pageInfoBean = articlesBean.getPage_info();
                    adapter.addItems(articlesBean.getItems());
                }
                break;
        }
        // Both branches end here, so the loading indicator closes whatever the tag, and load-more
        // is then set up again from the adapter's current state.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout, adapter);
    }

    @Override
    public void error(Object o, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        // setOnLoadMore decides from the stored page info whether to fetch again, and the request
        // asks for the next_page number from the last reply.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
        }
    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void onCreate() {

    }

    public void addEmpty() {
        FilmArticlesBean.ItemsBean itemsBean = new FilmArticlesBean.ItemsBean();
        itemsBean.setViewType(-1);
        addEmptyView(adapter, itemsBean);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    public void getData(int TAG, int page) {
        String[] key = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // Keys and values are matched by index: access token, page number, page size.
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HERO_FILM + ((FilmDetailsActivity) getActivity()).filmId + "/articles", key, value, TAG, false);
    }
}
