/*
 * Shows a paged list of recommended talent for the item whose IntentDataBean arrives in the
 * intent. Pull-to-refresh requests page 1 and replaces the list; load-more requests the next_page
 * from the last reply's page info and appends it. Every reply or error closes the refresh and
 * load-more indicators. Without an IntentDataBean, no adapter or listeners are set, and getData
 * sends nothing.
 */
package com.belrira.ppb.activity.needs;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentUserListAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.RecommendNeedsBean;
import com.belrira.ppb.bean.morning.UserTalentListBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

/**
 * 推荐人才列表
 */
public class RecommendNeedsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;
    /**
     * Request codes that tell succeed whether a reply replaces the list or extends it.
     */
    private final int NET_DATA = 10001;
    private final int NET_DATA_MORE = 10002;
    /**
     * Replaced by the page info of each parsed reply; onLoadMore takes next_page from it.
     */
    public PageInfoBean pageInfoBean;
    TalentUserListAdapter adapter;
    IntentDataBean intentDataBean;

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.needs_detailed_item_right_more_refer_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller stores the bean under this class's name.
            intentDataBean = (IntentDataBean) bundle.getSerializable(RecommendNeedsActivity.class.getName());
        }
        if (intentDataBean != null) {
            adapter = new TalentUserListAdapter(this);
            swipeToLoadLayout.setOnRefreshListener(this);
            swipeToLoadLayout.setOnLoadMoreListener(this);
            recyclerView.initCineRecyclerView10White(this);
            recyclerView.setAdapter(adapter);
            // Starts the refreshing state right after setup, so the first page is loaded through
            // the same refresh path as a pull.
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_recommend_needs;
    }

    @Override
    public void succeed(Object data, int netCode) {
        switch (netCode) {
            case NET_DATA:
                // An empty members list adds a placeholder item with view type -1. A non-empty
                // list clears any existing items first, so a refresh replaces rather than appends.
                // A null members list leaves the adapter as it is.
                UserTalentListBean userTalentListBean = JSON.parseObject(data.toString(), UserTalentListBean.class);
                if (userTalentListBean != null) {
                    pageInfoBean = userTalentListBean.getPage_info();
                    if (userTalentListBean.getMembers() != null) {
                        if (userTalentListBean.getMembers().size() == 0) {
                            RecommendNeedsBean eventsBean = new RecommendNeedsBean();
                            eventsBean.setViewType(-1);
                            addEmptyView(adapter, eventsBean);
                        } else {
                            if (adapter.getItemCount() > 0) {
                                adapter.clearItems();
                            }
                            adapter.addItems(userTalentListBean.getMembers());
                        }
                    }
                }
                break;
            case NET_DATA_MORE:
                // Load-more only appends, and only when the page has members. The page info is
                // updated either way.
                UserTalentListBean userTalentListBeanMore = JSON.parseObject(data.toString(), UserTalentListBean.class);
                if (userTalentListBeanMore != null) {
                    pageInfoBean = userTalentListBeanMore.getPage_info();
                    if (userTalentListBeanMore.getMembers() != null) {
                        if (userTalentListBeanMore.getMembers().size() > 0) {
                            adapter.addItems(userTalentListBeanMore.getMembers());
                        }
                    }
                }
                break;
        }
        // Runs after either branch, so both indicators stop whatever the reply held.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object data, int netCode) {
        // Failures only stop the indicators; the list keeps its current items.
        closeRecycler(swipeToLoadLayout);
    }

    /**
     * Builds URL_JOBS_CONDIDATES + id + URL_CONDIDATES with the token, the page number as text
     * (page 2 becomes "2") and the per-page value.
     */
    private void getData(int page, int net_flag) {
        if (intentDataBean != null) {
            getLoad(HttpConfig.URL_JOBS_CONDIDATES + intentDataBean.getId() + HttpConfig.URL_CONDIDATES, new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE}, net_flag, false);
        }
    }

    @Override
    public void onRefresh() {
        getData(1, NET_DATA);
    }

    @Override
    public void onLoadMore() {
        // The request is made only when setOnLoadMore accepts the current page info. With an empty
        // adapter, the load-more indicator is stopped instead of sending a request.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            if (adapter.getItemCount() > 0) {
                getData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }
}
