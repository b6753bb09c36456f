/*
 * Builds a filter panel of area and height choices, plus type choices when tagActivity is 4, each
 * shown as a three-column grid. onCreate registers on EventBus and creates the adapters. init lays
 * out the grids, selects the first item of each and hides the type section when tagActivity is 3.
 * firstLoadDate then fills the adapters from string arrays in resources. A FilterNumBean marked as
 * a work type updates the location row's text, and tapping that row opens LocationActivity.
 */
package com.belrira.ppb.activity.main.library.subpage.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.location.LocationActivity;
import com.belrira.ppb.activity.main.library.adapter.FilterNewAdapter;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.base.view.BaseFilterFragment;
import com.belrira.ppb.bean.FilterAreaBean;
import com.belrira.ppb.bean.FilterBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FilterFilmFragment extends BaseFilterFragment {


    @BindView(R.id.layouGzdd)
    LayoutLeftRightImg layouGzdd;



    @BindView(R.id.layoutTab2)
    View layoutType;

    @BindView(R.id.recyclerArea)
    CineRecyclerView recyclerArea;
    public FilterNewAdapter adapterArea;

    @BindView(R.id.recyclerHeight)
    CineRecyclerView recyclerHeight;
    public FilterNewAdapter adapterHeight;

    @BindView(R.id.recyclerType)
    CineRecyclerView recyclerType;
    public FilterNewAdapter adapterType;

    @Override
    public void onCreate() {
        // Registered here and unregistered in onDestroy, so FilterNumBean events arrive for the
        // whole lifetime of the fragment. The adapters are created before init so that setAdapter
        // there has them ready.
        EventBus.getDefault().register(this);
        adapterArea = new FilterNewAdapter(getActivity());
        adapterHeight = new FilterNewAdapter(getActivity());
        adapterType = new FilterNewAdapter(getActivity());
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_filter_film;
    }

    @Override
    public void init() {
        // Pull-to-refresh and load-more are off, and data comes only from resources in
        // firstLoadDate.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        initView();
        recyclerArea.initCineRecyclerViewGrid(getActivity(), 3);
        recyclerArea.setAdapter(adapterArea);
        // Position 0 is selected before any items exist, so the first entry of each list becomes
        // the default choice once it is loaded.
        adapterArea.setCurrentSelect(0);

        recyclerHeight.initCineRecyclerViewGrid(getActivity(), 3);
        recyclerHeight.setAdapter(adapterHeight);
        adapterHeight.setCurrentSelect(0);

        recyclerType.initCineRecyclerViewGrid(getActivity(), 3);
        recyclerType.setAdapter(adapterType);
        adapterType.setCurrentSelect(0);

        // The type section is hidden for tagActivity 3. For values other than 3 and 4 it stays
        // visible but empty, because getData fills it only for 4.
        layoutType.setVisibility(LibrayChildActivity.tagActivity == 3 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void firstLoadDate() {
        getData();
    }


    private void getData() {
        // Each area name is paired by index with entries of filt_film_min and filt_film_max. Those
        // arrays must be at least as long as filt_film, or the loop throws
        // ArrayIndexOutOfBoundsException. The id of each item is its position, so the third name
        // gets id 2.
        String[] stringFilmArea = getResources().getStringArray(R.array.filt_film);
        List<FilterBean> filterAreaBeans = new ArrayList<>();
        for (int i = 0; i < stringFilmArea.length; i++) {
            FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_AREA);
            FilterAreaBean filterAreaBean = new FilterAreaBean();
            filterAreaBean.setName(stringFilmArea[i]);
            filterAreaBean.setId(i);
            filterAreaBean.setMaxNum(getResources().getStringArray(R.array.filt_film_min)[i]);
            filterAreaBean.setMinimumMum(getResources().getStringArray(R.array.filt_film_max)[i]);
            // Each item carries tagActivity as its type.
            filterAreaBean.setType(LibrayChildActivity.tagActivity);
            filterBean.setFilterAreaBean(filterAreaBean);
            filterAreaBeans.add(filterBean);
        }

        adapterArea.addItems(filterAreaBeans);


        // Heights follow the same index pairing with filt_film_height_max and
        // filt_film_height_mini, but no id is set.
        String[] stringFilmHeight = getResources().getStringArray(R.array.filt_film_height);
        List<FilterBean> filterHeightBeans = new ArrayList<>();
        for (int i = 0; i < stringFilmHeight.length; i++) {
            FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_HEIGHT);
            FilterAreaBean filterAreaBean = new FilterAreaBean();
            filterAreaBean.setName(stringFilmHeight[i]);
            filterAreaBean.setType(LibrayChildActivity.tagActivity);
            filterAreaBean.setMaxNum(getResources().getStringArray(R.array.filt_film_height_max)[i]);
            filterAreaBean.setMinimumMum(getResources().getStringArray(R.array.filt_film_height_mini)[i]);
            filterBean.setFilterAreaBean(filterAreaBean);
            filterHeightBeans.add(filterBean);
        }

        adapterHeight.addItems(filterHeightBeans);

        // The type list is built only for tagActivity 4. Its ids come from the int array
        // filt_video_type_tag at the same index rather than from the position.
        if(LibrayChildActivity.tagActivity == 4){
            String[] stringFilmType = getResources().getStringArray(R.array.filt_video_type);
            List<FilterBean> filterTypeBeans = new ArrayList<>();
            for (int i = 0; i < stringFilmType.length; i++) {
                FilterBean filterBean = new FilterBean(FilterNewAdapter.TYPE_TYPE);
                FilterAreaBean filterAreaBean = new FilterAreaBean();
                filterAreaBean.setName(stringFilmType[i]);
                filterAreaBean.setId(getResources().getIntArray(R.array.filt_video_type_tag)[i]);
                filterBean.setFilterAreaBean(filterAreaBean);
                filterTypeBeans.add(filterBean);
            }

            adapterType.addItems(filterTypeBeans);
        }

    }


    @Subscribe
    public void onEvent(FilterNumBean numBean) {
        if (numBean.isWorkType()) {
            layouGzdd.setRightText(numBean.getName());
        }
    }

    @Override
    public void succeed(Object s, int tag) {

    }

    @Override
    public void error(Object o, int tag) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.layouGzdd})
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.layouGzdd:
                openActivity(LocationActivity.class);
                break;
        }
    }
}
