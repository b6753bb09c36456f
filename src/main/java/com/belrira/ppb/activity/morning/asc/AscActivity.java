/*
 * Hosts a two-tab pager holding a magazine list fragment and an ArticleFragment that is given the
 * articles URL, with tab titles taken from the asc_tab array. The toolbar's right-hand text opens
 * a share dialog built from the static homeRecommendBean. The magazine fragment calls setTabCount
 * to put its total item count on a tab.
 */
package com.belrira.ppb.activity.morning.asc;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.asc.fragment.AscMagazineFragment;
import com.belrira.ppb.activity.pub.article.ArticleFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab2Activity;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.widget.CineViewPage;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class AscActivity extends BaseTab2Activity {

    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;
    @BindView(R.id.root_layout)
    View rootLayout;
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.frescoImageIcon)
    FrescoImage frescoImageIcon;

    /**
     * Static, so every instance shares it, and it must be set from outside before a share tap does
     * anything. While it is null, the tap is ignored.
     */
    public static HomeRecommendBean homeRecommendBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_asc;
    }

    @Override
    public void init() {
        setToolbar(toolbar);
        toolbar.setMainTitleRightText(R.string.tv_share_icon);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.color222222));
        CineBarUtils.setStatusBarColor(this, ContextCompat.getColor(MyApplication.getInstance(), R.color.color222222), 0);
        frescoImageIcon.setImageURL(HttpConfig.USER_ASC_LOGO);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new AscMagazineFragment());
        ArticleFragment fragment=new ArticleFragment();
        Bundle bundle =new Bundle();
        // ArticleFragment receives its source URL with its own class name as the bundle key.
        bundle.putString(ArticleFragment.class.getName(),HttpConfig.URL_HOST_ASC_ARTICLES);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        setViewPager(fragments, R.array.asc_tab, slidingTabLayout, viewPager);
    }

    @Override
    public void succeed(Object backData, int requestCode) {

    }

    @OnClick(R.id.tvRight)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                if (homeRecommendBean != null) {
                    showSharDialog(null, 0, homeRecommendBean.getMore().getText(), null, homeRecommendBean.getMore().getUrl(), null);
                }
                break;
        }
    }

    public  void  setTabCount(int pos,int count){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Takes the screen width in dp and halves it, so each of the two tabs gets half the width.
        // For example, 1080 px at density 3 gives 360 dp and a tab width of 180.
        float tabWidth = dm.widthPixels / dm.density / 2;
        slidingTabLayout.setTabWidth(tabWidth);
        // Colour 0 is fully transparent, so the badge shows only its grey count text and no filled
        // background.
        slidingTabLayout.getMsgView(pos).setBackgroundColor(0);
        slidingTabLayout.showMsg(pos, count);
        slidingTabLayout.getMsgView(pos).setTextColor(ContextCompat.getColor(this, R.color.color999999));
    }

}
