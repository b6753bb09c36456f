/*
 * Runs the film search for the keyword in SearchActivity.searchContent and shows the results in a
 * grid with pull-to-refresh and load-more. A refresh requests page 1, and load-more requests the
 * next page recorded in pageInfoBean. The request tag is passed to postLoad and matched again in
 * succeed, which either replaces or appends the films. The adapter is created in onCreate and must
 * exist before init attaches it.
 */
package com.belrira.ppb.activity.morning.search;

import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.FilmEditDataBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.UserInfoWorksBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.HashMap;
import java.util.Map;

public class FilmListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;


    FilmListAdapter adapter;
    PageInfoBean pageInfoBean;

    /**
     * Request tags: NET_DATA replaces the list with page 1, and NET_DATA_LOAD_MORE appends a later
     * page.
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;


    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        setRecyclerLoadMore(swipeToLoadLayout, adapter);
    }

    @Override
    public void onCreate() {
        adapter = new FilmListAdapter(getContext());
    }

    @Override
    public void firstLoadDate() {
        // The first load is only started when a keyword has been entered; otherwise the list is
        // left as it is.
        if (!TextUtils.isEmpty(SearchActivity.searchContent)) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_DATA:
                UserInfoWorksBean userInfoWorksBeans = JSON.parseObject(o.toString(), UserInfoWorksBean.class);
                pageInfoBean = userInfoWorksBeans.getPage_info();
                // A non-empty first page replaces any earlier rows. An empty one switches the grid
                // to one column, so the -1 placeholder spans the full width.
                if (userInfoWorksBeans.getFilms().size() > 0) {
                    // Restores two columns in case a previous empty search left the grid at one.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    adapter.addItems(userInfoWorksBeans.getFilms());
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
                    addEmpty();
                }
                break;
            case NET_DATA_LOAD_MORE:
                UserInfoWorksBean bean = JSON.parseObject(o.toString(), UserInfoWorksBean.class);
                // A null parse result leaves both pageInfoBean and the list unchanged.
                if (bean != null) {
                    pageInfoBean = bean.getPage_info();
                    adapter.addItems(bean.getFilms());
                }
                break;
        }
        // Both tags end here, so a finished request always stops the indicator and re-evaluates
        // load-more against the new data.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout,adapter);
    }

    @Override
    public void error(Object o, int tag) {
        // Failures only stop the indicator; the list and pageInfoBean keep their last values, so a
        // later load-more asks for the same page again.
        closeRecycler(swipeToLoadLayout);
    }

    /**
     * A bean with view type -1 is rendered by FilmListAdapter as the layout_empty placeholder
     * instead of a film card.
     */
    public void addEmpty() {
        FilmEditDataBean bean = new FilmEditDataBean();
        bean.setViewType(-1);
        addEmptyView(adapter,bean);
    }

    /**
     * Each request sends the access token, the page number, the fixed page size and the current
     * keyword; type comes back as the tag in succeed.
     */
    public void getData(int type, int page) {
        Map<String, String> options = new HashMap<>();
        options.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        options.put(HttpConfig.KEY_PAGE, String.valueOf(page));
        options.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);
        options.put("keyword", SearchActivity.searchContent);
        postLoad(HttpConfig.URL_SEARCH_FILM, options, null, type, false, null);
    }


    @Override
    public void onLoadMore() {
        // Paging follows the server: the requested page is next_page from the last response, not a
        // local counter.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout))
            getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
    }

    @Override
    public void onRefresh() {
        // With an empty keyword there is nothing to search, so the indicator is closed at once
        // instead of sending a request.
        if (!TextUtils.isEmpty(SearchActivity.searchContent)) {
            getData(NET_DATA, 1);
        } else {
            closeRecycler(swipeToLoadLayout);
        }
    }

}
