/*
 * Hosts a two-page ViewPager under a top tab bar, with TalentFragment on page 0 and
 * NeedsMainFragment on page 1, plus three buttons whose clicks all go to onClicks. The base
 * class's init calls initFragment, which hands both pages and a title array to setViewPager and
 * then registers this fragment as the pager's page listener. The more button, shown only on page
 * 0, builds share text and a query suffix from the static TalentFragment.filterMap. The search
 * button opens SearchActivity on the tab matching the current page, and the put button asks
 * MainActivity to show its put view.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.needs.fragment.NeedsMainFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab3Fragment;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.ApringAnimationUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CareerFairsFrgment extends BaseTab3Fragment implements ViewPager.OnPageChangeListener {
    @BindView(R.id.viewTopTab)
    View viewTopTab;
    @BindView(R.id.btMore)
    View btMore;
    @BindView(R.id.btSearch)
    View btSearch;
    @BindView(R.id.btPut)
    public View btPut;
    /**
     * Page instances created in initFragment; the order they are added to the list fixes their
     * pager positions.
     */
    public TalentFragment talentFragment;
    public NeedsMainFragment ppbHomeFragment;
    ApringAnimationUtils apringAnimationUtils = new ApringAnimationUtils();

    @Override
    public void init() {
        initFragment();
    }

    private void initFragment() {
        talentFragment = new TalentFragment();
        ppbHomeFragment = new NeedsMainFragment();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(talentFragment);
        fragmentList.add(ppbHomeFragment);
        // Adding TalentFragment first makes it page 0, which the search branch and onPageSelected
        // both test for.
        setViewPager(fragmentList, R.array.home_career_fairs2);
        // Registering here routes scroll and selection events of the pager to the three callbacks
        // at the end of this class.
        viewPager.addOnPageChangeListener(this);
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_career_fairs;
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }

    @OnClick({R.id.btMore, R.id.btSearch, R.id.btPut})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.btMore:
                StringBuffer shareTitleBuff = new StringBuffer();//分享标题
                StringBuffer shareURLBuff = new StringBuffer();//分享连接参数部分
                // With an empty filter map, the title is just the base share string and the link
                // gets no suffix. Entries whose value equals the no-limit string are skipped. For
                // example, {k1=v1, k2=<no-limit>} gives the title "<title>:v1<space>" and the
                // suffix "&k1=v1".
                if (TalentFragment.filterMap.size() > 0) {
                    shareTitleBuff.append(getString(R.string.talent_user_share_title));
                    shareTitleBuff.append(":");
                    for (String key : TalentFragment.filterMap.keySet()) {
                        String value = TalentFragment.filterMap.get(key);
                        if (!value.equals(getString(R.string.filter_no_limit))) {
                            shareTitleBuff.append(value);
                            shareTitleBuff.append(getString(R.string.tv_space));
                            shareURLBuff.append("&");
                            shareURLBuff.append(key);
                            shareURLBuff.append("=");
                            shareURLBuff.append(value);
                        }
                    }
                } else {
                    shareTitleBuff.append(getString(R.string.talent_user_share_title));
                }
                MainActivity activity = (MainActivity) getActivity();
                Objects.requireNonNull((MainActivity) getActivity());
                // The share link is the members-search host URL, then the logged-in member's id,
                // then the filter suffix, whose leading "&" joins each pair after the id.
                activity.showSharDialog("TYPE_SHARE_PPB_NEED_LEASE", 0, shareTitleBuff.toString(), null, HttpConfig.URL_HOST_MORNING_MEMBERS_SERACH + MyApplication.appConfigBean().getLoginBean().getMember().getId() + shareURLBuff.toString(), null);
                break;
            case R.id.btSearch:
                Bundle bundle = new Bundle();
                // Page 0 opens the search on tab 0 and any other page uses
                // SearchActivity.TAB_NEED_POSITION, both stored under the key of SearchActivity's
                // class name.
                if (viewPager.getCurrentItem() == 0) {
                    bundle.putInt(SearchActivity.class.getName(), 0);
                } else {
                    bundle.putInt(SearchActivity.class.getName(), SearchActivity.TAB_NEED_POSITION);
                }
                OpenActivityUtils.openAct(getContext(), SearchActivity.class, bundle);
                break;
            case R.id.btPut:
                ((MainActivity) getActivity()).showPutView();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position != 2) {
            apringAnimationUtils.showDownToUp(btPut, false);
        } else {
            apringAnimationUtils.showDownToUp(btPut, true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // The share button reads only TalentFragment's filters, so it is visible on page 0 and
        // GONE, taking no layout space, on every other page.
        btMore.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
