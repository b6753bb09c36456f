/*
 * Lets the user pick one or more people from the paged order list of the publication held in
 * MyNeedsActivity.publicationsBean, and hands the picks back through static lists on
 * MarkSolveSelectActivity. init wires the swipe layout and adapter, then asks for page 1.
 * Pull-to-refresh and load-more both go through getData, whose tag tells succeed whether to
 * replace or append the list. pageInfoBean, taken from each response, is what load-more reads to
 * find the next page. Item taps only relabel the OK button; the OK button copies each selected
 * order's id and member name into the two static lists and then finishes.
 */
package com.belrira.ppb.activity.makeneeds;

import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.makeneeds.adapter.SelectPersonAdapter;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MarkSolveUpDataBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.SelectPersonBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class SelectPersonActivity extends BaseActivity implements OnRefreshListener,OnLoadMoreListener ,OnItemClickListener{

    /**
     * Toolbar
     */
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;

    /**
     * SwipeToLoadLayout
     */
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * RecyclerView
     */
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    /**
     * 确定
     */
    @BindView(R.id.btOK)
    TextViewIcon btOK;

    /**
     * Holds the list rows and the multi-select state; it is created in init before the first
     * request, so succeed can always use it.
     */
    SelectPersonAdapter adapter;

    /**
     * Paging info from the latest response of either kind; it stays null until the first response
     * arrives, and onLoadMore reads its next page from here.
     */
    PageInfoBean pageInfoBean;

    /**网络数据请求*/
    private final int NET_DATA = 1001;
    /**网络数据请求加载*/
    private final int NET_DATA_LOAD_MORE = 1002;

    @Override
    public void init() {
        setToolbar(toolbar,R.string.make_solve_select_person);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new SelectPersonAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // Loads page 1 as a fresh list; pull-to-refresh repeats this same call.
        getData(NET_DATA,1);
    }

    @Override
    public void succeed(Object o, int tag) {
        // The tag given to getData picks the branch: NET_DATA replaces the list with page 1, and
        // NET_DATA_LOAD_MORE appends the next page.
        switch (tag){
            case NET_DATA:
                SelectPersonBean ordersBean= JSON.parseObject(o.toString(),SelectPersonBean.class);
                pageInfoBean=ordersBean.getPage_info();
                // An empty first page leaves the old rows in place; only a non-empty page clears
                // and refills the adapter.
                if(ordersBean.getPublication().getOrders().size()>0){
                    if(adapter.getDataList().size()>0){
                        adapter.clearItems();
                    }
                    adapter.addItems(ordersBean.getPublication().getOrders());
                }
                break;
            case NET_DATA_LOAD_MORE:
                SelectPersonBean ordersBean2= JSON.parseObject(o.toString(),SelectPersonBean.class);
                if(ordersBean2!=null){
                    pageInfoBean=ordersBean2.getPage_info();
                    adapter.addItems(ordersBean2.getPublication().getOrders());
                }
                break;
        }
        // Runs after either branch so the refresh or load-more spinner stops.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object o, int tag) {
        // A failed request also stops the spinner and leaves the current rows unchanged.
        closeRecycler(swipeToLoadLayout);
    }

    private void getData(int tag, int page){
        // Keys and values are parallel arrays, so index i of each forms one query parameter:
        // token, page number, page size.
        String[] keys={HttpConfig.ACCSEETOKEN,HttpConfig.KEY_PAGE,HttpConfig.KEY_PAGE_PER};
        String[] values={MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_PUBLICATION+ MyNeedsActivity.publicationsBean.getId()+"/orders",keys,values,tag,false);
    }

    @Override
    public void onLoadMore() {
        // setOnLoadMore uses pageInfoBean to decide whether another page exists; only then is
        // next_page requested under the append tag.
        if(setOnLoadMore(pageInfoBean,swipeToLoadLayout)) {
            getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts from page 1, so succeed replaces the list.
        getData(NET_DATA,1);
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_select_person;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Reads the selection count after each tap; with 3 rows selected the button shows the
        // count string filled with "3", and with none it falls back to the plain OK text.
        if(adapter.getMultiSelectPositions().size()>0){
            btOK.setText(getString(R.string.make_solve_select_person_bt,String.valueOf(adapter.getMultiSelectPositions().size())));
        }else{
            btOK.setText(getString(R.string.tv_ok));
        }
    }

    @OnClick({R.id.btOK})
    public void onClickOk(){
        // With nothing selected, only a snackbar appears and the activity stays open.
        if(adapter.getMultiSelectPositions().size()>0){
            // Both static lists are cleared first, so a repeat visit replaces earlier picks
            // instead of adding to them; they are then filled in step, so index i of each
            // describes the same person.
            MarkSolveSelectActivity.ordersAttributesBean.clear();
            MarkSolveSelectActivity.listPerson.clear();
            for(int position:adapter.getMultiSelectPositions()){
                SelectPersonBean.PublicationBean.OrdersBean bean = adapter.getItemData(position);
                MarkSolveUpDataBean.JobBean.OrdersAttributesBean ordersAttributesBean = new MarkSolveUpDataBean.JobBean.OrdersAttributesBean();
                ordersAttributesBean.setId(bean.getId());
                // Each picked order is marked as a partner.
                ordersAttributesBean.setPartner(true);
                MarkSolveSelectActivity.ordersAttributesBean.add(ordersAttributesBean);
                MarkSolveSelectActivity.listPerson.add(bean.getMember().getNonblank_name());
            }
            finish();
        }else{
            CineSnackbarUtils.showSnackBarLong(swipeToLoadLayout,getString(R.string.make_solve_select_person_toast));
        }

    }



}
