/*
 * Base fragment that links a pager of child fragments to a custom tab layout whose items are
 * HomeTopTabBean objects. String titles are wrapped into beans by arrayToList. After the tabs are
 * set, buildPoint marks the tabs whose id the given map flags as true and refreshes only those
 * items.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.tab.CineTabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class BaseTab3Fragment extends BaseFragment  {


    @BindView(R.id.cineTabLayout)
    public CineTabLayout cineTabLayout;

    /**
     * Set only by the resource-id overload; the other overloads leave it unchanged.
     */
    public String[] tabList;

    @BindView(R.id.viewPager)
    public CineViewPage viewPager;

    public void setViewPager(final List<Fragment> fragmentList, int arrayId) {
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        // The limit equals the page count, so every page stays alive.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        tabList = MyApplication.getInstance().getResources().getStringArray(arrayId);
        cineTabLayout.setViewPager(viewPager, arrayToList(tabList), 0);
    }

    public void setViewPager(final List<Fragment> fragmentList, String[] list) {
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        cineTabLayout.setViewPager(viewPager, arrayToList(list), 0);
    }

    public void setViewPager(final List<Fragment> fragmentList, List<HomeTopTabBean> tabList) {
        // Returns quietly when the views are not bound, for example after the binding has been
        // cleared.
        if (viewPager == null) {
            return;
        }
        // Removes child views left by an earlier adapter before attaching the new one.
        if (viewPager.getChildCount() > 0) {
            viewPager.removeAllViews();
        }
        ViewPageFragmentPagerAdapter viewPageFragmentPagerAdapter = new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        viewPager.setAdapter(viewPageFragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        cineTabLayout.setViewPager(viewPager, tabList, 0);
    }

    private List<HomeTopTabBean> arrayToList(String[] list) {
        List<HomeTopTabBean> homeTopTabBeans = new ArrayList<>();
        for (String ch : list) {
            homeTopTabBeans.add(new HomeTopTabBean(ch));
        }
        return homeTopTabBeans;
    }

    public void buildPoint(Map<String, Object> critics) {
        // Does nothing when the map is null or the tab layout has no adapter yet. Only a Boolean
        // true value marks a tab; missing or false entries are skipped, and existing marks are
        // never cleared here. Example: the map {"7": true, "8": false} marks only the tab with id
        // 7. Values must be Boolean, or the cast fails.
        if (critics != null && cineTabLayout.getAdapter() != null) {
            for (int i = 0; i < cineTabLayout.getAdapter().getItemCount(); i++) {
                HomeTopTabBean homeTopTabBean = cineTabLayout.getAdapter().getItemData(i);
                if (!TextUtils.isEmpty(homeTopTabBean.getId())) {
                    if (critics.get(homeTopTabBean.getId()) != null && (boolean) critics.get(homeTopTabBean.getId())) {

                        cineTabLayout.getAdapter().getItemData(i).setPoint(true);
                        // Passes 0 as a payload so that only item i is refreshed.
                        cineTabLayout.getAdapter().notifyItemChanged(i,0);
                    }
                }
            }
        }
    }
}
