/*
 * Base fragment that puts child fragments in a pager and labels a sliding tab strip with titles
 * taken either from a string-array resource or from a given array. Both overloads build the
 * adapter on the child fragment manager, so the pages live inside this fragment.
 */
package com.belrira.ppb.base.view;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.List;

public abstract class BaseTab2Fragment extends BaseFragment {

    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;

    @BindView(R.id.viewPager)
    public CineViewPage viewPager;

    public void setViewPager(final List<Fragment> fragmentList, int arrayId) {
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        // The limit equals the page count, so every page stays alive and is not recreated when
        // swiped away.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        slidingTabLayout.setViewPager(viewPager, getResources().getStringArray(arrayId));
    }

    public void setViewPager(final List<Fragment> fragmentList, final String[] list) {
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        slidingTabLayout.setViewPager(viewPager,list);
    }
}
