/*
 * Base for tabbed fragments. A NavigationTabStrip drives a CineViewPage whose pages are child
 * fragments. setViewPager must run after both views are bound.
 */
package com.belrira.ppb.base.view;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.view.widget.CineViewPage;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.List;

public abstract class BaseNTabFragment extends BaseFragment {

    @BindView(R.id.navigationTab)
    public NavigationTabStrip navigationTab;

    @BindView(R.id.viewPager)
    public CineViewPage viewPager;

    /**
     * Uses the child fragment manager, so the pages belong to this fragment. The offscreen limit
     * equals the page count, so with 3 fragments all 3 stay alive when tabs change. The strip is
     * set to tab 0 before it is linked to the pager.
     */
    public void setViewPager(final List<Fragment> fragmentList) {
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        navigationTab.setTabIndex(0);
        navigationTab.setViewPager(viewPager);
    }
}
