/*
 * Shows a three-column grid of either equipment lease categories (tagActivity 2) or shoot
 * categories (tagActivity 5). builData fills the grid from lists cached in DataBeanUtils, and when
 * the cache is empty it puts the swipe layout into refreshing instead. getData, called from
 * onRefresh, requests the categories with the access token and a kind value. succeed caches the
 * reply, puts a "no limit" entry at its head, rebuilds the grid and turns refreshing off. A
 * FilterNumBean flagged as a city sets the location row's text.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.LocationActivity;
import com.belrira.ppb.activity.main.library.adapter.FilterNewAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFilterFragment;
import com.belrira.ppb.bean.FilterBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.LeaseBean;
import com.belrira.ppb.bean.ShootBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterLeaseFragment extends BaseFilterFragment {


    @BindView(R.id.layouGzdd)
    LayoutLeftRightImg layouGzdd;

    @BindView(R.id.recyclerViewType)
    CineRecyclerView recyclerViewType;
    /**
     * Two adapters share one RecyclerView, and builData attaches whichever matches tagActivity.
     */
    public FilterNewAdapter adapterLease;
    public FilterNewAdapter adapterShoot;

    /**
     * Tags matched in succeed. Both requests go to the same endpoint and differ only in the kind
     * parameter.
     */
    private final int NET_LEASE = 1001;
    private final int NET_SHOOT = 1002;

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        adapterLease = new FilterNewAdapter(getActivity());
        adapterShoot = new FilterNewAdapter(getActivity());
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.item_filter_lease;
    }

    @Override
    public void init() {
        initView();
        // Nested scrolling is turned off so the grid does not scroll separately inside its parent.
        recyclerViewType.initCineRecyclerViewGrid(getActivity(),3);
        recyclerViewType.setNestedScrollingEnabled(false);
        // Position 0 is the "no limit" entry that succeed inserts, so it becomes the default
        // selection.
        adapterLease.setCurrentSelect(0);
        adapterShoot.setCurrentSelect(0);

        builData();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public void firstLoadDate() {
    }

    private void getData() {
        // Only tagActivity 2 and 5 send a request.
        if (LibrayChildActivity.tagActivity == 2) {
            String[] keys = {HttpConfig.ACCSEETOKEN, "kind"};
            String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), HttpConfig.URL_LEASES_SEARCH_EQUIPMENT};
            getLoad(HttpConfig.URL_HOST_LEASE_CATES, keys, values, NET_LEASE, false);
        }
        if (LibrayChildActivity.tagActivity == 5) {
            String[] keys = {HttpConfig.ACCSEETOKEN, "kind"};
            String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), HttpConfig.URL_LEASES_SEARCH_SHOOT};
            getLoad(HttpConfig.URL_HOST_LEASE_CATES, keys, values, NET_SHOOT, false);
        }

    }


    @Override
    public void succeed(Object s, int tag) {
        switch (tag) {
            case NET_LEASE:
                DataBeanUtils.setLeaseBeanList(JSON.parseArray(s.toString(), LeaseBean.class));
                // Puts a "no limit" item with id 0 at the head of the cached list. A reply of
                // three categories therefore becomes four entries, with this one at index 0. The
                // shoot branch does the same with id 11.
                LeaseBean leaseBean=new LeaseBean();
                leaseBean.setId(0);
                leaseBean.setName(getString(R.string.filter_no_limit));
                DataBeanUtils.getLeaseBeanList().add(0,leaseBean);
                builData();
                break;
            case NET_SHOOT:
                DataBeanUtils.setShootBeanList(JSON.parseArray(s.toString(), ShootBean.class));
                ShootBean shootBean=new ShootBean();
                shootBean.setId(11);
                shootBean.setName(getString(R.string.filter_no_limit));
                DataBeanUtils.getShootBeanList().add(0,shootBean);
                builData();
                break;
        }
        // After success the refresh stops and pull is disabled, so the user cannot pull to reload.
        closeRecycler(swipeToLoadLayout);
        swipeToLoadLayout.setRefreshEnabled(false);
    }

    @Override
    public void error(Object o, int tag) {
        closeRecycler(swipeToLoadLayout);
        // On failure the cache stays empty and pull is disabled, so nothing in this fragment
        // retries the request.
        swipeToLoadLayout.setRefreshEnabled(false);
    }


    @Subscribe
    public void onEvent(FilterNumBean numBean) {
        if (numBean.isCity()) {
            layouGzdd.setRightText(numBean.getName());
        }
    }

    private void builData() {
        if (LibrayChildActivity.tagActivity == 2){
            // The cache lives in DataBeanUtils, so a later visit builds from it without sending a
            // request.
            if (DataBeanUtils.getLeaseBeanList().size() > 0) {
                List<FilterBean> filterBeans = new ArrayList<>();
                for (LeaseBean bean: DataBeanUtils.getLeaseBeanList()) {
                    FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_LEASE);
                    filterBean.setLeaseBean(bean);
                    filterBeans.add(filterBean);
                }
                adapterLease.addItems(filterBeans);
                recyclerViewType.setAdapter(adapterLease);
            } else {
                // An empty cache sets the refreshing state rather than sending a request directly;
                // the request itself comes from onRefresh.
                swipeToLoadLayout.setRefreshing(true);
            }
        }
        if (LibrayChildActivity.tagActivity == 5){
            if (DataBeanUtils.getShootBeanList().size() > 0) {
                List<FilterBean> filterBeans = new ArrayList<>();
                for (ShootBean bean: DataBeanUtils.getShootBeanList()) {
                    FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_SHOOT);
                    filterBean.setShootBean(bean);
                    filterBeans.add(filterBean);
                }
                adapterShoot.addItems(filterBeans);
                recyclerViewType.setAdapter(adapterShoot);
            } else {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    }

    @OnClick({R.id.layouGzdd})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.layouGzdd:
                openActivity(LocationActivity.class);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

}
