/*
 * Runs the needs screen: a toolbar, an embedded NeedsFragment, and three filter panels (area
 * picker, type pager and top-level grid) that open over a dimming backdrop. init registers with
 * EventBus, passes VIP_NEED to the fragment when the intent has extras, builds the type pager,
 * starts the province-then-city area load and fills the grid. Tab clicks go through showAnima,
 * which uses the shared AnimationUtils state to keep one panel open at a time. Tapping the
 * backdrop, pressing Back while it shows, or receiving a FilterNumBean event closes the open
 * panel. The EventBus registration in init is paired with the unregister in onDestroy.
 */
package com.belrira.ppb.activity.needs;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.adapter.FilterTabNeedAdapter;
import com.belrira.ppb.activity.needs.fragment.NeedsFilterTypeTabFragment;
import com.belrira.ppb.activity.needs.fragment.NeedsFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.ProvinceBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.view.layout.FilterTab3;
import com.belrira.ppb.view.layout.LayoutArea;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.CineTopTab;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NeedsActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.filterTab3)
    FilterTab3 needsFilterTab;

    @BindView(R.id.backblack)
    View viewBlack;

    @BindView(R.id.viewArea)
    LayoutArea viewArea;

    @BindView(R.id.needsFilterTypeTab)
    View needsFilterTypeTab;

    @BindView(R.id.recyclerNeeds)
    CineRecyclerView recyclerNeeds;

    @BindView(R.id.cineTopTab)
    CineTopTab navigationTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Pager adapter over fragmentList, which holds the three type-filter fragments at positions 0
     * to 2.
     */
    FragmentPagerAdapter pagerAdapter;
    List<Fragment> fragmentList;


    NeedsFragment needsFragment;




    /**
     * Request codes passed to getLoad and matched in succeed to tell the city reply from the
     * province reply.
     */
    private final int NET_CITY = 100;

    private final int NET_PROVINCE = 101;

    /**
     * Filled from the intent extras stored under this class's name; stays null when the intent has
     * no extras.
     */
    public CommunityDataBean communityDataBean;

    /**
     * Shared panel state: listView is the panel last shown or toggled, and backView is the dimming
     * backdrop.
     */
    AnimationUtils animationUtils = new AnimationUtils();



    @Override
    public void init() {
        EventBus.getDefault().register(this);
        setToolbar(toolbar, R.string.needs_title_boolbar);
        // Looked up from the layout and null-checked below before arguments are set on it.
        needsFragment = (NeedsFragment) getSupportFragmentManager().findFragmentById(R.id.needsFragment);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The caller must store the bean under NeedsActivity's class name, because that is the
            // key read here.
            communityDataBean = (CommunityDataBean) bundle.getSerializable(getClass().getName());
            if(needsFragment != null) {
                Bundle bundleSend = new Bundle();
                // With any extras present, the fragment is put into VIP_NEED mode, keyed by
                // NeedsFragment's class name.
                bundleSend.putSerializable(NeedsFragment.class.getName(), NeedsFragment.ActType.VIP_NEED);
                needsFragment.setArguments(bundleSend);
            }
        }
        initTabType();
        // Level "2" fetches provinces; the city request (level "3") is sent from succeed once this
        // reply arrives.
        getDataLocaton("2", NET_PROVINCE);
        initNeeds();
    }

    /**
     * Each fragment gets its index (0, 1, 2) under NeedsFilterTypeTabFragment's class name, and
     * the adapter returns them by position.
     */
    private void initTabType() {
        NeedsFilterTypeTabFragment eventsFilterTypeTabFragment = new NeedsFilterTypeTabFragment();
        Bundle bundleTab0 = new Bundle();
        bundleTab0.putInt(NeedsFilterTypeTabFragment.class.getName(),0);
        eventsFilterTypeTabFragment.setArguments(bundleTab0);


        NeedsFilterTypeTabFragment eventsFilterTypeTabFragment2 = new NeedsFilterTypeTabFragment();
        Bundle bundleTab1 = new Bundle();
        bundleTab1.putInt(NeedsFilterTypeTabFragment.class.getName(),1);
        eventsFilterTypeTabFragment2.setArguments(bundleTab1);

        NeedsFilterTypeTabFragment eventsFilterTypeTabFragment3 = new NeedsFilterTypeTabFragment();
        Bundle bundleTab2 = new Bundle();
        bundleTab2.putInt(NeedsFilterTypeTabFragment.class.getName(),2);
        eventsFilterTypeTabFragment3.setArguments(bundleTab2);
        fragmentList = new ArrayList<>();

        fragmentList.add(eventsFilterTypeTabFragment);
        fragmentList.add(eventsFilterTypeTabFragment2);
        fragmentList.add(eventsFilterTypeTabFragment3);
        // getItem returns the instances built above rather than creating new ones.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // Attached after setAdapter so the tab strip sees the three pages.
        navigationTab.setViewPager(viewPager);
    }

    private void initNeeds(){
        // Two-column grid of the needsTop strings; the adapter receives this class's name.
        recyclerNeeds.setLayoutManager(new GridLayoutManager(this,2));
        recyclerNeeds.setAdapter(new FilterTabNeedAdapter(this,getResources().getStringArray(R.array.needsTop),NeedsActivity.class.getName()));
    }



    @OnClick(R.id.backblack)
    public void onClickView() {
        hideAnima();
    }

    @Override
    public void succeed(Object data, int netCode) {
        // The province reply triggers the city request and is kept in provinceBeanList, so it is
        // there when the city reply reaches buildData.
        if(netCode == NET_PROVINCE){
            getDataLocaton("3", NET_CITY);
            provinceBeanList = JSON.parseArray(data.toString(), ProvinceBean.class);
        }
        if(netCode == NET_CITY){
            List<CityBean> cityBeanList = JSON.parseArray(data.toString(), CityBean.class);
            // buildData takes both lists: the provinces saved from the earlier NET_PROVINCE reply
            // and the cities parsed here.
            viewArea.buildData(provinceBeanList, cityBeanList);
        }
    }

    @Override
    public void error(Object data, int netCode) {

    }


    /**
     * Tab 1 toggles the area panel, tab 2 the type pager container, and tab 3 the needs grid.
     */
    @OnClick({R.id.layoutTab1, R.id.layoutTab2, R.id.layoutTab3})
    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.layoutTab1:
                showAnima(viewArea);
                break;
            case R.id.layoutTab2:
                showAnima(needsFilterTypeTab);
                break;
            case R.id.layoutTab3:
                showAnima(recyclerNeeds);
                break;
        }
    }

    /**
     * Toggles a panel so that one is open at a time. Example: the area panel is open and tab 2 is
     * tapped; the ids differ and the area panel is visible, so it is hidden. The type panel then
     * becomes listView and is not visible, so showWhat opens it. Tapping tab 2 again finds it
     * visible and hides it.
     */
    private void showAnima(View targetView) {
        if (animationUtils.listView != null) {
            if (animationUtils.listView.getId() != targetView.getId() && animationUtils.listView.getVisibility() == View.VISIBLE) {
                hideAnima();
            }
        }
        animationUtils.backView = viewBlack;
        animationUtils.listView = targetView;
        if (animationUtils.listView.getVisibility() == View.VISIBLE) {
            hideAnima();
        } else {
            animationUtils.showWhat();
        }
    }

    private void hideAnima() {
        animationUtils.hideWhat();
    }

    /**
     * Province list from the NET_PROVINCE reply, read when the city reply arrives.
     */
    List<ProvinceBean> provinceBeanList;

    /**
     * When the static LayoutArea.areaBeanList already has entries, the area view is rebuilt from
     * it and no request is sent. Otherwise it sends a GET to URL_AREAS_LEVEL plus the level, with
     * the access token, and stateCode comes back in succeed or error.
     */
    private void getDataLocaton(String level, int stateCode) {
        if (LayoutArea.areaBeanList.size() > 0) {
            viewArea.buildLocation();
            return;
        }
        getLoad(HttpConfig.URL_AREAS_LEVEL + level, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, stateCode, false);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_needs;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the backdrop is visible, Back is consumed to close the panel, so only a later
        // press reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (viewBlack.getVisibility() == View.VISIBLE) {
                hideAnima();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in init so events no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 筛选结果事件到达时收起筛选面板
     */
    @Subscribe
    public void onEvent(FilterNumBean havSearchBean) {
        // The event's contents are ignored; its arrival alone closes the panel.
        hideAnima();
    }


}
