/*
 * A region picker: a list of provinces, each followed by its cities, with a letter side bar that
 * jumps to the first province whose English name starts with the touched letter. buildData
 * flattens the province and city lists into the static areaBeanList, puts a no-limit entry at the
 * top, stores the list in DataBeanUtils and calls buildLocation. buildLocation reads that stored
 * list back, sorts it, records letter positions, fills AreaAdapter and selects row 0. The side
 * bar's callbacks then scroll the list to the recorded positions.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.pub.AreaAdapter;
import com.belrira.ppb.bean.AreaBean;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.ProvinceBean;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class LayoutArea extends RelativeLayout implements OnQuickSideBarTouchListener {

    @BindView(R.id.cineRecyclerView)
    CineRecyclerView cineRecyclerView;
    @BindView(R.id.quickSideBarView)
    QuickSideBarView quickSideBarView;
    @BindView(R.id.quickSideBarTipsView)
    QuickSideBarTipsView quickSideBarTipsView;

    /**
     * Static, so every LayoutArea appends to the same list, and buildData adds rows without
     * clearing it.
     */
    public static List<AreaBean> areaBeanList = new ArrayList<>();

    /**
     * Maps a first letter to the row index of the first province starting with it, as filled by
     * buildLetters.
     */
    HashMap<String, Integer> letters = new HashMap<>();

    Context mContext;
    /**
     * Read from the layoutArea attribute at index 0 when inflated from XML, defaulting to 1; the
     * one-argument constructor keeps the default.
     */
    int CITY_ROW = 1;
    public AreaAdapter areaAdapter;

    public LayoutArea(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LayoutArea(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initTypedArray(context, attrs);
        initView();
    }

    public LayoutArea(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initTypedArray(context, attrs);
        initView();
    }

    public LayoutArea(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initTypedArray(context, attrs);
        initView();
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layoutArea);
        CITY_ROW = typedArray.getInt(0, 1);
        // The TypedArray must be recycled once it has been read.
        typedArray.recycle();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_area, this, true);
        // Binding right after inflation means the side bar, adapter and list setup below work on
        // non-null views.
        ButterKnife.bind(this, view);
        quickSideBarView.setOnQuickSideBarTouchListener(this);
        areaAdapter = new AreaAdapter(mContext);
        cineRecyclerView.initCineRecyclerViewFlexboxLayoutManager2(getContext());
    }


    /**
     * Each province row is followed by the cities whose parent_id equals its id, found by scanning
     * the whole city list for every province. Example: province 5 with cities 51 and 52 (parent 5)
     * gives the rows [province 5, city 51, city 52].
     */
    public void buildData(List<ProvinceBean> provinceBeanList, List<CityBean> cityBeanList) {
        // If either list is null nothing is added, but the existing list is still stored and
        // shown.
        if (provinceBeanList != null && cityBeanList != null) {
            for (ProvinceBean provinceBean : provinceBeanList) {
                AreaBean areaBeanProvince = new AreaBean();
                areaBeanProvince.setViewType(AreaAdapter.TYPE_PROVINCE);
                areaBeanProvince.setCityId(provinceBean.getId());
                areaBeanProvince.setCityName(provinceBean.getName_zh());
                areaBeanProvince.setCityNameEn(provinceBean.getName());
                areaBeanList.add(areaBeanProvince);
                for (CityBean cityBean : cityBeanList) {
                    if (provinceBean.getId() == cityBean.getParent_id()) {
                        AreaBean areaBeanCity = new AreaBean();
                        areaBeanCity.setViewType(AreaAdapter.TYPE_CITY);
                        areaBeanCity.setCityId(cityBean.getId());
                        areaBeanCity.setCityName(cityBean.getName_zh());
                        areaBeanCity.setCityNameEn(cityBean.getName());
                        areaBeanList.add(areaBeanCity);
                    }
                }
            }

            AreaBean areaBeanCityNoLimit = new AreaBean();
            areaBeanCityNoLimit.setViewType(AreaAdapter.TYPE_CITY);
            areaBeanCityNoLimit.setCityId(0);
            areaBeanCityNoLimit.setCityName(mContext.getString(R.string.filter_no_limit));
            areaBeanCityNoLimit.setCityNameEn("buxian");
            // Inserted at index 0 after the loop, so it comes first, with city id 0 and the
            // English name given here.
            areaBeanList.add(0, areaBeanCityNoLimit);
        }

        DataBeanUtils.setAreaBean(areaBeanList);

        buildLocation();

    }

    public void buildLocation() {
        // All three steps read the list from DataBeanUtils, so they see whatever was last stored
        // there.
        sortLocation(DataBeanUtils.getAreaBean());
        buildLetters(DataBeanUtils.getAreaBean());
        areaAdapter.addItems(DataBeanUtils.getAreaBean());
        cineRecyclerView.setAdapter(areaAdapter);

        //设置默认当前项
        areaAdapter.setCurrentSelect(0, false);

    }

    /**
     * locationBean根据首字母排序
     */
    private void sortLocation(List<AreaBean> locationBean) {

        Collections.sort(locationBean, new Comparator<AreaBean>() {
            @Override
            public int compare(AreaBean h1, AreaBean h2) {
                if (h2.getCityNameEn().substring(0, 1).equals("#")) {
                    return -1;
                }
                if (h2.getCityNameEn().substring(0, 1).equals("#")) {
                    return 1;
                }
                return h2.getCityNameEn().substring(0, 1).compareTo(h2.getCityNameEn().substring(0, 1));
            }
        });

    }

    /**
     * 获取所有首字母并且指定每个首字母在列表中的位置
     */
    private void buildLetters(List<AreaBean> locationBean) {
        // head counts every row, cities included, so the stored positions match adapter indices,
        // but only province rows add letters. Example: the rows [no limit, A-province, city,
        // B-province] give A→1 and B→3. Each province's English name must be non-empty, or
        // substring throws.
        List<String> listStr = new ArrayList<>();
        int head = 0;
        for (AreaBean bean : locationBean) {
            if (bean.getViewType() == AreaAdapter.TYPE_PROVINCE) {
                String headLetter = bean.getCityNameEn().substring(0, 1);
                // A letter already in the map keeps the position stored first.
                if (!letters.containsKey(headLetter)) {
                    letters.put(headLetter, head);
                    listStr.add(headLetter);
                }
            }
            head++;

        }

        quickSideBarView.setLetters(listStr);
    }

    @Override
    public void onLetterChanged(String letter, int position, float y) {
        quickSideBarTipsView.setText(letter, position, y);
        // A letter with no recorded province only updates the tip.
        if (letters.containsKey(letter)) {
            cineRecyclerView.scrollToPosition(letters.get(letter));
        }

    }

    @Override
    public void onLetterTouching(boolean touching) {
        // The tip is shown only while the side bar is being touched.
        quickSideBarTipsView.setVisibility(touching ? VISIBLE : INVISIBLE);
    }

    private void addHeader() {}
}
