/*
 * Shows the logged-in member's authentication screen: a header with avatar, name and area, plus
 * three swipeable pages driven by a tab strip. `init` runs `initFragment` before reading the
 * member, so the pager is built even when no member is present. Member data is read from the
 * application config on each call rather than stored. The network callbacks have empty bodies.
 */
package com.belrira.ppb.activity.auth;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.auth.frgment.AuthProfileFragment;
import com.belrira.ppb.activity.auth.frgment.AuthenticationFragment;
import com.belrira.ppb.activity.user.frgment.UserInfoChildFrgment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.AreaPubBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.layout.LayoutAuth;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.gigamole.navigationtabstrip.NavigationTabStrip;

import java.util.ArrayList;
import java.util.List;

public class AuthActivity extends BaseActivity{

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.navigationTab)
    NavigationTabStrip navigationTab;
    @BindView(R.id.vp)
    ViewPager viewPager;
    @BindView(R.id.imgHead)
    FrescoImage imgHead;
    @BindView(R.id.tvName)
    TextViewIcon tvName;
    @BindView(R.id.tvArea)
    TextViewIcon tvArea;
    @BindView(R.id.layoutAuth)
    LayoutAuth layoutAuth;

    /**
     * Built once in `initFragment`; it serves pages straight from `fragmentList`.
     */
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Its order must match the titles in `R.array.auth_tab`, since the tab strip labels pages by
     * index.
     */
    public List<Fragment> fragmentList;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_auth;
    }

    @Override
    public void init() {
        setToolbar(toolbar);
        initFragment();
        // Without a member the header keeps its layout defaults, but the pages are still created.
        MemberBean memberBean =  MyApplication.appConfigBean().getLoginBean().getMember();
        if(memberBean!=null) {
            imgHead.setImageURL(AppUtils.imgThumbnail(memberBean.getAvatar_url(), AppUtils.imgFormW200H200));
            tvName.setText(memberBean.getNonblank_name());
            if(!TextUtils.isEmpty(memberBean.getArea())) {
                // The area is stored as a JSON string; it is parsed into an `AreaPubBean` and its
                // `name_zh` is shown inside the `tv_brackets` format.
                AreaPubBean areaPubBean = JSON.parseObject(memberBean.getArea(), AreaPubBean.class);
                tvArea.setText(this.getString(R.string.tv_brackets, areaPubBean.getName_zh()));
            }
            layoutAuth.setViewData(memberBean);
        }
    }

    private void initFragment() {
        String[] tabTiles = getResources().getStringArray(R.array.auth_tab);
        navigationTab.setTitles(tabTiles);

        // The capacity comes from the tab count, but exactly three fragments are always added
        // whatever that count is.
        fragmentList = new ArrayList<>(tabTiles.length);
        fragmentList.add(new AuthenticationFragment());
        fragmentList.add(new AuthProfileFragment());
        fragmentList.add(new UserInfoChildFrgment( MyApplication.appConfigBean().getLoginBean().getMember(), 6));

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same fragment instance each time, so a page's state lives in the
                // list entry.
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // A limit equal to the page count keeps all three fragments alive, so switching tabs never
        // recreates them.
        viewPager.setOffscreenPageLimit(fragmentList.size());
        // Called after `setAdapter` so the strip can read the pager's pages.
        navigationTab.setViewPager(viewPager);
    }

    @Override
    public void error(Object e, int requestCode) {

    }

    @Override
    public void succeed(Object object, int requestCode) {

    }
}
