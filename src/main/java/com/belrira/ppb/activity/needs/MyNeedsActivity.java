/*
 * Shows the signed-in member's published needs in a paged, pull-to-refresh list and filters it
 * with two drop-down tab panels. init builds the adapters, requests page 1 and loads the project
 * list; each request carries an integer tag, and succeed and error route every reply by that tag.
 * Filter choices arrive as MyNeedsEvent through an EventBus subscriber, which sets isFilter so
 * that getData builds its query from the shared static filterMap instead of fixed parameters. Mark
 * and push events also reload page 1, and onDestroy empties filterMap.
 */
package com.belrira.ppb.activity.needs;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.makeneeds.MarkSolveActivity;
import com.belrira.ppb.activity.needs.adapter.MyNeedsAdapter;
import com.belrira.ppb.activity.needs.adapter.MyProjectAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseSwipeActivity;
import com.belrira.ppb.bean.MarkSolveBean;
import com.belrira.ppb.bean.MyNeedsBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.ProjectBean;
import com.belrira.ppb.event.JPushEvent;
import com.belrira.ppb.event.MyNeedsEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AnimationUtils;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class MyNeedsActivity extends BaseSwipeActivity implements SwipeRefreshLayout.OnRefreshListener{

    /**
     * Bound by MyNeedsActivity_ViewBinding, which also wires the backdrop and both tabs to
     * onClickView.
     */
    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.backblack)
    View viewBlack;

    @BindView(R.id.recyclerSolve)
    CineRecyclerView recyclerSolve;
    @BindView(R.id.recyclerAllProject)
    CineRecyclerView recyclerAllProject;
    @BindView(R.id.tvLeftTab)
    TextViewIcon tvLeftTab;
    @BindView(R.id.tvRightTab)
    TextViewIcon tvRightTab;

    /**
     * Request tags passed to getLoad and handed back to succeed/error; the switch in succeed
     * depends on these three values being distinct.
     */
    private final int NET_DATA_COLLECT = 1001;
    private final int NET_DATA_COLLECT_LOADMORE = 1002;
    private final int NET_DATA_PROJECT = 1003;

    MyNeedsAdapter myNeedsAdapter;
    MyProjectAdapter mySolveAdapter;
    MyProjectAdapter myProjectAdapter;

    PageInfoBean pageInfoBean;

    /**
     * Static, so it outlives this activity instance; getData writes paging and identity keys into
     * it, and onDestroy clears it.
     */
    public static Map<String,String> filterMap = new HashMap<>();
    /**
     * Holds the publication tapped in onItemClick; it is set just before MarkSolveActivity is
     * opened.
     */
    public static MyNeedsBean.PublicationsBean publicationsBean = new MyNeedsBean.PublicationsBean();

    /**
     * False until the first MyNeedsEvent arrives and never reset on this instance, so it decides
     * which query getData sends.
     */
    boolean isFilter;

    String[] strTabLef = MyApplication.getInstance().getResources().getStringArray(R.array.myNeedsTop);
    AnimationUtils animationUtils = new AnimationUtils();

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_needs;
    }

    @Override
    public void init() {
        setToolbar(toolbar,R.string.my_needs_titile);

        initView();
        //刷新
        swipeRefreshLayout.setOnRefreshListener(MyNeedsActivity.this);
        //创建适配器
        myNeedsAdapter = new MyNeedsAdapter(this);
        //设置适配器
        swipeRecyclerView.setAdapter(myNeedsAdapter);

        // Fills the status panel from two parallel string arrays: entry i takes its id from i, its
        // name from myNeedsTop[i] and its value from myNeedsTopValue[i], so both arrays must have
        // the same length.
        mySolveAdapter = new MyProjectAdapter(this,0);
        recyclerSolve.initCineRecyclerView(this);
        for (int i = 0; i < strTabLef.length; i++) {
            ProjectBean projectBean = new ProjectBean();
            projectBean.setId(i);
            projectBean.setName(strTabLef[i]);
            projectBean.setValue(getResources().getStringArray(R.array.myNeedsTopValue)[i]);
            mySolveAdapter.addItem(projectBean);
        }
        mySolveAdapter.setCurrentSelect(0);
        recyclerSolve.setAdapter(mySolveAdapter);


        // The project panel starts empty; getProject fills it from the cache or from the
        // NET_DATA_COLLECT reply routed to NET_DATA_PROJECT.
        myProjectAdapter = new MyProjectAdapter(this,1);
        recyclerAllProject.initCineRecyclerView(this);
        myProjectAdapter.setCurrentSelect(0);
        recyclerAllProject.setAdapter(myProjectAdapter);

        // Adapters are created above before any request, because succeed writes into them.
        getData(1,NET_DATA_COLLECT);

        getProject();
    }

    @Override
    public void succeed(Object object, int tag) {
        switch (tag){
            case NET_DATA_COLLECT:
                // A fresh first page replaces the list; an empty result leaves one placeholder
                // item with view type -1 instead of a blank list.
                MyNeedsBean myNeedsBean = JSON.parseObject(object.toString(),MyNeedsBean.class);
                if (myNeedsBean!=null){
                    pageInfoBean = myNeedsBean.getPage_info();
                    if (myNeedsAdapter.getDataList().size()>0){
                        myNeedsAdapter.clearItems();
                    }
                    if (myNeedsBean.getPublications().size()==0){
                        MyNeedsBean.PublicationsBean publicationsBean = new MyNeedsBean.PublicationsBean();
                        publicationsBean.setViewType(-1);
                        addEmptyView(myNeedsAdapter,publicationsBean);
                    }else {
                        myNeedsAdapter.getDataList().addAll(myNeedsBean.getPublications());
                    }
                    myNeedsAdapter.notifyDataSetChanged();
                    loadMoreIsData(myNeedsBean.getPage_info());
                }
                break;
            case NET_DATA_COLLECT_LOADMORE:
                // Load-more appends to the current list, and its page info becomes the source of
                // the next page number.
                MyNeedsBean myNeedsBeanMore = JSON.parseObject(object.toString(),MyNeedsBean.class);
                if (myNeedsBeanMore!=null){
                    pageInfoBean = myNeedsBeanMore.getPage_info();
                    myNeedsAdapter.addItemsUpDate(myNeedsBeanMore.getPublications());
                    loadMoreIsData(myNeedsBeanMore.getPage_info());
                }
                break;
            case NET_DATA_PROJECT:
                // The fetched projects are cached in DataBeanUtils, and a "no limit" entry with id
                // -1 is put at index 0 so it is the first choice in the panel.
                DataBeanUtils.setProjectBeans(JSON.parseArray(object.toString(),ProjectBean.class));
                ProjectBean allProject = new ProjectBean();
                allProject.setId(-1);
                allProject.setName(getString(R.string.filter_no_limit));
                DataBeanUtils.getProjectBeans().add(0,allProject);
                myProjectAdapter.addItems(DataBeanUtils.getProjectBeans());
                break;
        }
        // Runs after every tag, so the refresh spinner stops for project replies too.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void error(Object o, int tag) {
        swipeRefreshLayout.setRefreshing(false);
        swipeRecyclerView.loadMoreFinish(true, false);
    }

    @Override
    public void onRefresh() {
        getData(1,NET_DATA_COLLECT);
    }

    @Override
    public void onLoadMore() {
        // pageInfoBean stays null until a list reply has been parsed, so load-more before then
        // sends nothing.
        if (pageInfoBean!=null){
            int nextPage = pageInfoBean.getNext_page();
            getData(nextPage,NET_DATA_COLLECT_LOADMORE);
        }
    }

    private void getData(int page,int tag){
        String [] keys;
        String [] values;
        // With a filter, the four paging and identity keys overwrite their entries in filterMap
        // while any other keys in it stay; keys and values are read from the same unchanged
        // HashMap, whose key and value views iterate in matching order, so keys[i] pairs with
        // values[i].
        if (isFilter){
            filterMap.put("q[publisher_id_eq]", String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
            filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            filterMap.put(HttpConfig.KEY_PAGE, String.valueOf(page));
            filterMap.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);
            keys = new String[filterMap.keySet().size()];
            keys = filterMap.keySet().toArray(keys);
            values = new String[filterMap.values().size()];
            values = filterMap.values().toArray(values);

        }else {
            // Without a filter the query is fixed: this member's publications with status "open";
            // for page 2 the page parameter is "2".
            keys = new String[]{
                    HttpConfig.ACCSEETOKEN,
                    HttpConfig.KEY_PAGE,
                    HttpConfig.KEY_PAGE_PER,
                    "q[publisher_id_eq]",
                    "q[status_eq]"
            };
            values = new String[]{
                    MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                    String.valueOf(page),
                    HttpConfig.KEY_PAGE_PER_VALUE,
                    String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()),
                    "open"
            };

        }

        getLoad(HttpConfig.URL_MY_PUBLICATION_SEARCH, keys, values, tag, false);
    }

    private void getProject(){
        // Reuses the cached project list when it has entries, so the network is asked only while
        // the cache is empty.
        if (DataBeanUtils.getProjectBeans().size()==0){
            String [] keys = {HttpConfig.ACCSEETOKEN};
            String [] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
            getLoad(HttpConfig.URL_MY_PROJECTS, keys, values, NET_DATA_PROJECT, false);
        }else {
            myProjectAdapter.addItems(DataBeanUtils.getProjectBeans());
        }
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        menuBridge.closeMenu();
        int position = menuBridge.getAdapterPosition();
        // The swipe menu's adapter position picks the item stored in the static field before the
        // next screen opens.
        publicationsBean = myNeedsAdapter.getItemData(position);
        openActivity(MarkSolveActivity.class);
    }

    @OnClick({R.id.backblack,R.id.tvLeftTab,R.id.tvRightTab})
    public void onClickView(View view){
        switch (view.getId()){
            case R.id.backblack:
                hideAnima();
                break;
            case R.id.tvLeftTab:
                showAnima(recyclerSolve);
                break;
            case R.id.tvRightTab:
                showAnima(recyclerAllProject);
                break;
        }
    }

    private void showAnima(View view){
        // When a different panel is open, it is hidden first so only one panel shows at a time.
        if (animationUtils.listView!=null && animationUtils.listView.getId()!=view.getId() && animationUtils.listView.getVisibility()==View.VISIBLE){
            hideAnima();
        }
        animationUtils.backView = viewBlack;
        animationUtils.listView = view;
        // Tapping the tab of the panel already open closes it; otherwise it opens.
        if (animationUtils.listView.getVisibility()==View.VISIBLE){
            hideAnima();
        }else {
            animationUtils.showWhat();
        }
    }

    private void hideAnima(){
        animationUtils.hideWhat();
    }


    @Subscribe
    public void onEvent(MyNeedsEvent myNeedsEvent){
        // From here on getData builds its query from filterMap.
        isFilter = true;
        swipeRefreshLayout.setRefreshing(true);
        hideAnima();
        // Type 0 comes from the status panel and type 1 from the project panel; the chosen name is
        // shown on the matching tab.
        if (myNeedsEvent.getTypeView()== 0){
            tvLeftTab.setText(myNeedsEvent.getProjectBean().getName());
            // Long-press drag is enabled only while the status filter equals the first status
            // label.
            if (filterMap.get("q[status_eq]").equals(strTabLef[0])){
                swipeRecyclerView.setLongPressDragEnabled(true);
            }else {
                swipeRecyclerView.setLongPressDragEnabled(false);
            }
        }
        if (myNeedsEvent.getTypeView()== 1){
            tvRightTab.setText(myNeedsEvent.getProjectBean().getName());
        }
        // Any filter change reloads from page 1.
        getData(1,NET_DATA_COLLECT);
    }

    @Subscribe
    public void onEventMark(MarkSolveBean bean) {
        swipeRefreshLayout.setRefreshing(true);
        getData(1,NET_DATA_COLLECT);
    }
    @Subscribe
    public void onEventMark(JPushEvent jPushEvent) {
        // Only push events of type 1 reload the list; other types are ignored.
        if (jPushEvent.getType() == 1) {
            swipeRefreshLayout.setRefreshing(true);
            getData(1,NET_DATA_COLLECT);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared static filters so the next instance of this screen starts without old
        // keys.
        filterMap.clear();
    }

}
