/*
 * Hosts three PutNeedsFragment pages in a ViewPager tied to a top tab strip. Each page is told its
 * kind (0, 1 or 2) through an argument keyed by the fragment class name. On start it picks the
 * page to show from the static selection marks the fragments keep, and on close it slides out
 * toward the bottom.
 */
package com.belrira.ppb.activity.pushneeds;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.view.widget.CineTopTab;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.github.anzewei.parallaxbacklayout.ParallaxHelper;

import java.util.ArrayList;
import java.util.List;

public class PutNeedsActivity extends BaseActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    @BindView(R.id.cineTopTab)
    CineTopTab navigationTab;

    List<Fragment> fragmentList;

    FragmentPagerAdapter pagerAdapter;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public void init() {
        ParallaxHelper.disableParallaxBack(this);
        setToolbar(toolbar, R.string.put_needs_title);
        initTabType();
    }


    private void initTabType() {

        fragmentList = new ArrayList<>();


        PutNeedsFragment fragmentPerson = new PutNeedsFragment();

        Bundle xBundle = new Bundle();
        // The key and value must match what PutNeedsFragment.setArguments reads, and the page
        // index doubles as the fragment's kind.
        xBundle.putInt(PutNeedsFragment.class.getName(), 0);
        fragmentPerson.setArguments(xBundle);
        fragmentList.add(fragmentPerson);

        PutNeedsFragment fragmentOrg = new PutNeedsFragment();

        Bundle xBundle1 = new Bundle();
        xBundle1.putInt(PutNeedsFragment.class.getName(), 1);
        fragmentOrg.setArguments(xBundle1);
        fragmentList.add(fragmentOrg);

        PutNeedsFragment fragmentWork = new PutNeedsFragment();

        Bundle xBundle2 = new Bundle();
        xBundle2.putInt(PutNeedsFragment.class.getName(), 2);
        fragmentWork.setArguments(xBundle2);
        fragmentList.add(fragmentWork);


        // All three fragments are built up front and held in fragmentList, so getItem returns the
        // same instance for a position rather than making a new one.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

        };
        viewPager.setAdapter(pagerAdapter);
        navigationTab.setViewPager(viewPager);

        // The checks run in order and a later match overrides an earlier one: with markPersonItem
        // 3 and markLibItem 0 both set, the pager ends on page 2. With no mark set it stays on
        // page 0.
        if (PutNeedsFragment.markPersonItem!=-1){
            viewPager.setCurrentItem(0);
        }
        if (PutNeedsFragment.markOrgItem!=-1){
            viewPager.setCurrentItem(1);
        }
        if (PutNeedsFragment.markLibItem!=-1){
            viewPager.setCurrentItem(2);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit plays the slide-to-bottom animation instead of the
        // default one.
        overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_put_needs;
    }

    @Override
    public void error(Object e, int tag) {

    }

    @Override
    public void succeed(Object object, int tag) {

    }


}
