/*
 * Hosts one community list screen, picked from the IntentBundleDataBean stored in the intent
 * extras under "REQUEST_DATA_KEY". buildView sets the toolbar and adds a content fragment for each
 * type. The tags-list type also asks for tag categories; succeed passes these to the filter drawer
 * fragment and reveals the app bar. The filter button and the back key both close the end drawer
 * first. A CommunityPayResultEvent refreshes the content fragment if one exists.
 */
package com.belrira.ppb.activity.community;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.activity.community.video.CommunityDataListGroupFragment;
import com.belrira.ppb.activity.main.careerfairs.TalentFilterFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.morning.TalentFilterTopClassBean;
import com.belrira.ppb.event.community.CommunityPayResultEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ActivityStackUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.ViewTopFilter;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CommunityDataListGroupActivity extends BaseShareActivity {
    @BindView(R.id.rootToobarView)
    View rootToobarView;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    @BindView(R.id.tvToobarRight)
    TextViewIcon tvToobarRight;

    @BindView(R.id.drawerLayout)
    public DrawerLayout drawerLayout;
    @BindView(R.id.viewTopFilter)
    public ViewTopFilter viewTopFilter;

    @BindView(R.id.appBarLayout)
    AppBarLayout appBarLayout;

    public VipUserContentFragment vipUserContentFragment;

    public TalentFilterFragment talentFilterFragment;

    public IntentBundleDataBean intentBundleDataBean;

    private final int NET_DATA_TAG_CATES=1003;
    @Override
    public void init() {
        updateStatusBar(rootToobarView, Color.WHITE);
        Bundle bundle = getIntent().getExtras();
        ActivityStackUtils.getInstance().addActivity(this);
        // This fragment is taken from the layout, not added in code; succeed relies on it being
        // present when the categories reply arrives.
        talentFilterFragment = (TalentFilterFragment) getSupportFragmentManager().findFragmentById(R.id.talentFilterFragment);
        if (bundle != null)
            buildView(bundle);

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_community_data_list_group;
    }

    private void buildView(Bundle savedInstanceState) {
        // The argument is the intent extras, not saved state. Without a bean, no fragment is added
        // and the screen stays empty.
        intentBundleDataBean = (IntentBundleDataBean) savedInstanceState.getSerializable("REQUEST_DATA_KEY");
        if (intentBundleDataBean == null)
            return;
        switch (intentBundleDataBean.getCommunityIntentType()) {
            case COMMUNITY_HOME_MORE:
                if (!TextUtils.isEmpty(intentBundleDataBean.getCommunityDataBean().getTitle()))
                    tvToobarTitle.setText(intentBundleDataBean.getCommunityDataBean().getTitle());
                vipUserContentFragment = new VipUserContentFragment();
                // The whole extras bundle is passed on, so the fragment can read the same
                // "REQUEST_DATA_KEY" entry.
                vipUserContentFragment.setArguments(savedInstanceState);
                getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, vipUserContentFragment).commit();
                break;
            case COMMUNITY_HOME_MY_COMMUNITY:
                tvToobarTitle.setText(R.string.tv_community_my_title);
                tvToobarRight.setText(R.string.tv_community_my_order_icon);
                tvToobarRight.setVisibility(View.VISIBLE);
                tvToobarRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebBean webBean = new WebBean(HttpConfig.URL_HOST_MEMBERS_ORDERS);
                        webBean.setHaveShareBt(false);
                        webBean.setName(getString(R.string.morning_my_userinfo_my_community_ordder_name));
                        webBean.setUnUpdataTitle(true);
                        WebViewUtils.openCineWebView(CommunityDataListGroupActivity.this, webBean);
                    }
                });
                // This branch leaves vipUserContentFragment null, so payment events do not refresh
                // anything on this screen.
                getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, new CommunityDataListGroupFragment()).commit();
                break;
            case COMMUNITY_TAGS_LIST:
                if (!TextUtils.isEmpty(intentBundleDataBean.getCommunityInfoBean().getName()))
                    tvToobarTitle.setText(intentBundleDataBean.getCommunityInfoBean().getName());
                vipUserContentFragment = new VipUserContentFragment();
                vipUserContentFragment.setArguments(savedInstanceState);
                getSupportFragmentManager().beginTransaction().add(R.id.layoutFragment, vipUserContentFragment).commit();
                // The content fragment is created before the filter button is wired up, because
                // that button's clear action uses vipUserContentFragment.
                getViewTopFilter();
                setViewTopFilter();
                break;
        }
    }

    @OnClick(R.id.tvToobarBack)
    public void onClicks(View v) {
        switch (v.getId()) {
            case R.id.tvToobarBack:
                onBackPressed();
                break;
        }
    }


    @Subscribe
    public void onEvent(CommunityPayResultEvent event) {
        CineLog.e("刷新视频页");
        // Only the home-more and tags-list types create this fragment, hence the null check.
        if (vipUserContentFragment != null)
            vipUserContentFragment.onRefresh();
    }

    @Override
    public void onBackPressed() {
        // While the filter drawer is open, back only closes it; a second press leaves the
        // activity.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void succeed(Object result, int netTag) {
        switch (netTag){
            case NET_DATA_TAG_CATES:
                List<TalentFilterTopClassBean> list = JSON.parseArray(result.toString(), TalentFilterTopClassBean.class);
                // The app bar and filter tabs appear only when at least one category arrives; an
                // empty or failed reply keeps them hidden.
                if (list!=null&&list.size()>0){
                    viewTopFilter.btFilter.setTextColor(ContextCompat.getColor(this,R.color.color185A8D));
                    appBarLayout.setVisibility(View.VISIBLE);
                    talentFilterFragment.setViewPager(list);
                }
                break;
        }
    }

    private void setViewTopFilter() {
        // The default label is the filter text plus its icon; the click handler compares against
        // this to tell the default state from a keyword state.
        final String str = getString(R.string.filter_toolbar_filter) + getString(R.string.filter_toolbar_filter_icon);
        viewTopFilter.btFilter.setText(str);
        viewTopFilter.btFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // default label toggles the filter drawer; any other label clears the keyword search
                if (viewTopFilter.btFilter.getText().toString().equals(str)) {
                    if (drawerLayout.isDrawerOpen(Gravity.END)) {
                        drawerLayout.closeDrawer(Gravity.END);
                    } else {
                        drawerLayout.openDrawer(Gravity.END);
                    }
                } else {
                    viewTopFilter.btFilter.setText(str);
                    // Clears the keyword in the fragment's request data, then puts its swipe
                    // layout into the refreshing state.
                    vipUserContentFragment.intentBundleDataBean.setKeyword(null);
                    vipUserContentFragment.swipeToLoadLayout.setRefreshing(true);
                }
            }
        });
    }

    private void getViewTopFilter(){
        // Reads the extras again instead of the field; they are non-null here because buildView
        // runs only when the extras exist.
        Bundle bundle =getIntent().getExtras();
        IntentBundleDataBean intentBundleDataBean= (IntentBundleDataBean) bundle.getSerializable("REQUEST_DATA_KEY");
        if (intentBundleDataBean!=null&&intentBundleDataBean.getCommunityInfoBean()!=null){
            // The tag categories are requested for the community's id, sent as container_id and
            // paired by index with its key.
            String[] key = {HttpConfig.ACCSEETOKEN, "container_id"};
            String[] value = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(intentBundleDataBean.getCommunityInfoBean().getId())};
            getLoad(HttpConfig.URL_CONTAINERS_TAGS_CATES,key,value,NET_DATA_TAG_CATES,false);
        }
    }
}
