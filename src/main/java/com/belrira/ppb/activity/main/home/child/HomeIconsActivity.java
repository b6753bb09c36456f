/*
 * Shows one recommendation section on its own screen, in the icons layout. init reads the section
 * bean from the launching intent, clears its more field, retags it with the icons view type and
 * hands it to a one-item RecommendAdapter on the recycler view. The toolbar back button closes the
 * screen.
 */
package com.belrira.ppb.activity.main.home.child;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.adapter.RecommendAdapter;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class HomeIconsActivity extends BaseActivity {

    @BindView(R.id.rootToobarView)
    View rootToobarView;
    @BindView(R.id.tvToobarTitle)
    TextViewIcon tvToobarTitle;
    @BindView(R.id.recyclerView)
    public CineRecyclerView recyclerView;
    RecommendAdapter adapter;

    @Override
    public void init() {
        updateStatusBar(rootToobarView, Color.WHITE);
        tvToobarTitle.setText(getString(R.string.tv_all));
        // The extra key is this class's full name, so the launching code must store a
        // HomeRecommendBean under that exact key; the lines below assume it is present.
        HomeRecommendBean homeRecommendBean = (HomeRecommendBean) getIntent().getSerializableExtra(getClass().getName());
        homeRecommendBean.setMore(null);
        adapter = new RecommendAdapter(this);
        // 1010: icons view type
        homeRecommendBean.setViewType(RecommendAdapter.icons);
        adapter.addItem(homeRecommendBean);
        // The recycler view is set up before the adapter is attached, the same order
        // RecommendFragment.init uses.
        recyclerView.initCineRecyclerViewNoDecoration(this);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.tvToobarBack})
    public void onClicks(View view) {
        if (view.getId() == R.id.tvToobarBack) {
            onBackPressed();
        }
    }



    @Override
    public int getLayoutContextView() {
        return R.layout.activity_home_icons;
    }

    @Override
    public void succeed(Object o, int tag) {

    }
}
