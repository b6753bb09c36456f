/*
 * Connects a list of fragments to a pager and to a sliding tab strip that the subclass passes in.
 * Both public setViewPager variants turn their title source into a string array and hand it to the
 * private one. The private one sets the adapter, keeps every page in memory and links the strip.
 */
package com.belrira.ppb.base.view;

import androidx.fragment.app.Fragment;

import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

/**
 * A screen of pages under a sliding tab strip. The screen binds its own strip and pager and hands
 * them in, so the base binds no views. Its screens (e.g. the player screens) share, so it carries
 * the share menu.
 */
public abstract class BaseTab2Activity extends BaseShareActivity {

    /**
     * Tab titles from a string array, matched to the pages by position; every page stays alive.
     */
    public void setViewPager(List<Fragment> fragmentList, int arrayId, SlidingTabLayout slidingTabLayout, CineViewPage viewPager) {
        setViewPager(fragmentList, getResources().getStringArray(arrayId), slidingTabLayout, viewPager);
    }

    /**
     * Tab titles from the tab beans' names.
     */
    public void setViewPager(List<Fragment> fragmentList, List<HomeTopTabBean> tabList, SlidingTabLayout slidingTabLayout, CineViewPage viewPager) {
        // Titles and pages are paired by index, so the tab list and the fragment list must have
        // the same order.
        String[] titles = new String[tabList.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = tabList.get(i).getName();
        }
        setViewPager(fragmentList, titles, slidingTabLayout, viewPager);
    }

    private void setViewPager(List<Fragment> fragmentList, String[] titles, SlidingTabLayout slidingTabLayout, CineViewPage viewPager) {
        ViewPageFragmentPagerAdapter adapter = new ViewPageFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        slidingTabLayout.setViewPager(viewPager, titles);
    }
}
