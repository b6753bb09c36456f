/*
 * Shows the user's purchase orders as a paged list with pull-to-refresh and load-more. A refresh
 * requests page 1 under NET_DATA, and load-more requests the next page under NET_DATA_MORE. Both
 * responses come back through succeed, which tells them apart by that action code. pageInfoBean
 * holds the paging info from the latest response, and succeed and onLoadMore both use it to decide
 * whether more pages remain.
 */
package com.belrira.ppb.activity.community.order;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.community.pay.PutOrdersListBean;
import com.belrira.ppb.bean.community.pay.PutOrdersResultBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class OrderListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;

    OrderListAdapter adapter;
    PageInfoBean pageInfoBean;

    /**
     * These action codes go to getLoad and come back to succeed. They must differ so that a
     * refresh reply and a load-more reply are handled differently.
     */
    private final int NET_DATA = 3001;
    public final int NET_DATA_MORE = 3002;

    @Override
    public void init() {
        setToolbar(toolbar, R.string.tv_community_order_list_title);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        adapter = new OrderListAdapter(this);
        recyclerView.initCineRecyclerView10White(this);
        recyclerView.setAdapter(adapter);
        // Starting the refresh indicator makes the layout call onRefresh, so the first page load
        // starts here and not through a direct getData call.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_pub_list;
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    public void succeed(Object object, int action) {
        switch (action) {
            case NET_DATA:
                // A refresh replaces the list, so the old items are cleared before parsing. If
                // parsing yields null, the list stays empty and pageInfoBean keeps its previous
                // value.
                adapter.clearItems();
                PutOrdersListBean listBean = JSON.parseObject(object.toString(), PutOrdersListBean.class);
                if (listBean != null) {
                    pageInfoBean = listBean.getPage_info();
                    // For example, a first page with zero orders adds one bean with view type -1
                    // as a placeholder instead of leaving the list blank.
                    if (listBean.getPurchase_orders().size() > 0) {
                        adapter.addItems(listBean.getPurchase_orders());
                    } else {
                        PutOrdersResultBean emptyBeab = new PutOrdersResultBean();
                        emptyBeab.setViewType(-1);
                        adapter.addItem(emptyBeab);
                    }
                }
                break;
            case NET_DATA_MORE:
                PutOrdersListBean listBean2 = JSON.parseObject(object.toString(), PutOrdersListBean.class);
                if (listBean2 != null) {
                    pageInfoBean = listBean2.getPage_info();
                    // Load-more appends without clearing, so pages build up in the order they were
                    // requested.
                    adapter.addItems(listBean2.getPurchase_orders());
                }
                break;
        }
        // Runs for every action: it ends the refresh or load-more spinner, then lets setOnLoadMore
        // update the load-more state from the newest page info.
        closeRecycler(swipeToLoadLayout);
        setOnLoadMore(pageInfoBean, swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA);
    }

    @Override
    public void onLoadMore() {
        // The result of setOnLoadMore, based on the page info from the last response, decides
        // whether to request. next_page from that info picks the page to fetch.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            if (adapter.getItemCount() > 0) {
                getData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    /**
     * The key and value arrays are parallel, so index i of key pairs with index i of value: access
     * token, page number as a string, and page size. type is the action code that succeed
     * receives.
     */
    public void getData(int page, int type) {
        String[] key = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), page + "", HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_PURCHASE_ORDERS, key, value, type, false);
    }


}
