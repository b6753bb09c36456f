/*
 * Shows the signed-in user's favorites as a paged, pull-to-refresh list. init sets up the list and
 * asks for page 1 under the NET_DATA_COLLECT tag. succeed branches on that tag: a first-page reply
 * replaces the adapter contents, and a load-more reply appends to them. Each reply stores its page
 * info in pageInfoBean, which onLoadMore then reads to decide whether to request next_page.
 * Pull-to-refresh and any CollectEvent both reload page 1.
 */
package com.belrira.ppb.activity.collect;

import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseSwipeActivity;
import com.belrira.ppb.bean.MyCollectBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.event.CollectEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import org.greenrobot.eventbus.Subscribe;

public class MyCollectActivity extends BaseSwipeActivity implements SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    MyCollectAdapter adapter;

    /**
     * Request tags passed to getLoad and handed back to succeed or error, so one callback can tell
     * a first-page load from a next-page load.
     */
    private final int NET_DATA_COLLECT = 1001;
    private final int NET_DATA_COLLECT_LOAD_MORE = 1002;

    /**
     * Paging state from the most recent successful reply; null until the first reply parses, and
     * onLoadMore dereferences it.
     */
    PageInfoBean pageInfoBean;

    @Override
    public void init() {
        setToolbar(toolbar,R.string.my_collect_titile);
        initView();
        swipeRefreshLayout.setOnRefreshListener(this);
        // Reports the list as non-empty with more to come, so load-more can fire before the first
        // reply arrives.
        swipeRecyclerView.loadMoreFinish(false, true);
        adapter = new MyCollectAdapter(this);
        swipeRecyclerView.setAdapter(adapter);
        getData(1,NET_DATA_COLLECT);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_collect;
    }

    @Override
    public void succeed(Object result, int netTag) {
        switch (netTag){
            case NET_DATA_COLLECT:
                MyCollectBean myCollectBean = JSON.parseObject(result.toString(), MyCollectBean.class);
                if (myCollectBean!=null) {
                    this.pageInfoBean = myCollectBean.getPage_info();
                    // Clears old items before adding, so a refresh or CollectEvent reload replaces
                    // the list instead of appending page 1 again.
                    if (adapter.getDataList().size() > 0) adapter.clearItems();
                    if(myCollectBean.getFavorites().size()==0){
                        // placeholder item rendered as the empty view
                        MyCollectBean.FavoritesBean favoritesBean = new MyCollectBean.FavoritesBean();
                        // View type -1 is the value MyCollectAdapter maps to the empty layout, so
                        // an empty page shows that single placeholder row.
                        favoritesBean.setViewType(-1);
                        addEmptyView(adapter,favoritesBean);
                    }else {
                        adapter.addItems(myCollectBean.getFavorites());
                    }
                }
                break;
            case NET_DATA_COLLECT_LOAD_MORE:
                MyCollectBean nextBean = JSON.parseObject(result.toString(), MyCollectBean.class);
                if (nextBean!=null) {
                    this.pageInfoBean = nextBean.getPage_info();
                    adapter.addItemsUpDate(nextBean.getFavorites());
                }
                break;
        }
        // Runs for both tags, and also when parsing gave null, in which case the previous
        // pageInfoBean is reused.
        loadMoreIsData(pageInfoBean);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        getData(1,NET_DATA_COLLECT);
    }

    @Override
    public void onLoadMore() {
        if (pageInfoBean.getNext_page() > 0 || !TextUtils.isEmpty(String.valueOf(pageInfoBean.getNext_page()))) {
            // With current_page 3 and total_page 3 no request is made and load-more is closed;
            // with current_page 2 of 3, next_page is requested.
            if (pageInfoBean.getCurrent_page() == pageInfoBean.getTotal_page()) {
                swipeRecyclerView.loadMoreFinish(true, false);
            } else {
                getData(pageInfoBean.getNext_page(),NET_DATA_COLLECT_LOAD_MORE);
                // Reports more data right away, while the request is still pending; the reply then
                // appends through addItemsUpDate.
                swipeRecyclerView.loadMoreFinish(false, true);
            }
        } else {
            swipeRecyclerView.loadMoreFinish(true, false);
        }
    }

    @Override
    public void error(Object object, int netTap) {
        // A failed request still stops the refresh spinner and re-applies the last known paging
        // state, so the list is not left loading.
        loadMoreIsData(pageInfoBean);
        swipeRefreshLayout.setRefreshing(false);
    }


    private void getData(int page,int netTag) {
        // Keys and values are parallel arrays paired by index: access token, page number as a
        // string, and a fixed page size.
        String[] key = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_FAVORITE, key, value, netTag, false);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        // Any favorite change posted as a CollectEvent reloads from page 1, which clears and
        // rebuilds the list.
        getData(1,NET_DATA_COLLECT);
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {

    }
}
