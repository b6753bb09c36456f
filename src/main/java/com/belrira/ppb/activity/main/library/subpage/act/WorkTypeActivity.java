/*
 * Shows a three-column grid of top-level categories, either the business tree
 * (LibrayChildActivity.tagActivity 0) or the organization tree (tagActivity 1), plus a panel that
 * slides up listing the children of a tapped category. init registers on EventBus, sets the title
 * and builds both adapters. getData then either reuses the list cached in DataBeanUtils or
 * requests it, and succeed caches the parsed reply before calling buildData. The static
 * defCurrentSelect names the entry to preselect and is cleared in onDestroy. A TypeChildEvent
 * opens the child panel, while a FilterNumBean or Children event closes the screen.
 */
package com.belrira.ppb.activity.main.library.subpage.act;

import android.text.TextUtils;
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
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.BusinessesTreePersonBean;
import com.belrira.ppb.bean.FilterNumBean;
import com.belrira.ppb.event.TypeChildEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WorkTypeActivity extends BaseActivity {

    /**
     * Name of the entry to mark selected when the grid is built. It is static, so it holds across
     * instances until onDestroy sets it to null.
     */
    public static String defCurrentSelect;

    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    WorkTypeAdapter adapter;

    WorkTypeChildAdapter adapterChild;
    @BindView(R.id.recyclerViewChild)
    CineRecyclerView recyclerViewChild;
    @BindView(R.id.backblack)
    View backblack;

    @BindView(R.id.childView)
    View childView;

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbarNorm;

    @BindView(R.id.tvChileTitle)
    TextViewIcon tvChileTitle;

    /**
     * Request tags passed to getLoad and matched in succeed to pick which cache to fill.
     */
    private final int NET_DATA = 1001;

    private final int NET_DATA_ORG = 1002;



    @Override
    public int getLayoutContextView() {
        return R.layout.activity_work_type;
    }

    @Override
    public void succeed(Object s, int tag) {
        switch (tag) {
            case NET_DATA:
                DataBeanUtils.setBusinessesTreePersonBeanArrayList(JSON.parseArray(s.toString(), BusinessesTreePersonBean.class));
                break;
            case NET_DATA_ORG:
                DataBeanUtils.setOrgBeanArrayList(JSON.parseArray(s.toString(), BusinessesTreePersonBean.class));
                break;
        }
        // Runs for any tag, so an unmatched tag still adds whatever the current cache holds.
        buildData();

    }

    @Override
    public void error(Object o, int tag) {

    }

    @Override
    public void init() {
        // Pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // Only tagActivity 0 and 1 get a title and data, so any other value leaves the toolbar
        // title and grid unset.
        if(LibrayChildActivity.tagActivity==0) {
            setToolbar(toolbarNorm, "工作类型");
        }
        if(LibrayChildActivity.tagActivity==1) {
            setToolbar(toolbarNorm, "机构类型");
        }
        initView();
        getData();

    }

    private void getData(){
        if(LibrayChildActivity.tagActivity==0) {
            // A non-empty cache from an earlier visit skips the network. An empty one sends a
            // request carrying the access token, and the reply comes back through succeed.
            if (DataBeanUtils.getBusinessesTreePersonBeanArrayList().size() > 0) {
                buildData();
            } else {
                String[] keys = {HttpConfig.ACCSEETOKEN};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
                getLoad(HttpConfig.URL_BUSINESSES, keys, values, NET_DATA,true);
            }
        }
        if(LibrayChildActivity.tagActivity==1) {
            if (DataBeanUtils.getOrgBeanArrayList().size() > 0) {
                buildData();
            } else {
                String[] keys = {HttpConfig.ACCSEETOKEN};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
                getLoad(HttpConfig.URL_BUSINESSES_ORG, keys, values, NET_DATA_ORG,true);
            }
        }
    }

    private void buildData(){
        if(LibrayChildActivity.tagActivity==0) {
            adapter.addItems(DataBeanUtils.getBusinessesTreePersonBeanArrayList());
        }
        if(LibrayChildActivity.tagActivity==1) {
            adapter.addItems(DataBeanUtils.getOrgBeanArrayList());
        }
        // Selects the row whose name equals defCurrentSelect. The loop does not stop at a match,
        // so with names [A, B, A] and "A" the selected index ends as 2. If nothing matches, no
        // selection is made here.
        if(!TextUtils.isEmpty(defCurrentSelect)) {
            for (int i = 0; i < adapter.getDataList().size(); i++) {
                if (defCurrentSelect.equals(adapter.getDataList().get(i).getName())) {
                    adapter.setCurrentSelect(i);
                }
            }
        }
    }

    /**
     * Holds the two views it animates: showAnima assigns them before each slide up, and hideAnima
     * slides those same views back down.
     */
    AnimationUtils animationUtils = new AnimationUtils();

    private void initView() {
        // The grid adapter and the child list adapter both receive this class name.
        adapter = new WorkTypeAdapter(this, WorkTypeActivity.class.getName(),0);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        adapterChild = new WorkTypeChildAdapter(this, WorkTypeActivity.class.getName());
        recyclerViewChild.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewChild.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerViewChild.setAdapter(adapterChild);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the static selection means the next instance starts with nothing preselected
        // unless it is set again.
        defCurrentSelect=null;
    }

    @Subscribe
    public void onEvent(TypeChildEvent event) {
        tvChileTitle.setText(event.getParentName());
        adapterChild.clearItems();
        adapterChild.addItems(event.getChildrenList());
        childView.setVisibility(View.VISIBLE);
        showAnima();
    }

    /**
     * Either a chosen filter value or a chosen child closes this screen.
     */
    @Subscribe
    public void onEvent(FilterNumBean numBean) {
      finish();
    }

    @Subscribe
    public void onEvent(BusinessesTreePersonBean.Children children) {
        finish();
    }

    @OnClick(R.id.backblack)
    public void onClicks() {
        hideAnima();
    }

    private void showAnima() {
        animationUtils.backView = backblack;
        animationUtils.listView = childView;
        animationUtils.showWhatUp();
    }

    private void hideAnima() {
        animationUtils.hideWhatDown();
    }



}
