/*
 * Hosts a two-page tabbed pager: a DiscoverFragment given the int 8 under its own class-name key,
 * and a MyMarkNeedFragment, with tab titles from R.array.my_mark_lib. The activity registers with
 * the default EventBus in init and unregisters in onDestroy. While it is registered, each
 * CollectEvent makes the second page reload through getData(1, 1001). The succeed and error
 * callbacks do nothing.
 */
package com.belrira.ppb.activity.board.mark;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.discover.DiscoverFragment;
import com.belrira.ppb.activity.morning.my.fragment.MyMarkNeedFragment;
import com.belrira.ppb.base.view.BaseTab2Activity;
import com.belrira.ppb.event.CollectEvent;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyMarkActivity extends BaseTab2Activity {

    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    /**
     * Kept so onEvent can reach the second page; it is assigned only in initData, so it is null
     * until init has run.
     */
    MyMarkNeedFragment myMarkNeedFragment;

    @Override
    public void init() {
        // Paired with the unregister in onDestroy; without that pairing the default bus would keep
        // a reference to the finished activity.
        EventBus.getDefault().register(this);
        initToolbar();
        initData();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_mark;
    }

    private void initToolbar() {
        setToolbar(toolbar, R.string.my_mark_title);
    }

    private void initData() {
        DiscoverFragment discoverFragment = new DiscoverFragment();
        Bundle bundle1 = new Bundle();
        // The key is DiscoverFragment's class name; this page passes 8, where NoticeAllActivity
        // passes 7.
        bundle1.putInt(DiscoverFragment.class.getName(), 8);
        discoverFragment.setArguments(bundle1);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(discoverFragment);
        // List order sets page order: index 0 is the discover page and index 1 the needs page. The
        // inline assignment keeps the field on the same instance the pager shows.
        fragmentList.add(myMarkNeedFragment = new MyMarkNeedFragment());


        setViewPager(fragmentList, R.array.my_mark_lib, slidingTabLayout, viewPager);

    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }

    @Subscribe
    public void onEvent(CollectEvent collectEvent) {
        // @Subscribe has no threadMode, so this runs on whichever thread posted the CollectEvent.
        myMarkNeedFragment.getData(1, 1001);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
