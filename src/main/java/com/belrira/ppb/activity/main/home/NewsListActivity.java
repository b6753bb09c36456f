/*
 * Shows a paged news list with pull-to-refresh and load-more. init() wires the swipe layout and
 * adapter, then turns on refreshing so a first load starts. onRefresh asks for page 1 under
 * NET_DATA and onLoadMore asks for the next page under NET_DATA_MORE; both go through getData, and
 * succeed() either replaces or appends the adapter items by tag. Each reply stores the latest page
 * info, which onLoadMore reads to decide whether another page exists.
 */
package com.belrira.ppb.activity.main.home;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.adapter.NewsListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning.NewsListBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class NewsListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;

    NewsListAdapter adapter;

    /**
     * Paging state from the latest reply of either kind; its next-page value drives onLoadMore.
     */
    PageInfoBean pageInfoBean;

    private final int NET_DATA = 3001;
    public final int NET_DATA_MORE = 3002;

    
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_pub_list;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.tv_home_news_list_title_);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter = new NewsListAdapter(this);
        recyclerView.initCineRecyclerView10White(this);
        recyclerView.setAdapter(adapter);
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object data, int tag) {
        switch (tag){
            case NET_DATA:
                // A refresh reply replaces the list, so the old rows are cleared before parsing.
                adapter.clearItems();
                NewsListBean newsListBean = JSON.parseObject(data.toString(),NewsListBean.class);
                if(newsListBean!=null){
                    pageInfoBean = newsListBean.getPage_info();
                    if(newsListBean.getData().size()>0) {
                        adapter.addItems(newsListBean.getData());
                    }else{
                        NewsListBean emptyBean = new NewsListBean();
                        // -1 marks the empty placeholder row
                        emptyBean.setViewType(-1);
                        // When the first page is empty, a single placeholder row is shown instead
                        // of an empty list.
                        addEmptyView(adapter,emptyBean);
                    }
                }
                break;
            case NET_DATA_MORE:
                NewsListBean newsListBeanMore = JSON.parseObject(data.toString(),NewsListBean.class);
                if(newsListBeanMore!=null){
                    pageInfoBean = newsListBeanMore.getPage_info();
                    // A load-more reply is appended as is, with no empty-list placeholder.
                    adapter.addItems(newsListBeanMore.getData());
                }
                break;
        }
        // Runs for both tags, so both spinners stop and the load-more setting is refreshed from
        // the adapter after every reply.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout,adapter);
    }

    @Override
    public void onRefresh() {
        getData(1,NET_DATA);
    }

    @Override
    public void onLoadMore() {
        if(setOnLoadMore(pageInfoBean,swipeToLoadLayout)){
            // When the list has no rows, the load-more spinner is stopped instead of asking for
            // another page.
            if(adapter.getItemCount()>0){
                getData(pageInfoBean.getNext_page(),NET_DATA_MORE);
            }else{
                swipeToLoadLayout.setLoadingMore(false);
            }

        }
    }

    public void getData(int page,int tag){
        // Keys and values are matched by position: access token, page number as a string, then the
        // fixed page size.
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN,HttpConfig.KEY_PAGE,HttpConfig.KEY_PAGE_PER};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),String.valueOf(page),HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_HOME_NEWS_LIST, keys, values, tag, false);
    }

    @Override
    public void onItemClick(View view, int potion) {

    }

}
