/*
 * Shows a scrolling home list with two fixed header rows (share code, then plate title), followed
 * by shortcut entries fetched page by page with the stored access token. Pull-to-refresh and
 * load-more on the SwipeToLoadLayout call getData with a request tag. succeed parses the response
 * into shortBean, and buildNewsData appends or replaces rows according to that tag. A
 * PutNeedsSecessBean event triggers a reload of page 1, and tapping a row opens a user profile
 * built from the tapped view's text.
 */
package com.belrira.ppb.activity.main.home;

import android.os.Bundle;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.HomeFragmentBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PutNeedsSecessBean;
import com.belrira.ppb.bean.ShortBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    /**
     * Created in onCreate and bound to the RecyclerView in initView, so onCreate has to run before
     * init or setAdapter receives null.
     */
    HomesAdapter homeAdapter;
    /**
     * Request tags passed to getLoad and handed back in succeed; they tell buildNewsData how to
     * treat the rows: 1001 first load, 1002 refresh, 1003 next page.
     */
    private final int NET_DATA=1001;
    private final int NET_DATA_RRFRESH=1002;
    private final int NET_DATA_LOADMORE=1003;
    /**
     * Last parsed response; its page info drives onLoadMore, and while it is null load-more does
     * nothing.
     */
    ShortBean shortBean;
    /**
     * Lets the first refresh use the first-load tag, which keeps the header rows added in onCreate
     * instead of clearing and re-adding them.
     */
    boolean isFirstData=true;
    public HomeFragment() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        initView();
    }
    private void initView(){
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        homeAdapter=new HomesAdapter(getActivity());
        initAdapterView();
    }

    @Override
    public void firstLoadDate() {
        // Putting the layout into refreshing state fires onRefresh, which issues the first page-1
        // request.
        swipeToLoadLayout.setRefreshing(true);
    }

    /**
     * Adds the share-code row, then the plate-title row; the refresh path in buildNewsData calls
     * this again after clearing so the headers stay on top.
     */
    private void initAdapterView(){
        initShareCode();
        initPlate();
    }
    private void initBanner(){
        HomeFragmentBean homeFragmentBean=new HomeFragmentBean(HomesAdapter.TYPE_BANNER);
        homeAdapter.addItem(homeFragmentBean);
    }
    private void initPlate(){
        HomeFragmentBean homeFragmentBean=new HomeFragmentBean(HomesAdapter.TYPE_PLATE_TITLE);
        homeAdapter.addItem(homeFragmentBean);
    }
    private void initShareCode(){
        HomeFragmentBean homeFragmentBean=new HomeFragmentBean(HomesAdapter.TYPE_SHARECODE);
        homeAdapter.addItem(homeFragmentBean);
    }
    @Override
    public void succeed(Object object, int tag) {
        // A response that parses to null gets a single row of type -1 instead of shortcut rows; in
        // both branches closeRecycler is handed the layout afterwards.
        shortBean= JSON.parseObject(object.toString(),ShortBean.class);
        if(shortBean!=null){
            buildNewsData(shortBean,tag);
        }else {
            homeAdapter.addItem(new HomeFragmentBean(-1));
        }
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int tag) {
        closeRecycler(swipeToLoadLayout);
        CineToast.showLong(getResources().getString(R.string.net_error_request_failed));
        // A failed request shows a toast and appends a type -1 row after whatever rows are already
        // there.
        homeAdapter.addItem(new HomeFragmentBean(-1));
    }

    @Override
    public void onLoadMore() {
        // Requests next_page from the last response only when setOnLoadMore, given that page info
        // and the layout, returns true.
        if(shortBean!=null){
            if(setOnLoadMore(shortBean.getPage_info(),swipeToLoadLayout)){
                getData(NET_DATA_LOADMORE,String.valueOf(shortBean.getPage_info().getNext_page()));
            }
        }
    }

    @Override
    public void onRefresh() {
        if(isFirstData){
            getData(NET_DATA,"1");
            isFirstData=false;
        }else {
            getData(NET_DATA_RRFRESH,"1");
        }


    }
    /**
     * Page and access token are sent as parallel key and value arrays; with no token bean nothing
     * happens, and an empty token is only logged.
     */
    private void getData(int Type,String page){
        if(MyApplication.appConfigBean.getAccessTokenBean()!=null){
            if(!TextUtils.isEmpty(MyApplication.appConfigBean.getAccessTokenBean().getAccess_token())){
                getLoad(HttpConfig.URL_SHORTCUTS, new String[]{HttpConfig.ACCSEETOKEN,"page"},new String[]{MyApplication.appConfigBean.getAccessTokenBean().getAccess_token(),page},Type,false);
            }else {
                CineLog.e(HttpConfig.ACCSEETOKEN+"为空");
            }
        }
    }
    private void buildNewsData(ShortBean shortBean,int Type){
        if(shortBean!=null){
            List<HomeFragmentBean>homeFragmentBeanList=new ArrayList<>();
            // For a refresh, clearItems and initAdapterView run on every loop pass, each time
            // leaving just the two header rows, while the list keeps collecting every shortcut, so
            // the final addItems gives headers plus the fresh page. First-load and load-more rows
            // are appended after the existing rows.
            for (ShortBean.ShortcutsBean bean:shortBean.getShortcuts()){
                HomeFragmentBean homeFragmentBean=new HomeFragmentBean(HomesAdapter.TYPE_NEWS);
                homeFragmentBean.setShortcutsBean(bean);
                 if(Type==NET_DATA){
                     homeFragmentBeanList.add(homeFragmentBean);
                 }
                 if(Type==NET_DATA_RRFRESH){
                     homeAdapter.clearItems();
                     initAdapterView();
                     homeFragmentBeanList.add(homeFragmentBean);
                 }
                 if(Type==NET_DATA_LOADMORE){
                     homeFragmentBeanList.add(homeFragmentBean);
                 }
            }
            homeAdapter.addItems(homeFragmentBeanList);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Each posted PutNeedsSecessBean reloads page 1 through onRefresh; registration happens in
     * onCreate and ends in onDestroy.
     */
    @Subscribe
    public void onEvent(PutNeedsSecessBean putNeedsSecessBean){
        onRefresh();
    }

    @Override
    public void onItemClick(View view, int postion) {
        try {
            Bundle bundle=new Bundle();
            MemberBean memberBean=new MemberBean();
            // Drops the first two characters of the tapped view's text and passes the rest to
            // AppUtils.toDecimalism with radix 36; the result is the user id stored in the bundle
            // under UserInfoActivity's class name. Any exception, such as a view that is not an
            // EditText or text shorter than two characters, skips navigation silently.
            int id=(int) AppUtils.toDecimalism(((EditText) view).getText().toString().substring(2,((EditText) view).getText().toString().length()),36);
            memberBean.setId(id);
            bundle.putString(UserInfoActivity.class.getName(),String.valueOf(id));
            openActivity(UserInfoActivity.class,bundle);
        }catch (Exception e){

        }
    }
}
