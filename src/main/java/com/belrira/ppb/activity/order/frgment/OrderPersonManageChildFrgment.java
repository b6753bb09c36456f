/*
 * Shows one tab of people who placed orders on a publication, paging the list with pull-to-refresh
 * and load-more. setArguments supplies the publication and the tab's actType, which picks the sort
 * or filter sent with each page request. getData builds each request, and succeed routes each
 * response by its request code. Marking a person PATCHes the order, updates that row, then
 * refreshes the sibling tabs in the parent activity; messaging first checks whether sending is
 * allowed. checkPosition carries the clicked row from onItemClick to the response that follows.
 */
package com.belrira.ppb.activity.order.frgment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.order.OrderPersonManageActivity;
import com.belrira.ppb.activity.order.adapter.OrderPersonManageChildAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.NeedsBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.SelectPersonBean;
import com.belrira.ppb.bean.UpdataOrderBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;

import java.util.HashMap;
import java.util.Map;

public class OrderPersonManageChildFrgment
        extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    OrderPersonManageChildAdapter adapter;
    /**
     * Request codes passed to getLoad and postLoad and matched against what in succeed.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;
    private final int NET_UPDATA = 1003;
    NeedsBean.PublicationsBean publicationsBean;
    PageInfoBean pageInfoBean;
    /**
     * Row index of the last clicked item, read in succeed when the mark or message-check response
     * arrives.
     */
    int checkPosition;
    int actType;

    @Override
    public void setArguments(Bundle bundle) {
        // Arguments are stored and read here. A missing actType key yields 0, which is the
        // sort-by-date tab.
        super.setArguments(bundle);
        publicationsBean = (NeedsBean.PublicationsBean) bundle.get(OrderPersonManageActivity.class.getName());
        actType = bundle.getInt(getClass().getName());
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // adapter must already exist here; it is created in onCreate.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        adapter = new OrderPersonManageChildAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {
        // getData builds its URL from publicationsBean's id, so no refresh is started without a
        // publication.
        if (publicationsBean != null) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA);
    }

    @Override
    public void onLoadMore() {
        // pageInfoBean comes from the latest page response, and the next page number is read from
        // it.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            getData(pageInfoBean.getNext_page(), NET_DATA_LOAD_MORE);
        }
    }

    /**
     * The actType parameter is the request code handed to getLoad, while the filter comes from the
     * field this.actType. Example: tab 1 asking for page 2 sends the token, page "2" and order
     * "integrity". Tab 2 sends authed instead of an order, and any other tab value adds no filter.
     */
    private void getData(int pageIndex, int actType) {
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        map.put(HttpConfig.KEY_PAGE, String.valueOf(pageIndex));
        switch (this.actType) {
            case 0:
                map.put("order", "date");
                break;
            case 1:
                map.put("order", "integrity");
                break;
            case 2:
                map.put("authed", "true");
                break;
            case 3:
                map.put("order", "star");
                map.put("marked", "true");
                break;
        }
        // The keySet and values of the same unmodified HashMap iterate in matching order, so
        // keys[i] pairs with values[i].
        String[] keys = map.keySet().toArray(new String[map.keySet().size()]);
        String[] values = map.values().toArray(new String[map.values().size()]);
        getLoad(HttpConfig.URL_HOST_PUBLICATION + publicationsBean.getId() + "/orders", keys, values, actType, false);
    }

    @Override
    public void succeed(Object response, int what) {
        switch (what) {
            case NET_DATA:
                SelectPersonBean personBean = JSON.parseObject(response.toString(), SelectPersonBean.class);
                pageInfoBean = personBean.getPage_info();
                // A refresh replaces the whole list. An empty first page instead shows a single
                // viewType -1 placeholder, which the adapter draws as an empty view.
                if (personBean.getPublication().getOrders().size() > 0) {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    adapter.addItems(personBean.getPublication().getOrders());
                } else {
                    SelectPersonBean.PublicationBean.OrdersBean emptyViewBean = new SelectPersonBean.PublicationBean.OrdersBean();
                    emptyViewBean.setViewType(-1);
                    addEmptyView(adapter, emptyViewBean);
                }
                break;
            case NET_DATA_LOAD_MORE:
                SelectPersonBean moreBean = JSON.parseObject(response.toString(), SelectPersonBean.class);
                if (moreBean != null) {
                    pageInfoBean = moreBean.getPage_info();
                    // Load more appends to the list rather than clearing it.
                    adapter.addItems(moreBean.getPublication().getOrders());
                }
                break;
            case NET_UPDATA: {
                UpdataOrderBean updataOrderBean = JSON.parseObject(response.toString(), UpdataOrderBean.class);
                if (updataOrderBean != null) {
                    if (updataOrderBean.isSuccess()) {
                        // Only the marked flag from the server reply is copied, and then only that
                        // row is redrawn.
                        adapter.getDataList().get(checkPosition).setMarked(updataOrderBean.getOrder().isMarked());
                        adapter.notifyItemChanged(checkPosition);
                        // The other tabs are refreshed so their lists reflect the new mark.
                        // Skipping index this.actType assumes that position i in fragmentList
                        // holds the tab whose actType is i. Every entry must also be this fragment
                        // class for the cast to succeed.
                        for (int i = 0; i < ((OrderPersonManageActivity) getActivity()).fragmentList.size(); i++) {
                            if (i != this.actType) {
                                ((OrderPersonManageChildFrgment) ((OrderPersonManageActivity) getActivity()).fragmentList.get(i)).onRefresh();
                            }
                        }
                    } else {
                        CineSnackbarUtils.showSnackBarShort(swipeToLoadLayout, updataOrderBean.getMessage());
                    }

                }
            }
            break;
            // 9017 is the code given to GetDataUtils.getCanSendTo in onItemClick; the reply is
            // passed on together with the member at checkPosition.
            case 9017:
                DataResultUtils.buildIsSendMsg(getContext(), adapter.getItemData(checkPosition).getMember().getId(), adapter.getItemData(checkPosition).getMember().getNonblank_name(), response.toString());
                break;
        }
        // Runs after every handled response, and error does the same, so the swipe layout is
        // closed on both paths.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object response, int what) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onItemClick(View view, int position) {
        checkPosition = position;
        switch (view.getId()) {
            case R.id.tvAlternative:
                // The tag was set in convert to the opposite of the current mark, so this requests
                // the toggled state.
                updataOrder((Boolean) view.getTag(), position);
                break;
            case R.id.tvMessage:
                GetDataUtils.getCanSendTo(this, String.valueOf(adapter.getItemData(checkPosition).getMember().getId()), 9017);
                break;
        }
    }

    /**
     * The body carries an order with only marked set. The order id and access token go in the URL,
     * and the request uses PATCH.
     */
    private void updataOrder(boolean isMarked, int position) {//收藏
        UpdataOrderBean updataOrderBean = new UpdataOrderBean();
        SelectPersonBean.PublicationBean.OrdersBean order = new SelectPersonBean.PublicationBean.OrdersBean();
        order.setMarked(isMarked);
        updataOrderBean.setOrder(order);
        String params = JSON.toJSONString(updataOrderBean);
        postLoad(HttpConfig.URL_ORDER + "/" + adapter.getDataList().get(position).getId() + "?token=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, params, NET_UPDATA, true, HttpManage.PATCH);
    }
}
