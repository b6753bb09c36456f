/*
 * A filter tab whose int argument picks what it shows. With 0 (people) or 1 (organisations), it
 * shows a grid of business types with a slide-up child list; with 2, it shows a grid of needs
 * library entries. onCreate reads the value, builds both adapters and starts the matching network
 * load. succeed then fills the matching adapter with a "no limit" entry at index 0, followed by
 * the parsed list. A TypeChildEvent from the type grid fills and reveals the child panel, and
 * picking a child, tapping the dark backdrop or hiding the tab slides the panel away.
 */
package com.belrira.ppb.activity.needs.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.adapter.WorkTypeAdapter;
import com.belrira.ppb.activity.main.library.adapter.WorkTypeChildAdapter;
import com.belrira.ppb.activity.needs.adapter.NeedsLibrayAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.bean.NeedsLibrayBean;
import com.belrira.ppb.event.TypeChildEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NeedsFilterTypeTabFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    public CineRecyclerView recyclerViewPerson;

    @BindView(R.id.recyclerViewChild)
    CineRecyclerView recyclerViewChild;

    @BindView(R.id.backblack)
    View backblack;

    @BindView(R.id.childView)
    View childViewPerson;

    @BindView(R.id.tvChileTitle)
    TextViewIcon tvChileTitle;

    WorkTypeAdapter typeAdapter;

    WorkTypeChildAdapter adapterChild;

    NeedsLibrayAdapter librayAdapter;

    /**
     * Request codes passed to getLoad and returned as type in succeed and error, so each response
     * reaches the adapter that asked for it.
     */
    private final int NET_WORK_TYPE = 100;
    private final int NET_WORK_TYPE_ORG = 101;
    private final int NET_WORK_LIBRAY = 102;
    /**
     * Read from the arguments under this class's name; missing arguments leave 0. A value other
     * than 0, 1 or 2 loads nothing and attaches no adapter.
     */
    int typeAct;

    @Override
    public void succeed(Object object, int type) {

        if (type == NET_WORK_TYPE) {
            // The parsed list is cached in DataBeanUtils, and the adapter then reads it back from
            // there.
            DataBeanUtils.setBusinessesTreePersonBeanArrayList(JSON.parseArray(object.toString(), BusinessesTreePersonBean.class));
            BusinessesTreePersonBean node = new BusinessesTreePersonBean();
            node.setId(0);
            node.setName(getString(R.string.filter_no_limit));
            node.setChildren(new ArrayList<>());
            // Index 0 becomes the id 0 "no limit" entry, which matches the default selection of 0
            // set in init.
            typeAdapter.addItem(node, 0);
            typeAdapter.addItems(DataBeanUtils.getBusinessesTreePersonBeanArrayList());
        }

        if (type == NET_WORK_TYPE_ORG) {
            BusinessesTreePersonBean node = new BusinessesTreePersonBean();
            node.setId(0);
            node.setName(getString(R.string.filter_no_limit));
            node.setChildren(new ArrayList<BusinessesTreePersonBean.Children>());
            typeAdapter.addItem(node, 0);
            // Here the placeholder goes in before parsing, unlike the people branch, but the
            // result is the same: placeholder first, then the parsed entries.
            DataBeanUtils.setOrgBeanArrayList(JSON.parseArray(object.toString(), BusinessesTreePersonBean.class));
            typeAdapter.addItems(DataBeanUtils.getOrgBeanArrayList());
        }

        if (type == NET_WORK_LIBRAY) {
            NeedsLibrayBean needsLibrayBean = new NeedsLibrayBean();
            needsLibrayBean.setId(0);
            needsLibrayBean.setName(getString(R.string.filter_no_limit));
            librayAdapter.addItem(needsLibrayBean, 0);
            DataBeanUtils.setNeedsLibrayBeans(JSON.parseArray(object.toString(), NeedsLibrayBean.class));
            // Position 0 is this placeholder, and NeedsLibrayAdapter treats tapping it as clearing
            // the kind filter.
            librayAdapter.addItems(DataBeanUtils.getNeedsLibrayBeans());
        }


    }

    @Override
    public void error(Object object, int type) {

    }

    @Override
    public void onCreate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            typeAct = bundle.getInt(NeedsFilterTypeTabFragment.class.getName());
        }
        // Both adapters are built whatever typeAct is, and init then attaches at most one of them.
        typeAdapter = new WorkTypeAdapter(getActivity(), NeedsFilterTypeTabFragment.class.getName(), typeAct);
        librayAdapter = new NeedsLibrayAdapter(getActivity(), NeedsFilterTypeTabFragment.class.getName());
        getDataForWorkType();
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView; registering again before that unregister
        // makes EventBus throw.
        EventBus.getDefault().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        if (typeAct == 0 || typeAct == 1) {
            recyclerViewPerson.setLayoutManager(gridLayoutManager);
            recyclerViewPerson.setAdapter(typeAdapter);
            typeAdapter.setCurrentSelect(0, false);

            // The child list exists only in the type modes; in library mode adapterChild stays
            // null, which is why the TypeChildEvent handler returns early.
            adapterChild = new WorkTypeChildAdapter(getActivity(), NeedsFilterTypeTabFragment.class.getName());
            recyclerViewChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewChild.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            recyclerViewChild.setAdapter(adapterChild);
        }
        if (typeAct == 2) {
            recyclerViewPerson.setLayoutManager(gridLayoutManager);
            recyclerViewPerson.setAdapter(librayAdapter);
            librayAdapter.setCurrentSelect(0, false);
        }


    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_needs_filter_type_tab;
    }


    private void getDataForWorkType(){
        if (typeAct == 0) {
            getLoad(HttpConfig.URL_BUSINESSES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_TYPE, false);
        }

        if (typeAct == 1) {
            getLoad(HttpConfig.URL_BUSINESSES_ORG, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_TYPE_ORG, false);
        }

        if (typeAct == 2) {
            getLoad(HttpConfig.URL_BUSINESSES_LIBRAY, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_LIBRAY, false);
        }
    }




    /**
     * Holds the backdrop and panel views that showAnima sets; setUserVisibleHint reads its
     * listView to decide whether a hide is needed.
     */
    AnimationUtils animationUtils = new AnimationUtils();

    @Subscribe
    public void onEvent(TypeChildEvent typeChildEvent) {
        if (adapterChild == null) {
            return;
        }
        // The title and the contents are replaced, not appended to, before the panel is made
        // visible and animated in.
        tvChileTitle.setText(typeChildEvent.getParentName());
        adapterChild.clearItems();
        adapterChild.addItems(typeChildEvent.getChildrenList());
        childViewPerson.setVisibility(View.VISIBLE);
        showAnima();
    }

    @Subscribe
    public void onEvent(BusinessesTreePersonBean.Children children) {
        hideAnima();
    }

    @Subscribe
    public void onEvent(FilterNumBean filterNumBean) {

    }

    @OnClick(R.id.backblack)
    public void onClicks() {
        hideAnima();
    }

    private void showAnima() {
        animationUtils.backView = backblack;
        animationUtils.listView = childViewPerson;
        animationUtils.showWhatUp();

    }

    public void hideAnima() {
        animationUtils.hideWhatDown();

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the tab's visibility changes while the panel is showing, the panel is hidden; the
        // null checks cover the case where showAnima has never set listView.
        if (animationUtils != null && animationUtils.listView != null && animationUtils.listView.getVisibility() == View.VISIBLE) {
            hideAnima();
        }
    }
}
