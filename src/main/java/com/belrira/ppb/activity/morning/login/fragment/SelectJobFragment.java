/*
 * First page of the sign-up flow hosted by MLoginActivity. It lists jobs under two group headers,
 * and on Next it copies the ids of the selected rows into the host's bussinessSet and moves the
 * pager to page 1. Both job lists come from DataBeanUtils. firstLoadDate requests whichever list
 * is empty and builds rows from what is already there, and each reply that DataResultUtils accepts
 * rebuilds the rows. The adapter is created in onCreate so it exists before init attaches it.
 */
package com.belrira.ppb.activity.morning.login.fragment;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.activity.morning.login.adapter.SelectJobAdapter;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.List;

/**
 * Step one of MLoginActivity's three pages: the new member picks up to five jobs, grouped as film
 * crew and as other trades. "Next" keeps the picked job ids in the host's bussinessSet and moves to
 * the name page. The two job lists come from the shared cache, or are fetched when it is empty.
 */
public class SelectJobFragment extends BaseFragment {

    /**
     * Request codes of the two job lists, as DataResultUtils.buildBusinessesTree stores them.
     */
    private final int NET_JOBS_INSIDER = 9019;
    private final int NET_JOBS_OUTSIDER = 9006;

    @BindView(R.id.tvStep)
    TextViewIcon tvStep;
    @BindView(R.id.tvFragmentTitle)
    TextViewIcon tvFragmentTitle;
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.btNext)
    CineTextView btNext;

    public SelectJobAdapter adapter;

    @Override
    public int getLayoutContextView() {
        return R.layout.screens_fragment_select_job;
    }

    @Override
    public void onCreate() {
        adapter = new SelectJobAdapter(getContext());
    }

    @Override
    public void init() {
        tvStep.setText("1/3");
        tvFragmentTitle.setText("选择你的职业");
        recyclerView.initCineRecyclerViewFlexboxLayoutManager2(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void firstLoadDate() {
        // Each list is fetched only when empty, but buildJobs runs straight away, so cached jobs
        // show at once and a missing group appears when its reply arrives.
        if (DataBeanUtils.getFilmJobBeans().size() == 0) {
            GetDataUtils.getBusinessesTree(this, NET_JOBS_INSIDER, "insider", null);
        }
        if (DataBeanUtils.getFilmJobBeansMore().size() == 0) {
            GetDataUtils.getBusinessesTree(this, NET_JOBS_OUTSIDER, "outsider", null);
        }
        buildJobs();
    }

    /**
     * Rows in order: the first group title, the crew jobs, the second group title, the other jobs.
     * Rebuilding clears the picks.
     */
    private void buildJobs() {
        adapter.clearItems();
        String[] titles = getResources().getStringArray(R.array.login_select_job);
        // titles[0] heads the first list and titles[1] the second, so the string array needs at
        // least two entries.
        addGroup(titles[0], DataBeanUtils.getFilmJobBeans());
        addGroup(titles[1], DataBeanUtils.getFilmJobBeansMore());
    }

    private void addGroup(String title, List<FilmJobBean> jobs) {
        // An empty or null list adds no header either, so no title shows alone while its jobs are
        // still loading.
        if (jobs == null || jobs.isEmpty()) return;
        FilmJobBean group = new FilmJobBean();
        group.setName(title);
        group.setViewType(SelectJobAdapter.TYPE.GROUP);
        adapter.addItem(group);
        for (FilmJobBean bean : jobs) {
            bean.setViewType(SelectJobAdapter.TYPE.CHILD);
            adapter.addItem(bean);
        }
    }

    @OnClick({R.id.btNext})
    public void onClicks(View view) {
        List<Integer> positions = adapter.getMultiSelectPositions();
        // With nothing picked, a toast is shown and the page stays put.
        if (positions.isEmpty()) {
            CineToast.showShort("请至少选择一个职业");
            return;
        }
        MLoginActivity mLoginActivity = (MLoginActivity) getActivity();
        // Cleared first, so coming back and changing the picks replaces the earlier ids instead of
        // adding to them.
        mLoginActivity.bussinessSet.clear();
        for (int position : positions) {
            FilmJobBean item = adapter.getItemData(position);
            // Section headers carry no job id (0) and are skipped.
            if (item != null && item.getId() > 0) {
                mLoginActivity.bussinessSet.add(item.getId());
            }
        }
        // Index 1 is the host pager's next page.
        mLoginActivity.cineViewPage.setCurrentItem(1);
    }

    @Override
    public void succeed(Object data, int tag) {
        // Only a reply that buildBusinessesTree accepts rebuilds the list, and the rebuild covers
        // both groups from the cache.
        if (DataResultUtils.buildBusinessesTree(data.toString(), tag)) {
            buildJobs();
        }
    }

    /**
     * A failed request leaves the list as it was built from the cache.
     */
    @Override
    public void error(Object data, int tag) {

    }
}
