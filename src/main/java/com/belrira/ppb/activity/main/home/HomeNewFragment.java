/*
 * Shows the logged-in member's boards in a two-column list that reloads on pull and pages in more
 * on scroll. A refresh starts by putting the swipe layout into its refreshing state, which leads
 * through onRefresh to getData. The answer comes back in succeed or error, tagged with a task id,
 * and both paths stop the swipe indicators. EventBus events for login, logout and board changes
 * either restart that refresh or empty the list. That is why the fragment registers with the bus
 * in onCreate and unregisters in onDestroy.
 */
package com.belrira.ppb.activity.main.home;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateAndSetBoardActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.ppb.PpbHomeActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.event.BoardCloseEvent;
import com.belrira.ppb.event.BoardUpdataEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeNewFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;

    HomeNewAdapter adapter;

    /**
     * Task ids passed to getLoad and handed back to succeed, so a first-page load can be told
     * apart from an appended page.
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;

    /**
     * Paging state from the latest response; it stays null until the first successful response.
     */
    PageInfoBean pageInfoBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_home_new;
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewGridNoDecoration(getActivity(), 2);
        initAdapter();
    }

    private void initAdapter() {
        adapter = new HomeNewAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
    }

    @Override
    public void firstLoadDate() {
        // Does not call getData directly; setting the layout to refreshing sends the first load
        // through onRefresh and its login check.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object object, int task_id) {
        switch (task_id) {
            case NET_DATA:
                PublicBoardsBean publicBoardsBean = JSON.parseObject(object.toString(), PublicBoardsBean.class);
                pageInfoBean = publicBoardsBean.getPage_info();
                // A refresh replaces the list: the old adapter is emptied and a new one is
                // installed before page one is added. A null board list leaves the new adapter
                // empty.
                adapter.clearItems();
                initAdapter();
                if (publicBoardsBean.getBoards() != null) {
                    adapter.addItems(publicBoardsBean.getBoards());
                }
                break;
            case NET_DATA_LOAD_MORE:
                PublicBoardsBean boardsBean = JSON.parseObject(object.toString(), PublicBoardsBean.class);
                // Appends without any reset; a null parse result keeps both the old page info and
                // the list.
                if (boardsBean != null) {
                    pageInfoBean = boardsBean.getPage_info();
                    adapter.addItems(boardsBean.getBoards());
                }
                break;
        }
        // Runs whatever the task id, so the pull and load indicators stop after every response.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int task_id) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        if (MyApplication.appConfigBean.isLogin()) {
            getData(NET_DATA, 1);
        } else {
            // When logged out, no request is made: the indicator is stopped and the login screen
            // opens.
            closeRecycler(swipeToLoadLayout);
            openActivity(LoginNewActivity.class);
        }

    }

    @Override
    public void onItemClick(View view, int position) {
        // Positions 0 to 3 go to fixed destinations, and any other position opens
        // BoardDetailedActivity with the adapter item at that position. Position 1 is the only
        // fixed one opened without a login check.
        switch (position) {
            case 0:
                if (MyApplication.appConfigBean.isLogin()) {
                    openActivity(CreateAndSetBoardActivity.class);
                } else {
                    openActivity(LoginNewActivity.class);
                }
                break;
            case 1:
                openActivity(PpbHomeActivity.class);
                break;
            case 2:
                if (MyApplication.appConfigBean.isLogin()) {
                    WebViewUtils.openCineWebViewFragment(getActivity(),
                            new WebBean(HttpConfig.URL_WEB_LEARN, getString(R.string.learn_home_title)));
                } else {
                    openActivity(LoginNewActivity.class);
                }
                break;
            case 3:
                if (MyApplication.appConfigBean.isLogin()) {
                    WebViewUtils.openCineWebView(getActivity(),
                            new WebBean(HttpConfig.URL_WEB_JOBS));
                } else {
                    openActivity(LoginNewActivity.class);
                }
                break;
            default:
                Bundle bundle = new Bundle();
                bundle.putSerializable(BoardDetailedActivity.class.getName(), adapter.getItemData(position));
                openActivity(BoardDetailedActivity.class, bundle);
                break;
        }

    }

    public void getData(int net_id, int page) {
        // The path is built from the logged-in member's id, so callers must be logged in, and both
        // callers check isLogin first. It sends the token, the page, a fixed page size and mode
        // wide_joined.
        getLoad(HttpConfig.URL_HOST_BOARDS_MEMBERS_HOME + MyApplication.appConfigBean.getLoginBean().getMember().getId() + HttpConfig.URL_BOARDS,
                new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "mode"},
                new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE, "wide_joined"},
                net_id, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventLogout(LogoutBean logoutBean) {
        // Logout empties the list and installs a fresh adapter without reloading.
        adapter.clearItems();
        initAdapter();
    }

    @Subscribe
    public void onEvent(LoginBean loginBean) {
        // Each login or board event restarts a refresh, which reloads page one.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEvent(PublicBoardsBean.BoardsBean boardsBean) {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadMore() {
        if (MyApplication.appConfigBean.isLogin()) {
            // The next page is requested only when setOnLoadMore returns true, using the next page
            // number from the last response.
            if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
                getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
            }
        } else {
            openActivity(LoginNewActivity.class);
            closeRecycler(swipeToLoadLayout);
        }

    }

    @Subscribe
    public void onEvent(BoardCloseEvent boardCloseEvent){
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEvent(BoardUpdataEvent boardUpdataEvent){
        swipeToLoadLayout.setRefreshing(true);
    }
}
