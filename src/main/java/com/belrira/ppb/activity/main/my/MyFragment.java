/*
 * Shows the signed-in member's profile as item 0 of a pull-to-refresh list. On init, the member
 * JSON cached under "KEY_LOGIN" is drawn at once. A refresh then asks for the member's homepage
 * and chains a second request for social statistics, and succeed tells the two responses apart by
 * request code. The logout event clears the member from item 0, stops push and empties the message
 * tab through MainActivity.
 */
package com.belrira.ppb.activity.main.my;

import android.text.TextUtils;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BoardsSocialityBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.bean.MyFragmentBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 文件描述：我的个人中心
 *
 */
public class MyFragment extends BaseFragment implements OnRefreshListener {


    /**
     * Created in onCreate with no data before init binds it. Position 0 is the member slot that
     * buildMember, succeed and logout all act on.
     */
    MyAdapter myAdapter;
    public MyFragmentBean myFragmentBean;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;
    /**
     * Request codes passed to getLoad and switched on in succeed to tell the homepage response
     * from the statistics response.
     */
    private final int NET_USERINFO = 1001;
    private final int NET_HOMEPAGES = 1002;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_my;
    }

    @Override
    public void onCreate() {
        // Registered here and unregistered in onDestroy, so the subscribers below run for the
        // whole lifetime of the fragment.
        EventBus.getDefault().register(this);
        myAdapter = new MyAdapter(getActivity(), null);
    }

    @Override
    public void firstLoadDate() {
        // Fetches only when logged in, so a first load never opens the login screen; getUserInfo
        // does that on refresh.
        if (MyApplication.appConfigBean.isLogin()) {
            getUserInfo();
        }
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only pull-to-refresh is used, because the list holds a single member item and has
        // nothing to page.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        recyclerView.initCineRecyclerView(getActivity());
        recyclerView.setAdapter(myAdapter);
        // Draws the cached login data before any network reply, so the profile appears without
        // waiting for a request.
        initUserInfoData();
    }

    private void initUserInfoData() {
        if (MyApplication.appConfigBean.isLogin()) {
            String strLogin = (String) CineSpUtils.getData(getActivity(), "KEY_LOGIN", "");
            if (!TextUtils.isEmpty(strLogin)) {
                buildMember(strLogin);
            }
        }
    }


    private void getUserInfo() {
        if (MyApplication.appConfigBean.isLogin()) {
            // The URL ends with the member id, and the access token is sent as the ACCSEETOKEN
            // parameter; both the login bean and the access token bean must be set when logged in.
            getLoad(HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + MyApplication.appConfigBean.getLoginBean().getMember().getId(), new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()}, NET_USERINFO, false);
        } else {
            // The refresh animation is closed before the login screen opens, since no response
            // will arrive to close it.
            closeRecycler(swipeToLoadLayout);
            openActivity(LoginNewActivity.class);
        }
    }


    private void getUserStatistics() {
        getLoad(HttpConfig.URL_HOST_BOARDS_SOCIALITY, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token()}, NET_HOMEPAGES, false);
    }

    /**
     * Does nothing if parsing yields null or no member. Otherwise it stores the member under
     * "user_info", swaps item 0 and updates the global login bean so later requests use the fresh
     * member.
     */
    private void buildMember(String result) {
        UserInfoMemberBean userInfoMemberBean = JSON.parseObject(result, UserInfoMemberBean.class);
        if (userInfoMemberBean != null && userInfoMemberBean.getMember() != null) {
            CineSpUtils.putData(getActivity(), "user_info", JSON.toJSONString(userInfoMemberBean.getMember()));
            myFragmentBean = new MyFragmentBean(101);
            myFragmentBean.setMembersBean(userInfoMemberBean.getMember());
            // Removing and then inserting at 0 keeps exactly one member item at the head instead
            // of stacking a new one on each refresh.
            myAdapter.removeItem(0);
            myAdapter.addItem(myFragmentBean, 0);
            myAdapter.notifyDataSetChanged();
            MyApplication.appConfigBean.getLoginBean().setMember(userInfoMemberBean.getMember());
        }
    }

    @Override
    public void succeed(Object result, int requestCode) {
        switch (requestCode) {
            case NET_USERINFO:
                // The statistics response is written into item 0's member, so it depends on
                // buildMember having placed a member there.
                getUserStatistics();
                buildMember(result.toString());
                break;
            case NET_HOMEPAGES:
                BoardsSocialityBean boardsSocialityBean = JSON.parseObject(result.toString(), BoardsSocialityBean.class);
                if (boardsSocialityBean != null) {
                    myAdapter.getItemData(0).getMembersBean().setBoardsSocialityBean(boardsSocialityBean);
                    myAdapter.notifyItemChanged(0);
                }
                break;
        }
        // Runs for either request code, so each reply stops the spinner.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object result, int requestCode) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        getUserInfo();
    }

    @Subscribe
    public void onEvent(LoginBean event) {
        // Setting refreshing on the layout starts the refresh animation, which leads into
        // onRefresh and a new homepage request.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEvent(UserInfoMemberBean event) {
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * A second subscriber for the same event type, so a login post runs both this method and
     * onEvent(LoginBean).
     */
    @Subscribe
    public void onEventLogin(LoginBean event) {
        swipeToLoadLayout.setRefreshing(true);

    }

    @Subscribe
    public void onEventLogout(LogoutBean event) {
        // On an empty list there is no item to clear, but the list is still redrawn and scrolled
        // to the top.
        if (!myAdapter.getDataList().isEmpty()) {
            myAdapter.getDataList().get(0).setMembersBean(null);
        }
        myAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
        stopJpush();
        clearMessage();
    }

    private void stopJpush() {
        JPushInterface.stopPush(getActivity());
    }

    /**
     * Assumes the host is MainActivity. It clears its message list, shows the empty placeholder
     * and hides the badge on tab index 2.
     */
    private void clearMessage() {
        ((MainActivity) getActivity()).messageFragment.adapter.clearItems();
        ((MainActivity) getActivity()).messageFragment.addEmpty();
        ((MainActivity) getActivity()).jpTabBar.hideBadge(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
