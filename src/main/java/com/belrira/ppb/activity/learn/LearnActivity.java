/*
 * Shows the member's courses as tabs in a swipeable pager. init sets the toolbar and requests the
 * course list for the logged-in member; when that response arrives with data, succeed builds the
 * tabs. The first tab is a VipUserContentFragment, the second a LearnFragment of type 0, and a
 * third LearnFragment of type 1 is added only when the response says the member has a school. The
 * fragment list and the tab titles are handed together to setViewPager, so their orders must
 * match.
 */
package com.belrira.ppb.activity.learn;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab2Activity;
import com.belrira.ppb.bean.LearnBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.morning5_4_2.HomeTopTabBean;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 展示课程列表
 */
public class LearnActivity extends BaseTab2Activity {
    @Override
    public int getLayoutContextView() {
        return R.layout.activity_learn;
    }

    @Override
    public void init() {
        setToolbar(toolbar, R.string.learn_title);
        getData();
    }

    @Override
    public void succeed(Object obj, int TAG) {
        // Only the response tagged NET_DATA is handled; a null bean or null data leaves the pager
        // without tabs.
        if (TAG == NET_DATA) {
            LearnBean learnBean = JSONObject.parseObject(obj.toString(), LearnBean.class);
            if (learnBean != null && learnBean.getData() != null) {
                addFragment(learnBean);
            }

        }
    }

    /**
     * Failures are ignored, so a failed request leaves the screen with no tabs.
     */
    @Override
    public void error(Object obj, int TAG) {

    }

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    public List<Fragment> fragmentList;
    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;
    /**
     * Tag that matches the course-list response in succeed.
     */
    private final int NET_DATA = 9001;

    public void getData() {
        // The URL is the list host, then the member id, then "/", then the courses path, then the
        // access-token parameter, so both the login bean and the access-token bean must be
        // non-null here.
        String url = HttpConfig.URL_HOST_LEARN_LIST + MyApplication.appConfigBean().getLoginBean().getMember().getId()
                + "/" + HttpConfig.URL_HOST_LEARN_COURSES
                + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token();
        getLoad(url, null, null, NET_DATA, true);
    }

    private void addFragment(LearnBean learnBean) {
        fragmentList = new ArrayList<>();
        // Tab titles are read by index, so the array needs at least two entries, and three when
        // has_school is true.
        String[] tabs = getResources().getStringArray(R.array.community_my_courses);
        List<HomeTopTabBean> homeTopTabList = new ArrayList<>();
        homeTopTabList.add(new HomeTopTabBean(tabs[0]));
        VipUserContentFragment vipUserContentFragment = new VipUserContentFragment();
        Bundle bundle = new Bundle();
        IntentBundleDataBean dataBean = new IntentBundleDataBean();
        dataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_LESSON);
        dataBean.setApiUrl(HttpConfig.URL_HOST_VM_VIP_CONTAINERS_MY);
        // The fragment reads its request setup, the intent type and the API url, from this key.
        bundle.putSerializable("REQUEST_DATA_KEY", dataBean);
        vipUserContentFragment.setArguments(bundle);
        fragmentList.add(vipUserContentFragment);
        homeTopTabList.add(new HomeTopTabBean(tabs[1]));
        LearnFragment learnFragment = new LearnFragment();
        Bundle bundle1 = new Bundle();
        // The int stored under LearnActivity's class name is the LearnFragment's type: 0 lists
        // non-school courses and 1 lists school courses.
        bundle1.putInt(LearnActivity.class.getName(), 0);
        learnFragment.setArguments(bundle1);
        fragmentList.add(learnFragment);
        if (learnBean.isHas_school()) {
            homeTopTabList.add(new HomeTopTabBean(tabs[2]));
            LearnFragment learnFragment1 = new LearnFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt(LearnActivity.class.getName(), 1);
            learnFragment1.setArguments(bundle2);
            fragmentList.add(learnFragment1);
        }
        setViewPager(fragmentList, homeTopTabList, slidingTabLayout, viewPager);
    }
}
