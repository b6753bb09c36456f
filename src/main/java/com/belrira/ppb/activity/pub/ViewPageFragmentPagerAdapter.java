/*
 * The page count is the list size and getItem returns the fragment at the same index, so pages map
 * one to one onto list entries.
 */
package com.belrira.ppb.activity.pub;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager, one page per fragment, in list order.
 */
public class ViewPageFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragmentList;

    public ViewPageFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty pager instead of throwing.
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
