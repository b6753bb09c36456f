/*
 * Hosts a three-step flow of fragments in a CineViewPage: job selection, name editing, then
 * following users. init sets up the status bar and keyboard handling, then builds the pager. The
 * pager's page-change listener records the current page in vpPosition, and the back key uses it to
 * step back one page instead of leaving. A progress-bar click can jump back to an earlier step but
 * never forward. bussinessSet and userName are public fields exposed to other code.
 */
package com.belrira.ppb.activity.morning.login;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.fragment.EditNameFragment;
import com.belrira.ppb.activity.morning.login.fragment.FollowUserFragment;
import com.belrira.ppb.activity.morning.login.fragment.SelectJobFragment;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.CustomProgressBar;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;

public class MLoginActivity extends BaseLoginActivity implements CustomProgressBar.CustomProgressBarOnClick{
    @BindView(R.id.viewPager)
    public CineViewPage cineViewPage;

    /**
     * A HashSet, so adding the same id twice keeps one entry.
     */
    public Set<Integer> bussinessSet = new HashSet<Integer>();
    public String userName;
    /**
     * Starts at 0 to match the first page and changes only in onPageSelected.
     */
    int vpPosition;
    /**
     * Keeps a direct reference to the first page, assigned in init.
     */
    public SelectJobFragment selectJobFragment;

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        AppUtils.hideBottomUIMenuAlways(this);
        CineBarUtils.setStatusBarColor(this , ContextCompat.getColor(this , R.color.colorff000000));
        SoftHideKeyBoardUtil.assistActivity(this);
        // The order of adds fixes the page indices: 0 job, 1 name, 2 follow.
        List<Fragment>fragments = new ArrayList<>();
        fragments.add(selectJobFragment = new SelectJobFragment());
        fragments.add(new EditNameFragment());
        fragments.add(new FollowUserFragment());
        setViewPager(fragments);
    }
    @Subscribe
    public void onEvent(String event){

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mlogin;
    }
    public void setViewPager(final List<Fragment> fragmentList) {
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        cineViewPage.setCanScroll(false);
        cineViewPage.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so their state survives
        // moving between steps.
        cineViewPage.setOffscreenPageLimit(fragmentList.size());
        cineViewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored for onKeyDown, which checks it to decide whether back should change page.
                vpPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // On page 1 or 2 back moves one page left and consumes the key; on page 0 it falls
            // through to the default handling.
            if (vpPosition > 0) {
                cineViewPage.arrowScroll(View.FOCUS_LEFT);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void succeed(Object object, int tag) {

    }


    @Override
    public void onCustomProgressBarClick(int pos) {
        // Only earlier steps are allowed: on page 2, pos 0 goes to the first page, while pos 2 or
        // higher is ignored.
        if(pos < cineViewPage.getCurrentItem()){
            cineViewPage.setCurrentItem(pos);
        }
    }
}
