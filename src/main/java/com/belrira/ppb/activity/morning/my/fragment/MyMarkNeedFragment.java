/*
 * Shows the user's favorites as a paged list with pull-to-refresh and load-more, backed by a
 * MyCollectAdapter. A refresh requests page 1 tagged NET_DATA_COLLECT, and a load-more requests
 * the next page tagged NET_DATA_COLLECT_LOAD_MORE. The tag comes back in succeed, which replaces
 * the list for a refresh and appends for a load-more. pageInfoBean holds the latest paging info
 * and decides whether another page may be fetched. succeed and error both finish by updating
 * load-more state and closing the refresh indicators.
 */
package com.belrira.ppb.activity.morning.my.fragment;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.collect.MyCollectAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.MyCollectBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class MyMarkNeedFragment extends BaseFragment implements
        OnRefreshListener,
        OnLoadMoreListener,
        OnItemClickListener {

    /**
     * The two request tags must stay distinct, because succeed picks replace or append behaviour
     * only by the tag value.
     */
    public final int NET_DATA_COLLECT = 1001;
    private final int NET_DATA_COLLECT_LOAD_MORE = 1002;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    MyCollectAdapter adapter;
    /**
     * Null until the first successful response; onLoadMore relies on setOnLoadMore to decide
     * whether it is usable.
     */
    PageInfoBean pageInfoBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void init() {
        // The adapter is handed to the recycler view here, so onCreate must already have built it.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        adapter = new MyCollectAdapter(getContext());
    }

    @Override
    public void firstLoadDate() {
        // Puts the layout into its refreshing state. Its refresh listener is this fragment, so the
        // first page is fetched through onRefresh.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object object, int netTag) {
        switch (netTag) {
            case NET_DATA_COLLECT:
                MyCollectBean myCollectBean = JSON.parseObject(object.toString(), MyCollectBean.class);
                if (myCollectBean != null) {
                    pageInfoBean = myCollectBean.getPage_info();
                    // A refresh replaces the list: for example, 20 old items are cleared before
                    // page 1 is added, so items from an earlier load are not duplicated.
                    if (adapter.getDataList().size() > 0)
                        adapter.clearItems();
                    if (myCollectBean.getFavorites().size() == 0) {
                        // An empty page-1 result shows a single placeholder item of view type -1
                        // instead of an empty list.
                        MyCollectBean.FavoritesBean viewEmpty = new MyCollectBean.FavoritesBean();
                        viewEmpty.setViewType(-1);
                        addEmptyView(adapter, viewEmpty);
                    } else {
                        adapter.addItems(myCollectBean.getFavorites());
                    }
                }

                break;
            case NET_DATA_COLLECT_LOAD_MORE:
                MyCollectBean myCollectBean2 = JSON.parseObject(object.toString(), MyCollectBean.class);
                if (myCollectBean2 != null) {
                    pageInfoBean = myCollectBean2.getPage_info();
                    // A load-more appends to the current list, and the rows already shown are
                    // kept.
                    adapter.addItemsUpDate(myCollectBean2.getFavorites());
                }
                break;
        }
        // Runs for both tags, even when parsing gave null, so the refresh and load-more indicators
        // are always closed.
        setOnLoadMore(pageInfoBean, swipeToLoadLayout);
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int netTag) {
        setOnLoadMore(pageInfoBean, swipeToLoadLayout);
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA_COLLECT);
    }

    @Override
    public void onLoadMore() {
        // Only fetches when setOnLoadMore reports that another page exists, and then uses the
        // server-supplied next page number rather than counting pages locally.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            int page = pageInfoBean.getNext_page();
            getData(page, NET_DATA_COLLECT_LOAD_MORE);
        }
    }

    public void getData(int nextPage, int type) {
        // keys and values are matched by index: token, page number, page size. The type value
        // comes back as netTag in succeed or error.
        String[] keys = {
                HttpConfig.ACCSEETOKEN,
                HttpConfig.KEY_PAGE,
                HttpConfig.KEY_PAGE_PER
        };
        String[] values = {
                MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                String.valueOf(nextPage),
                HttpConfig.KEY_PAGE_PER_VALUE
        };
        getLoad(HttpConfig.URL_FAVORITE, keys, values, type, false);
    }

    @Override
    public void onItemClick(View view, int position) {

    }
}
