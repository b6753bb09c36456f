/*
 * Displays a publication passed in through the launch intent, with a composed title line above
 * four tabbed child fragments. init reads the publication from the extras and builds the fragments
 * only when it is present, then fills the title and the tab names. Each child fragment gets a copy
 * of the launch extras plus its own tab index. The pager adapter serves the fragments from
 * fragmentList in order.
 */
package com.belrira.ppb.activity.order;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.order.frgment.OrderPersonManageChildFrgment;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.NeedsBean;
import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.ArrayList;
import java.util.List;

public class OrderPersonManageActivity extends BaseActivity {


    @BindView(R.id.navigationTab)
    NavigationTabStrip navigationTab;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.tvOrderTitle)
    TextViewIcon tvOrderTitle;

    /**
     * Filled once in initFragment; the pager adapter reads it by position, so its order is the
     * page order.
     */
    public List<Fragment> fragmentList;
    private FragmentPagerAdapter pagerAdapter;

    NeedsBean.PublicationsBean publicationsBean;

    /**
     * Launch extras, kept so initFragment can copy them into each child's arguments.
     */
    Bundle bundle;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_order_person_manage;
    }

    @Override
    public void init() {
        bundle = getIntent().getExtras();
        if(bundle!=null){
            // The publication is stored in the extras under this activity's class name.
            publicationsBean = (NeedsBean.PublicationsBean) bundle.get(OrderPersonManageActivity.class.getName());
        }
        setToolbar(toolbar, R.string.order_person_manage_title);
        // Without a publication, no fragments or pager adapter are created; only the title bar and
        // the tab titles are set.
        if(publicationsBean!=null){
            initFragment();
        }

        initView();
    }

    private void initView() {
        if(publicationsBean!=null){
            // The title is built by plain concatenation with no separators. It starts with the
            // title, or, when that is empty, the lease category for type Need and the business
            // text otherwise. A began-ended date range follows, then the area.
            StringBuilder sbTitle = new StringBuilder();
            if(!TextUtils.isEmpty(publicationsBean.getTitle())){
                sbTitle.append(publicationsBean.getTitle());
            }else {
                if(publicationsBean.getType().equals("Need")){
                    sbTitle.append(publicationsBean.getLease_cate_name());
                }else {
                    sbTitle.append(publicationsBean.getBusiness());
                }
            }
            // The range is added only when both dates format to non-empty text, so a single date
            // is never shown alone.
            if(!TextUtils.isEmpty(TimeUtil.strToString(publicationsBean.getBegan_at(), TimeUtil.TYPE_M_D)) &&
                    !TextUtils.isEmpty(TimeUtil.strToString(publicationsBean.getEnded_at(), TimeUtil.TYPE_M_D))){
                sbTitle.append(TimeUtil.strToString(publicationsBean.getBegan_at(), TimeUtil.TYPE_M_D));
                sbTitle.append("-");
                sbTitle.append(TimeUtil.strToString(publicationsBean.getEnded_at(), TimeUtil.TYPE_M_D));
            }
            if(!TextUtils.isEmpty(publicationsBean.getArea())){
                sbTitle.append(publicationsBean.getArea());
            }
            tvOrderTitle.setText(sbTitle.toString());
        }
        navigationTab.setTitles(getResources().getStringArray(R.array.order_person_manager_tab));

    }

    private void initFragment() {
        fragmentList = new ArrayList<>();
        if(bundle!=null){
            for (int i = 0 ; i <4 ; i++){
                OrderPersonManageChildFrgment frgment = new OrderPersonManageChildFrgment();
                // each tab needs its own arguments so the index is not overwritten
                Bundle args = new Bundle(bundle);
                // The tab index is stored under the child fragment's class name, next to the
                // copied launch extras.
                args.putInt(OrderPersonManageChildFrgment.class.getName(),i);
                frgment.setArguments(args);
                fragmentList.add(frgment);
            }

        }


        // With BEHAVIOR_SET_USER_VISIBLE_HINT, the pager reports which page is visible to each
        // fragment through setUserVisibleHint.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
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
        // The offscreen limit equals the page count, so every tab's fragment stays alive once
        // created instead of being torn down when swiped away.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        navigationTab.setViewPager(viewPager);


    }

    @Override
    public void succeed(Object data, int tag) {

    }

    @Override
    public void error(Object data, int tag) {

    }
}
