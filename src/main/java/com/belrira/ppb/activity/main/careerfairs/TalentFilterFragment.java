/*
 * Drives the talent filter drawer: a list of top-level filter classes selects pages of a vertical
 * ViewPager, and each page is a ChildTalentFilterFragment. Choices arrive over EventBus as
 * FilterNumBean or ChildTalentFilterEvent and store or remove keys in TalentFragment's static
 * filterMap. They also mark the chosen class with a dot and ask the parent TalentFragment to
 * refresh. Inside CommunityDataListGroupActivity, the classes come from the caller instead, and a
 * choice becomes a keyword on that activity's content fragment. Every path that reaches
 * TalentFragment casts getParentFragment(), so it needs that parent.
 */
package com.belrira.ppb.activity.main.careerfairs;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.careerfairs.adapter.TalentFilterTopClassAdapter;
import com.belrira.ppb.activity.pub.ViewPageFragmentPagerAdapter;
import com.belrira.ppb.app.ActivityCallbacks;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.morning.TalentFilterTopClassBean;
import com.belrira.ppb.event.morning.ChildTalentFilterEvent;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ViewPagerVertical;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TalentFilterFragment extends BaseFragment implements OnItemClickListener {

    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;

    @BindView(R.id.viewBottom)
    View viewBottom;

    /**
     * The class index in this adapter is also the pager page index, and for child events it is the
     * viewType used in updataOneClassCheck.
     */
    TalentFilterTopClassAdapter adapter;

    /**
     * Holds only the last child created in the loop; fragmentList holds every page in page order.
     */
    ChildTalentFilterFragment childTalentFilterFragment;
    List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.viewPagerVertical)
    ViewPagerVertical viewPagerVertical;

    @BindView(R.id.tvNum)
    public CineTextView tvNum;




    public TalentFilterFragment() {
    }

    @Override
    public void init() {
        // The matching unregister is in onDestroy, and both onEvent methods receive posts between
        // the two calls.
        EventBus.getDefault().register(this);

    }

    @Override
    public void firstLoadDate() {
        adapter = new TalentFilterTopClassAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getContext());
        recyclerView.setAdapter(adapter);
        // Outside CommunityDataListGroupActivity the list argument is unused, so null is enough
        // here, because the classes come from a string resource array.
        setViewPager(null);
    }


    /**
     * Fills the class list first and then builds one child page per class. fragmentList is not
     * cleared here, so each call appends further pages.
     */
    public void setViewPager(List<TalentFilterTopClassBean> list) {
        if (getActivity()instanceof CommunityDataListGroupActivity) {
            viewBottom.setVisibility(View.GONE);
            adapter.addItems(list);
        } else {
            String[] strings = getResources().getStringArray(R.array.home_career_fairs_filter_one_class);
            for (String s : strings) {
                TalentFilterTopClassBean talentFilterTopClassBean = new TalentFilterTopClassBean();
                talentFilterTopClassBean.setName(s);
                // Every class starts without a dot; a dot later marks a class whose choice is not
                // position 0.
                talentFilterTopClassBean.setShowDot(false);
                adapter.addItem(talentFilterTopClassBean);
            }
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            childTalentFilterFragment = new ChildTalentFilterFragment();
            Bundle bundle = new Bundle();
            if (getActivity()instanceof CommunityDataListGroupActivity) {
                // Community pages all get type 4 and carry their own class bean. Elsewhere the
                // type is the page index, for example 2 for the third page. The key in both cases
                // is the child's class name.
                bundle.putInt(childTalentFilterFragment.getClass().getName(), 4);
                bundle.putSerializable(CommunityDataListGroupActivity.class.getName(), adapter.getItemData(i));
            } else {
                bundle.putInt(childTalentFilterFragment.getClass().getName(), i);
            }
            childTalentFilterFragment.setArguments(bundle);
            fragmentList.add(childTalentFilterFragment);
        }
        viewPagerVertical.setAdapter(new ViewPageFragmentPagerAdapter(getChildFragmentManager(), fragmentList));
        adapter.setViewPager(viewPagerVertical);
        // Selects the first class only after the pager and its pages exist.
        adapter.setCurrentSelect(0);

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_talent_filter;
    }

    @Override
    public void onCreate() {

    }

    /**
     * tvNum closes the parent's drawer at the end edge, and tvReset clears all filters.
     */
    @OnClick({R.id.tvNum,R.id.tvReset})
    public void onCLicks(View v) {
        switch (v.getId()) {
            case R.id.tvNum:
                ((TalentFragment) getParentFragment()).drawerLayout.closeDrawer(GravityCompat.END);
                break;
            case R.id.tvReset:
                resetFilterView();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void succeed(Object o, int tag) {
    }

    @Override
    public void error(Object o, int tag) {

    }


    @Override
    public void onItemClick(View view, int position) {
    }

    @Subscribe
    public void onEvent(FilterNumBean filterNumBean) {
        // Area picks apply only while MainActivity is the top activity.
        if (ActivityCallbacks.getInstance().getTopActivity()instanceof MainActivity) {
            // Id 0 removes the area key, and any other id stores the area name.
            if (Integer.valueOf(filterNumBean.getId()) == 0) {
                TalentFragment.filterMap.remove("filter[area_name]");
            } else {
                TalentFragment.filterMap.put("filter[area_name]", filterNumBean.getName());
            }
            // Area is class 0, so for example id 3 stores the name and sets the dot on class 0.
            // Because viewType 0 is not 1, the parent's top filter bar is left unchanged.
            updataOneClassCheck(Integer.valueOf(filterNumBean.getId()), 0);
        }
    }

    @Subscribe
    public void onEvent(ChildTalentFilterEvent childTalentFilterEvent) {
        // viewType picks the filterMap key: 1 for business, 2 for film categories, 3 for genres,
        // with position 0 removing the key. Type 4 leaves filterMap alone and returns before
        // updataOneClassCheck. Any other type skips the map and still updates the dot.
        switch (childTalentFilterEvent.getChildTalentFilterBean().getViewType()) {
            case 1:
                if (childTalentFilterEvent.getPosition() == 0) {
                    TalentFragment.filterMap.remove("filter[business_name]");
                } else {
                    TalentFragment.filterMap.put("filter[business_name]", childTalentFilterEvent.getChildTalentFilterBean().getName());
                }
                break;
            case 2:
                if (childTalentFilterEvent.getPosition() == 0) {
                    TalentFragment.filterMap.remove("filter[film_cate_names]");
                } else {
                    TalentFragment.filterMap.put("filter[film_cate_names]", childTalentFilterEvent.getChildTalentFilterBean().getName());
                }
                break;
            case 3:
                if (childTalentFilterEvent.getPosition() == 0) {
                    TalentFragment.filterMap.remove("filter[genres]");
                } else {
                    TalentFragment.filterMap.put("filter[genres]", childTalentFilterEvent.getChildTalentFilterBean().getName());
                }
                break;
            case 4:
                // On community pages a choice closes the drawer, shows the name with a close icon
                // on the filter button, sets it as the keyword, and starts a refresh.
                if (getActivity()instanceof CommunityDataListGroupActivity) {
                    ((CommunityDataListGroupActivity) getActivity()).drawerLayout.closeDrawer(GravityCompat.END);
                    ((CommunityDataListGroupActivity) getActivity()).viewTopFilter.btFilter.setText(childTalentFilterEvent.getChildTalentFilterBean().getName() + " " + getString(R.string.tv_close_icon));
                    ((CommunityDataListGroupActivity) getActivity()).vipUserContentFragment.intentBundleDataBean.setKeyword(childTalentFilterEvent.getChildTalentFilterBean().getName());
                    ((CommunityDataListGroupActivity) getActivity()).vipUserContentFragment.swipeToLoadLayout.setRefreshing(true);
                }

                return;
        }

        updataOneClassCheck(childTalentFilterEvent.getPosition(), childTalentFilterEvent.getChildTalentFilterBean().getViewType());

    }

    /**
     * Starts the parent's refresh indicator and sets the dot on class viewType, rebinding only
     * that row with payload 1. For class 1 it mirrors the choice in the parent's topFilterAdapter,
     * whose indexes are one lower: position 0 gives -1 (no selection) and position 3 gives 2.
     */
    private void updataOneClassCheck(int checkPosition,int viewType) {
        ((TalentFragment) getParentFragment()).swipeToLoadLayout.setRefreshing(true);

        adapter.getItemData(viewType).setShowDot(checkPosition == 0 ? false : true);
        adapter.notifyItemChanged(viewType, 1);
        if (viewType == 1) {
            if (checkPosition == 0) {
                ((TalentFragment) getParentFragment()).topFilterAdapter.setCurrentSelect(-1);
            } else {
                ((TalentFragment) getParentFragment()).topFilterAdapter.setCurrentSelect(checkPosition - 1);
            }
        }

        ((TalentFragment) getParentFragment()).refreshView();
    }


    /**
     * Empties filterMap, returns the class list and pager to the first entry, clears the top bar
     * selection, and refreshes the parent. It then removes every dot and puts each child list back
     * on position 0 before closing the drawer.
     */
    private void resetFilterView() {
        TalentFragment.filterMap.clear();
        adapter.setCurrentSelect(0);
        viewPagerVertical.setCurrentItem(0);
        ((TalentFragment) getParentFragment()).topFilterAdapter.setCurrentSelect(-1);
        ((TalentFragment) getParentFragment()).refreshView();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getItemData(i).setShowDot(false);
            adapter.notifyItemChanged(i, 1);
        }
        // Pages whose adapter is still null have not built their lists yet, so they are skipped.
        // The cast holds for pages made in setViewPager.
        for (Fragment fragment : fragmentList) {
            ChildTalentFilterFragment childFragment = (ChildTalentFilterFragment) fragment;
            if (childFragment.adapter != null) {
                childFragment.adapter.setCurrentSelect(0);
                if (childFragment.viewArea.areaAdapter != null) {
                    childFragment.viewArea.areaAdapter.setCurrentSelect(0);
                }
            }
        }
        ((TalentFragment) getParentFragment()).swipeToLoadLayout.setRefreshing(true);
        ((TalentFragment) getParentFragment()).drawerLayout.closeDrawer(GravityCompat.END);
    }


}
