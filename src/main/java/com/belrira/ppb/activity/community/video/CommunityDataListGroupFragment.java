/*
 * Builds a two-tab pager where each tab is a VipUserContentFragment. Both tabs get the same
 * containers URL and differ only in the community intent type set in a serialized
 * IntentBundleDataBean. init does all the work, assembling both fragments and handing them to the
 * base class's setViewPager.
 */
package com.belrira.ppb.activity.community.video;

import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.base.view.BaseTab2Fragment;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 *视频库大标题分组
 *
 */
public class CommunityDataListGroupFragment extends BaseTab2Fragment {

    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;


    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_community_datalisg_droup;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void init() {
        // Paints the tab strip white before the pages are attached.
        slidingTabLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorFFFFFF));
        List<Fragment> fragmentList = new ArrayList<>();
        // First tab uses the my-community intent type. Each tab gets its own Bundle and bean, so
        // one tab's arguments never alias the other's.
        VipUserContentFragment fragment = new VipUserContentFragment();
        Bundle bundle = new Bundle();
        IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
        intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_COMMUNITY);
        intentBundleDataBean.setApiUrl(HttpConfig.URL_HOST_VM_VIP_CONTAINERS_MY);
        // Both tabs store their bean under this same key.
        bundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        // Second tab uses the my-library intent type and is built from fresh objects rather than
        // by editing the first tab's bean.
        fragment = new VipUserContentFragment();
        bundle = new Bundle();
        intentBundleDataBean = new IntentBundleDataBean();
        intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_HOME_MY_LIB);
        intentBundleDataBean.setApiUrl(HttpConfig.URL_HOST_VM_VIP_CONTAINERS_MY);
        bundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
        fragment.setArguments(bundle);
        fragmentList.add(fragment);
        // The list, community first and library second, is passed along with the my_community_tab
        // string array that supplies the tab titles.
        setViewPager(fragmentList,R.array.my_community_tab);

    }

    @Override
    public void firstLoadDate() {
    }

    /**
     * This fragment sends no requests of its own, so these network callbacks and the lifecycle
     * hooks around them do nothing.
     */
    @Override
    public void succeed(Object object, int requestCode) {

    }

    @Override
    public void error(Object error, int requestCode) {
    }

}
