/*
 * Loads the home recommendation feed and shows it as a list of typed sections. The adapter is
 * created in onCreate, before init attaches it and registers this fragment as the pull-to-refresh
 * listener. firstLoadDate and onRefresh both call getData, which requests the feed under request
 * code NET_DATA. succeed parses the JSON array, replaces any items already shown, tags each
 * section with a view type taken from its module name and appends it. An empty or null result adds
 * a single placeholder item instead. succeed, error and onNoNetWork all stop the refresh
 * indicator.
 */
package com.belrira.ppb.activity.main.home.child;

import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.MorningHomeFragment;
import com.belrira.ppb.activity.main.home.child.adapter.RecommendAdapter;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.List;

public class RecommendFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener {
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Request code passed to getLoad and checked in succeed to recognise this feed's response.
     */
    public final int NET_DATA = 3001;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;
    RecommendAdapter adapter;

    @Override
    public void onCreate() {
        adapter = new RecommendAdapter(getContext());
    }

    @Override
    public void init() {
        // Starts analytics page timing under the first home_tab2 title; onDestroy ends it under
        // the same title.
        StatService.onPageStart(getContext(), getResources().getStringArray(R.array.home_tab2)[0]);
        swipeToLoadLayout.setOnRefreshListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getContext());
        recyclerView.setAdapter(adapter);
        // The parent fragment is cast to MorningHomeFragment, so this fragment must be hosted by
        // one; its btPut view is passed to the recycler view along with the swipe layout.
        recyclerView.setViewShow(swipeToLoadLayout, ((MorningHomeFragment) getParentFragment()).btPut);
    }

    @Override
    public void firstLoadDate() {
        // The first load asks for a loading dialog, while onRefresh passes false.
        getData(true);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void succeed(Object tag, int id) {
        if (id == NET_DATA) {
            List<HomeRecommendBean> homeRecommendBeans = JSON.parseArray(tag.toString(), HomeRecommendBean.class);
            if (homeRecommendBeans != null) {
                if (homeRecommendBeans.size() > 0) {
                    if (adapter.getDataList().size() > 0) {
                        // Items are cleared only when some already exist, so the first load
                        // appends to an empty list. isRefresh is set on the adapter before the
                        // clear.
                        adapter.isRefresh = true;
                        adapter.clearItems();
                    }
                    // map each module name to its adapter view type
                    for (HomeRecommendBean homeRecommendBean : homeRecommendBeans) {
                        // A module not listed here keeps whatever view type the bean already had,
                        // and it is still added to the list.
                        switch (homeRecommendBean.getModule()) {
                            case "banners":
                                // banners and several other types are read through the adapter
                                // instance, while news and icons are read as static fields of
                                // RecommendAdapter.
                                homeRecommendBean.setViewType(adapter.banners);
                                break;
                            case "headlines":
                                homeRecommendBean.setViewType(adapter.headlines);
                                break;
                            case "news":
                                homeRecommendBean.setViewType(RecommendAdapter.news);
                                break;
                            case "case_selection":
                                homeRecommendBean.setViewType(adapter.caseSelection);
                                break;
                            case "photographer_bible":
                                // This section is also stored in AscActivity's static field, so
                                // AscActivity can reach it after this response; each later
                                // response overwrites it.
                                AscActivity.homeRecommendBean=homeRecommendBean;
                                homeRecommendBean.setViewType(adapter.photographer_bible);
                                break;
                            case "interview":
                                homeRecommendBean.setViewType(adapter.interview);
                                break;
                            case "live":
                                homeRecommendBean.setViewType(adapter.live);
                                break;
                            case "openclass":
                                homeRecommendBean.setViewType(adapter.openclass);
                                break;
                            case "mystudy":
                                homeRecommendBean.setViewType(adapter.mystudy);
                                break;
                            case "recommend_courses":
                                homeRecommendBean.setViewType(adapter.recommend_courses);
                                break;
                            case "icons":
                                homeRecommendBean.setViewType(RecommendAdapter.icons);
                                break;
                        }
                        adapter.addItem(homeRecommendBean);

                    }
                } else {
                    // An empty array yields a single item with view type -1 in place of any
                    // sections.
                    HomeRecommendBean homeRecommendBean = new HomeRecommendBean();
                    homeRecommendBean.setViewType(-1);
                    adapter.addItem(homeRecommendBean);
                }
            } else {
                // A null parse result goes down the same -1 placeholder path as an empty array.
                HomeRecommendBean homeRecommendBean = new HomeRecommendBean();
                homeRecommendBean.setViewType(-1);
                adapter.addItem(homeRecommendBean);
            }
        }
        // This runs for every request id, not just NET_DATA, so any successful response ends the
        // refresh indicator before load-more is configured from the adapter.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout, adapter);
    }

    @Override
    public void error(Object tag, int id) {
        // A failure only stops the indicator; the list keeps whatever it already showed.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    @Override
    public void onNoNetWork(BaseBean tag) {
        closeRecycler(swipeToLoadLayout);
    }

    private void getData(boolean withDialog) {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        // The token is read from the app config on each call, so a refresh sends the current
        // token.
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOME_RECOMMEND_FEED, keys, values, NET_DATA, withDialog);
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the page timing that init started, using the same tab title.
        StatService.onPageEnd(getContext(), getResources().getStringArray(R.array.home_tab2)[0]);
    }
}
