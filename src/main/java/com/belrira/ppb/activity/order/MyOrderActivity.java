/*
 * Shows the signed-in member's orders as a paged, pull-to-refresh list and lets the user start a
 * message to an order's employer. getData requests a page with a tag, and the succeed callback
 * routes on that tag. A refresh replaces the list, a load-more appends to it, and tag 9017 handles
 * the send-permission check. pageInfoBean holds the latest page info and decides whether load-more
 * continues. pos carries the tapped row from onItemClick to the later 9017 response.
 */
package com.belrira.ppb.activity.order;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.order.adapter.MyOrderAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseSwipeActivity;
import com.belrira.ppb.bean.MyOrderBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import org.greenrobot.eventbus.Subscribe;

public class MyOrderActivity extends BaseSwipeActivity implements SwipeRefreshLayout.OnRefreshListener, OnItemClickListener {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    MyOrderAdapter myOrderAdapter;

    /**
     * Page info from the most recent successful list response; onLoadMore reads its next page,
     * where 0 means no page remains.
     */
    PageInfoBean pageInfoBean;
    /**
     * Row whose message button was tapped, kept until the tag 9017 response arrives, because that
     * response carries no position.
     */
    int pos;

    /**
     * Tags passed to getData and matched in succeed to tell an append from a full replace.
     */
    private final int NET_DATA_LOADMORE = 1002;//加载更多
    private final int NET_DATA_REFRESH = 1003;//刷新

    @Override
    public void init() {
        setToolbar(toolbar, R.string.my_order_title);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The activity serves as both context and click listener, so message-button taps come back
        // to onItemClick below.
        myOrderAdapter = new MyOrderAdapter(this, this);
        initView();
        swipeRecyclerView.setAdapter(myOrderAdapter);
        // The first load asks for page 1 with the refresh tag, so the list is replaced rather than
        // appended.
        getData(1, NET_DATA_REFRESH);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_order;
    }

    @Override
    public void onLoadMore() {
        // A next page of 0 means the last page was reached, so load-more is closed. Otherwise the
        // next page is requested and the footer is marked finished with more data still expected.
        if (pageInfoBean.getNext_page() != 0) {
            getData(pageInfoBean.getNext_page(), NET_DATA_LOADMORE);
            swipeRecyclerView.loadMoreFinish(false, true);
        } else {
            swipeRecyclerView.loadMoreFinish(true, false);
        }
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA_REFRESH);
    }

    @Override
    public void succeed(Object data, int tag) {
        MyOrderBean myFollowBean;
        switch (tag) {
            case NET_DATA_LOADMORE:
                myFollowBean = JSON.parseObject(data.toString(),
                        MyOrderBean.class);
                if (myFollowBean != null) {
                    pageInfoBean = myFollowBean.getPage_info();
                    myOrderAdapter.addItemsUpDate(myFollowBean.getOrders());
                }
                break;
            case NET_DATA_REFRESH:
                myFollowBean = JSON.parseObject(data.toString(),
                        MyOrderBean.class);
                if (myFollowBean != null) {
                    pageInfoBean = myFollowBean.getPage_info();
                    // A refresh replaces the whole list, so old rows are cleared before the new
                    // page or the placeholder goes in.
                    if (myOrderAdapter.getDataList().size() > 0) {
                        myOrderAdapter.clearItems();
                    }
                    // An empty first page is shown as one placeholder item with view type -1,
                    // which MyOrderAdapter renders with EmptyHolder instead of an order row.
                    if (myFollowBean.getOrders().size() == 0) {
                        MyOrderBean.OrdersBean newsBean = new MyOrderBean.OrdersBean();
                        newsBean.setViewType(-1);
                        addEmptyView(myOrderAdapter, newsBean);
                    } else {
                        myOrderAdapter.addItems(myFollowBean.getOrders());
                    }
                    swipeRecyclerView.scrollToPosition(0);
                }
                break;
            // Reply to the send-permission check started in onItemClick; pos picks the employer of
            // the tapped row.
            case 9017:
                DataResultUtils.buildIsSendMsg(this, myOrderAdapter.getItemData(pos).getEmployer().getId(), myOrderAdapter.getItemData(pos).getEmployer().getNonblank_name(), data.toString());
                break;
        }
        // Runs after every tag, so the load-more state and the refresh spinner are updated after
        // each response.
        loadMoreIsData(pageInfoBean);
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void error(Object data, int tag) {
        // On any failure the spinner stops and load-more is closed, so a failed page is not
        // retried by scrolling.
        swipeRefreshLayout.setRefreshing(false);
        swipeRecyclerView.loadMoreFinish(true, false);
    }

    public void getData(int current_page, int tag) {
        // Keys and values are matched by index, so both arrays must keep the same order; for page
        // 2 the second value is "2".
        String[] keyStrings = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "q[publisher_id_eq]"};
        String[] valuesStrings = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(current_page), HttpConfig.KEY_PAGE_PER_VALUE, String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId())};
        getLoad(HttpConfig.URL_HOST_MEMBERS + "/" + MyApplication.appConfigBean().getLoginBean().getMember().getId() + "/orders", keyStrings, valuesStrings, tag, false);
    }

    @Subscribe
    public void onEventMark(JPushEvent mark) {
        // Push events of type 2 reload page 1 with the refresh tag, which replaces the list.
        if (mark.getType() == 2) {
            getData(1, NET_DATA_REFRESH);
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        switch (v.getId()) {
            case R.id.tvMessage:
                // Saved for the tag 9017 reply, which needs the same row to find the employer's id
                // and name.
                pos = position;
                GetDataUtils.getCanSendTo(this, String.valueOf(myOrderAdapter.getItemData(position).getEmployer().getId()), 9017);
                break;
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {

    }
}
