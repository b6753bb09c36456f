/*
 * Shows the first VIP page as a paged feed inside a swipe layout. onRefresh asks for page 1 under
 * NET_DATA, and onLoadMore asks for the next page under NET_DATA_MORE. Both responses go through
 * the same parsing in succeed. After a first-page load, a one-item "Job" needs request is sent. If
 * the list then holds more than two items, its reply is inserted as a pack layout card at the
 * inherited itemPos. The fragment expects VipParentFragment as its parent, borrows its btPut view,
 * and refreshes again on a LoginBean event.
 */
package com.belrira.ppb.activity.main.vip;

import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseCommunityFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityPackBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VipFragment extends BaseCommunityFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.swipeToLoadLayout)     public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)     public CineRecyclerView recyclerView;

    /**
     * Request tags that succeed switches on; the three values must stay distinct.
     */
    private final int NET_DATA = 3001;
    public final int NET_DATA_MORE = 3002;
    private final int NET_DATA_NEED_JOB = 3003;

    @Override
    public void init() {
        // EventBus throws if the same subscriber registers twice, so the check makes a repeated
        // init harmless.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        swipeToLoadLayout.setBackgroundColor(ContextCompat.getColor(getContext(),R.color.colorfffafafa));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewX(getContext(),R.drawable.divider20_transparent_bg);
        recyclerView.setAdapter(adapter);
        // The cast fails with ClassCastException under any parent other than VipParentFragment.
        // btPut is handed to the recycler together with the swipe layout.
        recyclerView.setViewShow(swipeToLoadLayout,((VipParentFragment)getParentFragment()).btPut);
        // Setting the layout refreshing is what starts the first load, through onRefresh.
        swipeToLoadLayout.setRefreshing(true);


    }

    @Override
    public void firstLoadDate() {

    }

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }



    @Override
    public void succeed(Object s, int tag) {
        switch (tag) {
            case NET_DATA_NEED_JOB:
                // The card needs the inherited sourceLinkBean and an adapter with more than two
                // items. Otherwise the reply is dropped.
                if(adapter!=null&&sourceLinkBean!=null&&adapter.getItemCount()>2){
                    CommunityDataBean communityDataBeanNeed = JSON.parseObject(s.toString(), CommunityDataBean.class);
                    List<Object> kindsBean = new ArrayList<>();
                    communityDataBeanNeed.setKind(CommunityEnum.CommunityDataKind.Layout.toString());
                    communityDataBeanNeed.setType(CommunityEnum.CommunityDataType.Pack.toString());
                    communityDataBeanNeed.setSource_link(sourceLinkBean);
                    communityDataBeanNeed.setTitle(itemTitle);
                    kindsBean.add(communityDataBeanNeed);
                    // View type 2 selects the card layout. The card is placed at the inherited
                    // itemPos and titled with the inherited itemTitle.
                    communityDataBeanNeed.setViewType(2);
                    adapter.addItem(communityDataBeanNeed,itemPos);
                }

                break;
            case NET_DATA:
                // There is no break here: NET_DATA clears the list, then falls through so that
                // first and later pages share the parsing below.
                adapter.clearItems();
            case NET_DATA_MORE:
                CommunityPackBean packBean = JSON.parseObject(s.toString(), CommunityPackBean.class);
                // Replaced on every page load. Its next_page drives onLoadMore and the end footer.
                pageInfoBean = packBean.getPage_info();
                adapter.addItems(buildData(packBean.getItems(), null));
                //--------根据类型，是否请求---------
                if (tag == NET_DATA) {
                    // The needs request is only sent after page 1, so at most one card request
                    // follows each refresh.
                    getNeedsData();
                }
                break;
        }
        // This runs for every tag, including the needs reply, so the refresh or load-more state is
        // always closed.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout,adapter);
        // A next_page of 0 marks the last page, and an end view is appended. For the needs reply,
        // this reads the page info from the last feed load.
        if(pageInfoBean.getNext_page()==0){
            addEndView();
        }
    }

    @Override
    public void error(Object s, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onRefresh() {
        getData(HttpConfig.URL_HOST_VM_VIP_HOMEPAGE,1,NET_DATA,null);
    }

    @Override
    public void onLoadMore() {
        // setOnLoadMore decides whether another page may be requested. An empty list only stops
        // the loading spinner.
        if(setOnLoadMore(pageInfoBean,swipeToLoadLayout)) {
            if (adapter.getItemCount() > 0) {
                getData(HttpConfig.URL_HOST_VM_VIP_HOMEPAGE, pageInfoBean.getNext_page(), NET_DATA_MORE, null);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    private void getNeedsData() {
        // Asks for page 1 with one item per page, in recommend mode, for type Job. The reply
        // arrives under NET_DATA_NEED_JOB.
        GetDataUtils.getNeedsData(
                this,
                new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "output", "recommend_mode", "type"},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "1", "1", "vm", "true", "Job"},
                NET_DATA_NEED_JOB,
                false);
    }

    @Subscribe
    public void onEvent(LoginBean event) {
        // After login, the feed is reloaded through the refresh path.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        EventBus.getDefault().unregister(this);
    }


}
