/*
 * Provides tab strip and pager fields bound from the layout, plus helpers for filter panels.
 * Titles are set with setHeadView and pages with setViewPager. The job-type and city panels read
 * their trees from CineSpUtils under the bean class name. When nothing is cached, the server is
 * asked instead, and the panel stays empty until buildJobData or buildCityData is called with the
 * answer.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.bean.BoardCityBean;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.widget.BoardUserCityTabFilter;
import com.belrira.ppb.view.widget.BoardUserJobTypeTabFilter;
import com.belrira.ppb.view.widget.CineViewPage;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.List;

/**
 * A screen of pages under a tab strip (R.id.navigationTab over R.id.viewPager), with the job-type
 * and city filter panels that member lists share.
 */
public abstract class BaseTabActivity extends BaseAddressBooksActivity {

    /**
     * Bound by id, so the layout of every subclass must contain both views before any helper here
     * is used.
     */
    @BindView(R.id.navigationTab)
    public NavigationTabStrip navigationTab;

    @BindView(R.id.viewPager)
    public CineViewPage viewPager;

    /** Tab titles from a string array. */
    public void setHeadView(int arrayId) {
        setHeadView(getResources().getStringArray(arrayId));
    }

    public void setHeadView(String[] titles) {
        // Titles go straight onto the strip, and the pager is linked separately in setViewPager.
        navigationTab.setTitles(titles);
    }

    /**
     * Every page stays alive off screen; the strip starts on the first tab.
     */
    public void setViewPager(List<Fragment> fragmentList) {
        ViewPageFragmentPagerAdapter adapter = new ViewPageFragmentPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(fragmentList.size());
        navigationTab.setTabIndex(0);
        navigationTab.setViewPager(viewPager);
    }

    /**
     * Fills the job-type panel from the cached tree, or asks the server (answer 9002).
     */
    public void getJobType(BoardUserJobTypeTabFilter filter) {
        // Cached under the bean class's full name. An empty string means nothing has been stored
        // yet.
        String result = CineSpUtils.getData(this, BoardJobTypeBean.class.getName(), "");
        if (TextUtils.isEmpty(result)) {
            GetDataUtils.getWorkType(this);
        } else {
            buildJobData(result, filter);
        }
    }

    /**
     * Fills the city panel from the cached tree, or asks the server (answer 9001).
     */
    public void getCityType(BoardUserCityTabFilter filter) {
        String result = CineSpUtils.getData(this, BoardCityBean.class.getName(), "");
        if (TextUtils.isEmpty(result)) {
            GetDataUtils.getCityType(this);
        } else {
            buildCityData(result, filter);
        }
    }

    /** An empty tree leaves the panel as it was. */
    public void buildJobData(String result, BoardUserJobTypeTabFilter filter) {
        // The text must be a JSON array of job-type beans.
        List<BoardJobTypeBean> beanList = JSON.parseArray(result, BoardJobTypeBean.class);
        if (beanList != null && beanList.size() > 0) {
            filter.buildJobType(beanList);
        }
    }

    public void buildCityData(String result, BoardUserCityTabFilter filter) {
        // As with jobs, an empty or null list leaves the city panel untouched.
        List<BoardCityBean> beanList = JSON.parseArray(result, BoardCityBean.class);
        if (beanList != null && beanList.size() > 0) {
            filter.buildCityType(beanList);
        }
    }
}
