/*
 * Renders one category of the talent filter, chosen by an int argument stored in the arguments
 * bundle under this class's name. The city category shows the LayoutArea picker, and every other
 * category fills a flexbox recycler list of ChildTalentFilterBean items. Each list comes from a
 * shared cache in DataBeanUtils when that cache is filled. Otherwise a network request is sent,
 * and its reply arrives in succeed by tag, is stored through DataBeanUtils, and is then built into
 * the adapter. Province and city load in a chain: the province reply sends the city request, and
 * both lists go to the area view together.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.main.careerfairs.adapter.ChildTalentFilterAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.CityBean;
import com.belrira.ppb.bean.FilterFilmCatesBean;
import com.belrira.ppb.bean.ProvinceBean;
import com.belrira.ppb.bean.morning.ChildTalentFilterBean;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.bean.morning.FilmsGenreTagBean;
import com.belrira.ppb.bean.morning.TalentFilterTopClassBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.layout.LayoutArea;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.List;

public class ChildTalentFilterFragment extends BaseFragment {
    /**
     * Set from the arguments in init; it is -1 when the key is absent, which matches no category,
     * so the recycler is set up but left empty.
     */
    int viewType;
    public static final int ONE_CLASS_TYPE_CITY = 0;
    public static final int ONE_CLASS_TYPE_WORK = 1;
    public static final int ONE_CLASS_TYPE_FILM = 2;
    public static final int ONE_CLASS_TYPE_STYLE = 3;
    public static final int ONE_CLASS_TYPE_TAGS = 4;
    @BindView(R.id.viewArea)
    LayoutArea viewArea;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    ChildTalentFilterAdapter adapter;
    /**
     * Request tags that succeed uses to tell the province reply from the city reply.
     */
    private final int NET_CITY = 100;
    private final int NET_PROVINCE = 101;

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_child_talent_filter;
    }

    @Override
    public void init() {
        Bundle intentBundle = getArguments();
        if (intentBundle != null) {
            viewType = intentBundle.getInt(getClass().getName(), -1);
            if (viewType == ONE_CLASS_TYPE_CITY) {
                viewArea.setVisibility(View.VISIBLE);
                // The city category skips the recycler entirely; loading starts with the provinces
                // and continues in succeed.
                getDataLocaton("2", NET_PROVINCE);
            } else {
                initRecyClerView();
                if (viewType == ONE_CLASS_TYPE_WORK) {
                    addRecommendWork();
                }
                if (viewType == ONE_CLASS_TYPE_FILM) {
                    getFilmTypeData();
                }
                if (viewType == ONE_CLASS_TYPE_STYLE) {
                    getFilmStyleData();
                }
                if (viewType == ONE_CLASS_TYPE_TAGS) {
                    // Tag data for this category arrives ready-made in the arguments, under
                    // CommunityDataListGroupActivity's class name, so no request is made.
                    TalentFilterTopClassBean tagsData = (TalentFilterTopClassBean) intentBundle.getSerializable(CommunityDataListGroupActivity.class.getName());
                    buildCommunityTagsData(tagsData);
                }
            }
        }
    }

    private void initRecyClerView() {
        // getParentFragment is cast to TalentFilterFragment, so this fragment must be nested in
        // one; the parent's vertical pager and the intercept flag are handed to the recycler.
        recyclerView.setViewPage(((TalentFilterFragment) getParentFragment()).viewPagerVertical);
        recyclerView.isInterceptTouchViewPageVertical = true;
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.initCineRecyclerViewFlexboxLayoutManager2(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate() {
        // The adapter receives the viewType value current at this point; each loader below appends
        // items to this one instance.
        adapter = new ChildTalentFilterAdapter(getContext(), viewType);
    }


    @Override
    public void firstLoadDate() {
    }

    /**
     * Province reply kept here until the city reply arrives, because the area view takes both
     * lists at once.
     */
    List<ProvinceBean> provinceBeanList;

    @Override
    public void succeed(Object data, int tag) {
        switch (tag) {
            case NET_PROVINCE:
                // The province reply triggers the city request, chaining the two loads.
                getDataLocaton("3", NET_CITY);
                provinceBeanList = JSON.parseArray(data.toString(), ProvinceBean.class);
                break;
            case NET_CITY:
                List<CityBean> cityBeanList = JSON.parseArray(data.toString(), CityBean.class);
                viewArea.buildData(provinceBeanList, cityBeanList);
                break;
            // 9022 is the same tag addRecommendWork passes to getBusinessesTree; the tree is
            // handed to buildBusinessesTree before the list is built.
            case 9022:
                DataResultUtils.buildBusinessesTree(data.toString(), 9022);
                buildRecommendWork();
                break;
            case GetDataUtils.NET_DATA_FILMTYPE:
                DataBeanUtils.setFilmCatesBeanList(JSON.parseArray(data.toString(), FilterFilmCatesBean.class), false);
                buildFilmTypeData();
                break;
            case GetDataUtils.NET_DATA_FILMS_GENRE_TAGS:
                DataBeanUtils.setFilmsGenreTagBean(JSON.parseObject(data.toString(), FilmsGenreTagBean.class));
                buildFilmStyleData();
                break;
        }
    }

    @Override
    public void error(Object data, int tag) {

    }

    private void getDataLocaton(String type, int netType) {
        // Runs only while the area view has no items, so a repeat call sends nothing. Cached area
        // data is built directly with no request; otherwise type ("2" or "3") is appended to
        // URL_AREAS_LEVEL and sent with the access token under the ACCSEETOKEN key.
        if (viewArea.areaAdapter.getItemCount() == 0) {
            if (DataBeanUtils.getAreaBean().size() > 0) {
                viewArea.buildLocation();
            } else {
                getLoad(HttpConfig.URL_AREAS_LEVEL + type, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, netType, false);
            }
        }
    }

    private void addRecommendWork() {
        // The empty-adapter guard keeps a second call from adding every item twice.
        if (adapter.getItemCount() == 0) {
            if (DataBeanUtils.getFilmJobBeans().size() == 0) {
                GetDataUtils.getBusinessesTree(this, 9022, null, HttpConfig.URL_BUSINESSES_FILTER_OPTIONS);
            } else {
                buildRecommendWork();
            }
        }
    }

    /**
     * Every list except community tags starts with this entry, whose text is the same no-limit
     * string CareerFairsFrgment skips when building share text.
     */
    private void addFilterNo() {
        ChildTalentFilterBean childTalentFilterBean = new ChildTalentFilterBean();
        childTalentFilterBean.setName(getResources().getString(R.string.filter_no_limit));
        childTalentFilterBean.setViewType(viewType);
        adapter.addItem(childTalentFilterBean);
    }

    private void buildRecommendWork() {
        // Nothing is added, not even the no-limit entry, when the cached job list is empty.
        if (DataBeanUtils.getFilmJobBeansF().size() > 0) {
            addFilterNo();
            for (FilmJobBean bean : DataBeanUtils.getFilmJobBeansF()) {
                ChildTalentFilterBean childTalentFilterBean = new ChildTalentFilterBean();
                childTalentFilterBean.setViewType(viewType);
                childTalentFilterBean.setId(bean.getId());
                childTalentFilterBean.setName(bean.getName());
                adapter.addItem(childTalentFilterBean);
            }
            // Index 0 is the no-limit entry added first; with three jobs the adapter holds four
            // items, with the jobs at 1 to 3.
            adapter.setCurrentSelect(0);
        }
    }

    private void getFilmTypeData() {
        if (adapter.getItemCount() == 0) {
            if (DataBeanUtils.filmCatesBeanList.size() > 0) {
                buildFilmTypeData();
            } else {
                GetDataUtils.getFilmType(this);
            }
        }
    }

    private void buildFilmTypeData() {
        addFilterNo();
        for (FilterFilmCatesBean bean : DataBeanUtils.filmCatesBeanList) {
            ChildTalentFilterBean childTalentFilterBean = new ChildTalentFilterBean();
            childTalentFilterBean.setViewType(viewType);
            childTalentFilterBean.setId(bean.getId());
            childTalentFilterBean.setName(bean.getName());
            adapter.addItem(childTalentFilterBean);
        }
        adapter.setCurrentSelect(0);
    }

    private void getFilmStyleData() {
        if (adapter.getItemCount() == 0) {
            // A null genre bean means it has not been loaded; any non-null bean is built without a
            // request, even one with no tags.
            if (DataBeanUtils.getFilmsGenreTagBean() != null) {
                buildFilmStyleData();
            } else {
                GetDataUtils.getFilmGenreType(this);
            }
        }
    }

    private void buildFilmStyleData() {
        addFilterNo();
        // Style items carry only a name, with no id.
        for (String value : DataBeanUtils.getFilmsGenreTagBean().getTags()) {
            ChildTalentFilterBean childTalentFilterBean = new ChildTalentFilterBean();
            childTalentFilterBean.setViewType(viewType);
            childTalentFilterBean.setName(value);
            adapter.addItem(childTalentFilterBean);
        }
        adapter.setCurrentSelect(0);
    }

    private void buildCommunityTagsData(TalentFilterTopClassBean tagsData) {
        // Unlike the other categories, tags get no no-limit entry and no default selection; a null
        // or non-empty adapter skips building.
        if (adapter != null && adapter.getItemCount() == 0) {
            for (ChildTalentFilterBean bean : tagsData.getTags()) {
                ChildTalentFilterBean childTalentFilterBean = new ChildTalentFilterBean();
                childTalentFilterBean.setViewType(viewType);
                childTalentFilterBean.setName(bean.getName());
                adapter.addItem(childTalentFilterBean);
            }
        }
    }


}
