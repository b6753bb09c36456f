package com.belrira.ppb.activity.ppb;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.HomeFragmentBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.bean.ShortBean;
import com.belrira.ppb.bean.morning.HeroJobsCountBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PpbHomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    PageInfoBean pageInfoBean;


    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    PpbHomesAdapter homeAdapter;
    /**
     * Request tags; succeed and error tell responses apart by these values.
     */
    private final int NET_DATA = 1001;
    private final int NET_DATA_LOADMORE = 1003;
    public final static int NET_DATA_JOB_COUNT = 1004;
    public final static int NET_DATA_JOB_COUNT_MARK_READ = 1005;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getContext());
        recyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        // initView hands this adapter to the recycler view and sets its click listener, so it must
        // exist by then.
        homeAdapter = new PpbHomesAdapter(getActivity());
    }

    @Override
    public void firstLoadDate() {
        // The first load goes through the refresh indicator rather than calling getData directly.
        swipeToLoadLayout.setRefreshing(true);
    }

    private void initAdapterView() {
        initLibary();
        initPlate();
    }

    private void initBanner(){
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean(100);
        homeAdapter.addItem(homeFragmentBean);
    }

    private void initPlate() {
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean(101);
        homeAdapter.addItem(homeFragmentBean);
    }

    private void initShareCode() {
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean(103);
        homeAdapter.addItem(homeFragmentBean);
    }

    @Override
    public void succeed(Object data, int tagInt) {
        if (tagInt == NET_DATA) {
            ShortBean shortBeanResult = JSON.parseObject(data.toString(), ShortBean.class);
            if (shortBeanResult != null) {
                pageInfoBean = shortBeanResult.getPage_info();
                // A page-1 result rebuilds the list: rows 104, 105, 106 from initLibary, then 101,
                // then one 102 row per news item.
                if (homeAdapter.getItemCount() > 0) {
                    homeAdapter.clearItems();
                }
                initAdapterView();
                buildNewsData(shortBeanResult);

                //获取招聘数据
                getZpData();
            }else{
                // An unparsable page-1 result adds an error row (-1) and keeps existing rows.
                HomeFragmentBean homeFragmentBean = new HomeFragmentBean(-1);
                homeAdapter.addItem(homeFragmentBean);
            }
        }
        // Load-more results are appended; nothing is cleared.
        if (tagInt == NET_DATA_LOADMORE) {
            ShortBean shortBeanResult = JSON.parseObject(data.toString(), ShortBean.class);
            if (shortBeanResult != null) {
                pageInfoBean = shortBeanResult.getPage_info();
                buildNewsData(shortBeanResult);
            }
        }
        if (tagInt == NET_DATA_JOB_COUNT) {
            HeroJobsCountBean heroJobsCountBean = JSON.parseObject(data.toString(), HeroJobsCountBean.class);
            refreshViewZP(heroJobsCountBean);
        }
        if (tagInt == NET_DATA_JOB_COUNT_MARK_READ) {
            getZpData();
        }
        // Runs for every tag, including job-count and mark-read responses.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object data, int tagInt) {
        closeRecycler(swipeToLoadLayout);
        CineToast.showLong(R.string.net_error_request_failed);
        // Every failed request, job-count ones included, appends another -1 row to the current
        // list.
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean(-1);
        homeAdapter.addItem(homeFragmentBean);
    }

    @Override
    public void onLoadMore() {
        // pageInfoBean stays null until a page has loaded, so load-more does nothing before that.
        if (pageInfoBean != null) {
            if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
                getData(NET_DATA_LOADMORE, String.valueOf(pageInfoBean.getNext_page()));
            }
        }
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at page 1; its response clears and rebuilds the list.
        getData(NET_DATA, "1");
    }

    private void getData(int tag, String page) {
        // Without a token bean no request is sent; an empty token is only logged.
        if (MyApplication.appConfigBean.getAccessTokenBean() != null) {
            if (TextUtils.isEmpty(MyApplication.appConfigBean.getAccessTokenBean().getAccess_token())) {
                CineLog.e(HttpConfig.ACCSEETOKEN + "为空");
                return;
            }
            getLoad(HttpConfig.URL_SHORTCUTS,
                    new String[]{HttpConfig.ACCSEETOKEN, "page"}
                    , new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(), page}
                    , tag, false);
        }
    }

    //新闻
    private void buildNewsData(ShortBean shortBeanResult) {
        if (shortBeanResult != null) {
            List<HomeFragmentBean> datas = new ArrayList<>();
            for (ShortBean.ShortcutsBean shortcutsBean : shortBeanResult.getShortcuts()) {
                HomeFragmentBean homeFragmentBean = new HomeFragmentBean(102);
                homeFragmentBean.setShortcutsBean(shortcutsBean);
                datas.add(homeFragmentBean);
            }
            homeAdapter.addItems(datas);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A successful need post reloads the list from page 1.
     */
    @Subscribe
    public void onEvent(PutNeedsSecessBean putNeedsSecessBean){
        onRefresh();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any failure while reading the tag or the text is dropped, so such a click does nothing.
        try {
            switch (view.getId()) {
                case R.id.itemLibrary:
                    // The tag must be an Integer; mark-read is posted only while it is positive.
                    if ((int)view.getTag()>0) {
                        postMakeZp();
                    }
                    break;
                case R.id.edView:
                    Bundle bundle = new Bundle();
                    MemberBean bean = new MemberBean();
                    // The first two characters are skipped; the rest is converted with base 36 and
                    // narrowed to int as the user id.
                    int uId = (int) AppUtils.toDecimalism(((EditText) view).getText().toString().substring(2, (((EditText) view).getText().toString().length())), 36);
                    bean.setId(uId);
                    // The key is the target activity's class name; the value is the id as text.
                    bundle.putString(UserInfoActivity.class.getName(), String.valueOf(uId));
                    openActivity(UserInfoActivity.class, bundle);
                    break;
            }
        } catch (Exception e) {
        }

    }

    private void initLibary() {
        HomeFragmentBean homeFragmentBean = new HomeFragmentBean(104);
        homeAdapter.addItem(homeFragmentBean);

        HomeFragmentBean homeItems = new HomeFragmentBean(105);
        homeAdapter.addItem(homeItems);

        HomeFragmentBean homeCurrently = new HomeFragmentBean(106);
        homeAdapter.addItem(homeCurrently);
    }

    private void getZpData() {
        // No parameters are sent; the response comes back tagged NET_DATA_JOB_COUNT.
        getLoad(HttpConfig.URL_MORNING_MEMBERS_INDIRECT_NETWORK_JOBS_COUNT,
                null
                , null
                , NET_DATA_JOB_COUNT, false);
    }

    //Mark招聘状态为已读
    private void postMakeZp(){
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean.getAccessTokenBean().getAccess_token());
        // Its response (NET_DATA_JOB_COUNT_MARK_READ) re-requests the unread count.
        postLoad(HttpConfig.URL_MORNING_COUNT_MARK_READ, map, null, NET_DATA_JOB_COUNT_MARK_READ, false, null);
    }

    /**
     * 刷新招聘数据
     * @param heroJobsCountBean
     */
    private void refreshViewZP(HeroJobsCountBean heroJobsCountBean){
        if (heroJobsCountBean!=null){
            // Position 1 is the 105 row added by initLibary after the 104 row; a list shorter than
            // two rows throws here.
            HomeFragmentBean homeFragmentBean = homeAdapter.getDataList().get(1);
            homeFragmentBean.setZpCount(heroJobsCountBean.getJobs_count_unread());
            homeAdapter.notifyItemRangeChanged(1, 1);
        }
    }
}
