/*
 * Lists courses of one kind in a pull-to-refresh list and opens the player for a tapped course.
 * onCreate registers for EventBus and creates the adapter, which init then attaches to the
 * RecyclerView. firstLoadDate starts a refresh; onRefresh fetches the course list when logged in
 * or opens the login screen otherwise. succeed rebuilds the list from the response, keeping
 * non-school courses when actType is 0 and school courses otherwise, and adds an empty placeholder
 * row when nothing remains. Logout events clear the list, and login events start a fresh refresh.
 */
package com.belrira.ppb.activity.learn;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.adapter.LearnAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LearnBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.recycler.DividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LearnFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        // getArguments must be non-null, so this fragment has to be created with the bundle
        // LearnActivity builds.
        actType = getArguments().getInt(LearnActivity.class.getName());
        swipeToLoadLayout.setOnRefreshListener(this);
        // Loading more is off because one request returns the whole list.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 0, R.drawable.divider10_bg));
        // Relies on onCreate having already created the adapter.
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        adapter = new LearnAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {
        // The first load goes through the refresh indicator rather than calling getData directly.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object obj, int TAG) {
        if (TAG == NET_DATA) {
            LearnBean learnBean = JSONObject.parseObject(obj.toString(), LearnBean.class);
            // Old rows are cleared before new ones are added, so a refresh replaces the list
            // instead of appending to it.
            if (adapter.getDataList().size() > 0) {
                adapter.clearItems();
            }
            if (learnBean.getData() != null) {
                // A member with a school makes the host's tabs visible and the pager swipeable;
                // the casts assume the host is LearnActivity.
                if (learnBean.isHas_school()) {
                    ((LearnActivity) (getActivity())).slidingTabLayout.setVisibility(View.VISIBLE);
                    ((LearnActivity) (getActivity())).viewPager.setCanScroll(true);
                }
                for (LearnBean.DataBean item : learnBean.getData()) {
                    // Example: with items A (is_school false) and B (is_school true), type 0 shows
                    // only A and type 1 shows only B.
                    if (actType == 0) {
                        if (!item.isIs_school()) {
                            adapter.addItem(item);
                        }
                    } else {
                        if (item.isIs_school()) {
                            adapter.addItem(item);
                        }
                    }
                }
                // When data is null this check is skipped, so the list stays cleared without a
                // placeholder.
                if (adapter.getDataList().size() == 0) {
                    //empty
                    buildEmptyData();
                }
            }
        }
        // The refresh indicator is closed whatever the tag or content of the response.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object obj, int TAG) {
        closeRecycler(swipeToLoadLayout);
        // The placeholder is added only when the list is empty, so rows from an earlier load stay
        // visible after a failed refresh.
        if (adapter.getItemCount() == 0) {
            buildEmptyData();
        }
    }

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    LearnAdapter adapter;
    /**
     * 0 for non-school courses and 1 for school courses, taken from the arguments bundle.
     */
    int actType;

    @Override
    public void onRefresh() {
        // Without a login there is no member id or token to build the URL from, so the spinner is
        // closed and the login screen is opened instead.
        if (MyApplication.appConfigBean().isLogin()) {
            getData(1);
        } else {
            closeRecycler(swipeToLoadLayout);
            OpenActivityUtils.openLoginAct(getContext());
        }
    }

    private void buildEmptyData() {
        // A DataBean with viewType -1 serves as the adapter's empty-state row.
        LearnBean.DataBean temp = new LearnBean.DataBean();
        temp.setViewType(-1);
        addEmptyView(adapter, temp);
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The course id is passed under LearnPlayActivity's class name, the key that activity
        // reads its id from.
        bundle.putInt(LearnPlayActivity.class.getName(), adapter.getItemData(position).getId());
        openActivity(LearnPlayActivity.class, bundle);
    }



    public void getData(int page) {
        String url = HttpConfig.URL_HOST_LEARN_LIST + MyApplication.appConfigBean().getLoginBean().getMember().getId()
                + "/" + HttpConfig.URL_HOST_LEARN_COURSES
                + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token();
        getLoad(url, null, null, NET_DATA, false);
    }

    /**
     * Tag that matches this fragment's list request in succeed.
     */
    public final int NET_DATA = 1001;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventLogout(LogoutBean logOutBean) {
        adapter.clearItems();
        buildEmptyData();
    }

    @Subscribe
    public void onEvent(LoginBean event) {
        // After a login, a refresh reloads the list for the new member.
        swipeToLoadLayout.setRefreshing(true);
    }
}
