/*
 * Shows one page of need categories, with its kind fixed by the typeAct argument. Kinds 0 and 1
 * show a four-column grid of types plus a sliding child list, and kind 2 shows a grid of library
 * items. onCreate builds the adapters and fills them from lists cached in DataBeanUtils, or
 * requests the list from the server and fills them in succeed. init attaches the adapters and
 * registers for EventBus events, which open and close the child panel and close the host activity,
 * and onDestroyView unregisters. The static marks keep a chosen index per kind across instances.
 */
package com.belrira.ppb.activity.pushneeds;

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
import com.belrira.ppb.bean.NeedsLibrayBean;
import com.belrira.ppb.bean.PutNeedsBean;
import com.belrira.ppb.event.TypeChildEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PutNeedsFragment extends BaseFragment {
    WorkTypeAdapter typeAdapter;
    WorkTypeChildAdapter adapterChild;
    NeedsLibrayAdapter librayAdapter;
    /**
     * Kinds 0 and 1 share typeAdapter and the child list, and kind 2 uses librayAdapter; any other
     * value attaches no adapter.
     */
    int typeAct;

    /**
     * Static, so all instances share them, and PutNeedsActivity reads them to choose its opening
     * page; -1 means nothing is selected for that kind.
     */
    public static int markPersonItem=-1;
    public static int markOrgItem=-1;
    public static int markLibItem=-1;

    /**
     * typeAct is taken only here, and the Bundle is also passed to super. A null Bundle or a
     * missing key leaves typeAct at 0.
     */
    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args!=null){
            typeAct=args.getInt(PutNeedsFragment.this.getClass().getName());
        }
    }

    @Override
    public void error(Object e, int tag) {

    }

    @Override
    public void succeed(Object object, int tag) {
        // Each request tag maps to one kind. The parsed list is cached in DataBeanUtils first, so
        // later instances skip the request, then it is added to the adapter and the saved mark is
        // selected again.
        if (tag == NET_WORK_TYPE) {
            DataBeanUtils.setBusinessesTreePersonBeanArrayList(JSON.parseArray(object.toString(), BusinessesTreePersonBean.class));
            typeAdapter.addItems(DataBeanUtils.getBusinessesTreePersonBeanArrayList());
            if (markPersonItem!=-1){
                typeAdapter.setCurrentSelect(markPersonItem);
            }
        }
        if (tag == NET_WORK_TYPE_ORG) {
            DataBeanUtils.setOrgBeanArrayList(JSON.parseArray(object.toString(), BusinessesTreePersonBean.class));
            typeAdapter.addItems(DataBeanUtils.getOrgBeanArrayList());
            if (markOrgItem!=-1){
                typeAdapter.setCurrentSelect(markOrgItem);
            }
        }
        if (tag==NET_WORK_LIBRAY){
            DataBeanUtils.setNeedsLibrayBeans(JSON.parseArray(object.toString(), NeedsLibrayBean.class));
            librayAdapter.addItems(DataBeanUtils.getNeedsLibrayBeans());
            if (markLibItem!=-1){
                librayAdapter.setCurrentSelect(markLibItem);
            }
        }

    }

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

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // adapterChild is created only for kinds 0 and 1, so on a kind-2 page it stays null and
        // onEvent(TypeChildEvent) ignores the event.
        if (typeAct == 0||typeAct==1){
            recyclerViewPerson.setLayoutManager(gridLayoutManager);
            recyclerViewPerson.setAdapter(typeAdapter);
            adapterChild = new WorkTypeChildAdapter(getActivity(), PutNeedsFragment.class.getName());
            recyclerViewChild.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerItemDecoration dividerItemDecoration=new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            recyclerViewChild.addItemDecoration(dividerItemDecoration);
            recyclerViewChild.setAdapter(adapterChild);
        }
        if (typeAct==2){
            recyclerViewPerson.setLayoutManager(gridLayoutManager);
            recyclerViewPerson.setAdapter(librayAdapter);
        }
        // Keeps the grid out of nested scrolling with its parents.
        recyclerViewPerson.setNestedScrollingEnabled(false);
    }

    public PutNeedsFragment() {
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_put_needs;
    }

    /**
     * Request tags passed to getLoad and matched in succeed to tell the three responses apart.
     */
    private final int NET_WORK_TYPE = 100;
    private final int NET_WORK_TYPE_ORG = 101;
    private final int NET_WORK_LIBRAY=102;

    @Override
    public void onCreate() {
        // typeAct must already be set by setArguments here, since both the adapter and the load
        // depend on it.
        typeAdapter = new WorkTypeAdapter(getActivity(), PutNeedsFragment.class.getName(),typeAct);
        librayAdapter=new NeedsLibrayAdapter(getActivity(),PutNeedsFragment.class.getName());
        getDataForWorkType();
    }

    private void getDataForWorkType() {
        if (typeAct == 0) {
            // An empty cache triggers a request, and a non-empty one is used as is; on this path
            // the saved mark is not applied.
            if (DataBeanUtils.getBusinessesTreePersonBeanArrayList().size() > 0) {
                typeAdapter.addItems(DataBeanUtils.getBusinessesTreePersonBeanArrayList());
            } else {
                getLoad(HttpConfig.URL_BUSINESSES, new String[]{HttpConfig.ACCSEETOKEN},
                        new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_TYPE,
                        true);
            }
        }
        if (typeAct == 1) {
            if (DataBeanUtils.getOrgBeanArrayList().size() > 0) {
                typeAdapter.addItems(DataBeanUtils.getOrgBeanArrayList());
            } else {
                getLoad(HttpConfig.URL_BUSINESSES_ORG, new String[]{HttpConfig.ACCSEETOKEN},
                        new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_TYPE_ORG,
                        true);
            }
        }

        if (typeAct==2){
            if (DataBeanUtils.getNeedsLibrayBeans().size()>0){
                librayAdapter.addItems(DataBeanUtils.getNeedsLibrayBeans());
            }else {
                getLoad(HttpConfig.URL_BUSINESSES_LIBRAY, new String[]{HttpConfig.ACCSEETOKEN},
                        new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_WORK_LIBRAY,
                        true);
            }
        }
    }

    @Override
    public void firstLoadDate() {

    }

    @Subscribe
    public void onEvent(TypeChildEvent chooseTypeEvent) {
        // Every registered fragment receives this event, and kind-2 pages have no child adapter
        // and skip it.
        if (adapterChild == null) {
            return;
        }
        tvChileTitle.setText(chooseTypeEvent.getParentName());
        // Clearing before adding leaves only the children of the newly chosen parent in the panel.
        adapterChild.clearItems();
        adapterChild.addItems(chooseTypeEvent.getChildrenList());
        childViewPerson.setVisibility(View.VISIBLE);
        showAnima();
    }

    @Subscribe
    public void onEvent(PutNeedsBean putNeedsBean) {
        // Runs whenever any PutNeedsBean is posted, for example when NeedsDescribeActivity
        // confirms a description.
        getActivity().finish();
    }

    @Subscribe
    public void onEvent(BusinessesTreePersonBean.Children children) {
        // Picking a child item closes the child panel again.
        hideAnima();
    }

    @OnClick(R.id.backblack)
    public void onClicks() {
        hideAnima();
    }

    AnimationUtils animationUtils = new AnimationUtils();

    private void showAnima() {
        // Points the shared animation helper at this page's panel and backdrop. listView stays set
        // afterwards, and setUserVisibleHint uses it to tell whether the panel was ever shown.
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
        // Pairs with the register call in init, so a destroyed view no longer gets events that
        // touch its views.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On a page switch an open child panel is hidden, and before the first showAnima listView
        // is null and nothing happens.
        if (animationUtils != null && animationUtils.listView != null) {
            if (animationUtils.listView.getVisibility() == View.VISIBLE) {
                hideAnima();
            }
        }
    }
}
