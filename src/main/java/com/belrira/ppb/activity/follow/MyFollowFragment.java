/*
 * Shows one tab of the user's follow lists: with typeFragment 0 it pages through the accounts the
 * user follows, and with 1 through the user's followers, both fetched from URL_FOLLOWS plus a list
 * suffix. Loads, refreshes and load-more requests go out through getData with a net tag, and
 * succeed routes each reply by that tag into the shared adapter. Tapping a row unfollows (tab 0)
 * or follows back (tab 1), and the row is remembered in itemPostion so the reply can update it,
 * fetch its relation state and adjust the tab counts. The parsed first-page bean holds the totals
 * that onRefreshTabTitle edits and writes into the hosting MyFollowActivity's tab titles.
 */
package com.belrira.ppb.activity.follow;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseTabFragment;
import com.belrira.ppb.bean.FollowBean;
import com.belrira.ppb.bean.FollowerBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.FollowUtils;

import java.util.HashMap;
import java.util.Map;

public class MyFollowFragment extends BaseTabFragment {

    /**
     * Request tags passed to getLoad and postLoad and matched in succeed; a reply is routed only
     * by this number, so the values must stay distinct.
     */
    private final int NET_DATA_FOLLOWS = 1001;
    private final int NET_DATA_FOLLOWS_LOAD_MORE = 1002;
    private final int NET_DATA_FOLLOWS_UN = 1003;
    private final int NET_DATA_FOLLOWS_UN_LOAD_MORE = 1004;
    private final int NET_FOLLOW_ADD = 1005;
    private final int NET_FOLLOW_DELETE = 1006;
    private final int NET_FOLLOW=1007;
    /**
     * First-page result for each tab; besides the rows it carries the page info read by onLoadMore
     * and the totals that onRefreshTabTitle adjusts, so those methods need the first load of the
     * current tab to have succeeded.
     */
    FollowBean followBean;
    FollowBean followBeanUn;
    MyFollowAdapter myFollowAdapter;
    /**
     * 0 for the followed list and 1 for the followers list; only these two values are branched on.
     */
    int typeFragment=0;


    public MyFollowFragment(int typeFragment) {
        this.typeFragment = typeFragment;
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.layout_swiperefresh_andswipemenu;
    }

    @Override
    public void init() {
        initView();
        myFollowAdapter = new MyFollowAdapter(getActivity(), typeFragment);
        swipeRecyclerView.setAdapter(myFollowAdapter);
        myFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int postion) {
                CineLog.e("关注"+postion);
                // Stored before the request goes out so the reply handlers in succeed know which
                // row it concerned; a later tap overwrites it.
                itemPostion = postion;
                if (typeFragment == 0) {
                    addOrDelFollow(true, myFollowAdapter.getItemData(postion));
                }
                if (typeFragment == 1) {
                    addOrDelFollow(false, myFollowAdapter.getItemData(postion));
                }
            }
        });
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void firstLoadDate() {
        if (typeFragment == 0) {
            getData(1, NET_DATA_FOLLOWS);
        }
        if (typeFragment == 1) {
            getData(1, NET_DATA_FOLLOWS_UN);
        }
    }

    @Override
    public void succeed(Object succeed, int netTag) {
        switch (netTag){
            case NET_DATA_FOLLOWS:
                followBean = JSON.parseObject(succeed.toString(), FollowBean.class);
                // A refresh replaces the whole list, so old rows are dropped before page one is
                // added.
                if (myFollowAdapter.getDataList().size() > 0) {
                    myFollowAdapter.clearItems();
                }
                if(followBean.getMembers().size()==0){
                    // An empty result is shown as a single placeholder row marked by view type -1.
                    MemberBean memberBean=new MemberBean();
                    memberBean.setViewType(-1);
                    addEmptyView(myFollowAdapter,memberBean);
                }else{
                    myFollowAdapter.addItems(followBean.getMembers());
                }
                swipeRefreshLayout.setRefreshing(false);
                // Lets the recycler view decide from the page info whether more pages can be
                // loaded.
                swipeRecyclerView.loadMoreIsData(followBean.getPage_info());

                // -1 leaves the totals as parsed and only rewrites the tab titles.
                onRefreshTabTitle(-1);

                break;
            case NET_DATA_FOLLOWS_LOAD_MORE:

                FollowBean followBeanLM = JSON.parseObject(succeed.toString(), FollowBean.class);
                // Load-more pages are appended rather than replacing the list, and the totals from
                // these pages are not read.
                myFollowAdapter.addItemsUpDate(followBeanLM.getMembers());
                swipeRecyclerView.loadMoreIsData(followBeanLM.getPage_info());
                break;
            case NET_DATA_FOLLOWS_UN:
                followBeanUn = JSON.parseObject(succeed.toString(), FollowBean.class);
                if (myFollowAdapter.getDataList().size() > 0) {
                    myFollowAdapter.clearItems();
                }
                if(followBeanUn.getMembers().size()==0){
                    MemberBean memberBean=new MemberBean();
                    memberBean.setViewType(-1);
                    addEmptyView(myFollowAdapter,memberBean);
                }else{
                    myFollowAdapter.addItems(followBeanUn.getMembers());
                }
                swipeRefreshLayout.setRefreshing(false);
                swipeRecyclerView.loadMoreIsData(followBeanUn.getPage_info());

                onRefreshTabTitle(-1);
                break;
            case NET_DATA_FOLLOWS_UN_LOAD_MORE:
                FollowBean followBeanLMUn = JSON.parseObject(succeed.toString(), FollowBean.class);
                myFollowAdapter.addItemsUpDate(followBeanLMUn.getMembers());
                swipeRecyclerView.loadMoreIsData(followBeanLMUn.getPage_info());

                break;
            case NET_FOLLOW_ADD:
                PubSuccessBean pubSuccessBean = JSON.parseObject(succeed.toString(), PubSuccessBean.class);
                if(pubSuccessBean.isSuccess()){
                    //假设动态关注
                    if(typeFragment==0){
                        // The row's mutual flag is set locally, and its relation state is then
                        // fetched again through NET_FOLLOW.
                        myFollowAdapter.getItemData(itemPostion).setIs_pair(false);
                    }else{
                        myFollowAdapter.getItemData(itemPostion).setIs_pair(true);
                    }
                    getFollowData(myFollowAdapter.getItemData(itemPostion).getId());
                    CineSnackbarUtils.showSnackBarShort(swipeRefreshLayout, "关注成功");
                }else{
                    CineSnackbarUtils.showSnackBarShort(swipeRefreshLayout, pubSuccessBean.getMessage());
                }
                // Runs whether or not the server reported success; 0 adds one to total_follows in
                // either tab.
                onRefreshTabTitle(0);
                break;
            case NET_FOLLOW_DELETE:
                PubSuccessBean pubSuccessBean1 = JSON.parseObject(succeed.toString(), PubSuccessBean.class);
                if(pubSuccessBean1.isSuccess()){
                    //假设动态取消关注
                    if(typeFragment==0){
                        // In the followed list an unfollowed account no longer belongs there, so
                        // its row is removed instead of updated.
                        myFollowAdapter.getDataList().remove(itemPostion);
                        myFollowAdapter.notifyDataSetChanged();
                    }else{
                        // In the followers list the follower stays; only the mutual flag is
                        // cleared and the relation state is fetched again.
                        myFollowAdapter.getItemData(itemPostion).setIs_pair(false);
                        getFollowData(myFollowAdapter.getItemData(itemPostion).getId());
                    }
                    CineSnackbarUtils.showSnackBarShort(swipeRefreshLayout, "取消关注成功");
                }else{
                    CineSnackbarUtils.showSnackBarShort(swipeRefreshLayout, pubSuccessBean1.getMessage());
                }
                // 1 subtracts one from total_follows in either tab, again regardless of success;
                // for example, 12 becomes 11 and the first tab title shows 11.
                onRefreshTabTitle(1);
                break;
            case NET_FOLLOW:
                FollowerBean followerBean=JSON.parseObject(succeed.toString(),FollowerBean.class);
                if(followerBean!=null) {
                    // FollowUtils turns the relation reply into the adapter's followUn state, and
                    // the whole list is redrawn.
                    myFollowAdapter.followUn = FollowUtils.setInitFollowView(followerBean);
                    myFollowAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void error(Object error, int netTag) {

    }


    /**
     * 刷新关注数量、粉丝数量
     * -1 不变，0 加一，1 减一
     *
     * @param times
     */
    private void onRefreshTabTitle(int times) {
        // times picks the adjustment: in tab 0, 0 adds one and any other value subtracts one; in
        // tab 1, 1 subtracts one and any other value adds one, so 0 and 1 act the same in both
        // tabs.
        if (times != -1) {
            if (typeFragment == 0) {
                if (times == 0) {
                    followBean.setTotal_follows(followBean.getTotal_follows() + 1);
                } else {
                    followBean.setTotal_follows(followBean.getTotal_follows() - 1);
                }
            }
            if (typeFragment == 1) {
                if (times == 1) {
                    followBeanUn.setTotal_follows(followBeanUn.getTotal_follows() - 1);
                } else {
                    followBeanUn.setTotal_follows(followBeanUn.getTotal_follows() + 1);
                }
            }
        }
        // Tab 0 reads followBean and tab 1 reads followBeanUn, so the bean for the current tab
        // must already be parsed.
        int folowerNum = 0;
        int followNum = 0;
        if (typeFragment == 0) {
            folowerNum = followBean.getTotal_follows();
            followNum = followBean.getTotal_followers();
        }
        if (typeFragment == 1) {
            folowerNum = followBeanUn.getTotal_follows();
            followNum = followBeanUn.getTotal_followers();
        }


        // The my_follow_tab array must have at least three entries; the first two get
        // total_follows and total_followers appended through tv_brackets, and the third is kept as
        // it is.
        String[] tabTetles = getActivity().getResources().getStringArray(R.array.my_follow_tab);
        String firstTabTitle = tabTetles[0]+getActivity().getResources().getString(R.string.tv_brackets,String.valueOf(folowerNum));
        String secondTabTitle = tabTetles[1]+getActivity().getResources().getString(R.string.tv_brackets,String.valueOf(followNum));

        String[] newTabTetles = new String[]{firstTabTitle, secondTabTitle, tabTetles[2]};

        ((MyFollowActivity) getActivity()).setTabTitle(newTabTetles);
    }

    /**
     * Builds a paged GET for the current tab: URL_FOLLOWS plus the followed or followers suffix,
     * with the access token, page number and fixed page size passed as parallel key and value
     * arrays in the same order.
     */
    private void getData(int page, int netTag) {
        String netURL;
        if (typeFragment == 0) {
            netURL = HttpConfig.URL_MY_FOLLOWS;
        } else {
            netURL = HttpConfig.URL_MY_FOLLOWERS;
        }
        String keys[] = new String[]{HttpConfig.ACCSEETOKEN,
                HttpConfig.KEY_PAGE,
                HttpConfig.KEY_PAGE_PER};
        String value[] = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                String.valueOf(page),
                HttpConfig.KEY_PAGE_PER_VALUE
        };
        getLoad(HttpConfig.URL_FOLLOWS + netURL, keys, value, netTag, false);
    }

    @Override
    public void onRefresh() {
        if (typeFragment == 0) {
            getData(1, NET_DATA_FOLLOWS);
        }
        if (typeFragment == 1) {
            getData(1, NET_DATA_FOLLOWS_UN);
        }
    }

    @Override
    public void onLoadMore() {
        if (typeFragment == 0) {
            // A next_page above zero means the server offered another page; otherwise the page
            // info is handed back so the view can show the end state.
            if (followBean.getPage_info().getNext_page() > 0) {
                loadMoreGetData(followBean.getPage_info(), NET_DATA_FOLLOWS_LOAD_MORE);
            } else {
                swipeRecyclerView.loadMoreIsData(followBean.getPage_info());
            }
        }
        if (typeFragment == 1) {
            if (followBeanUn.getPage_info().getNext_page() > 0) {
                loadMoreGetData(followBeanUn.getPage_info(), NET_DATA_FOLLOWS_UN_LOAD_MORE);
            } else {
                swipeRecyclerView.loadMoreIsData(followBeanUn.getPage_info());
            }
        }

    }

    /**
     * Requests next_page with the load-more tag and tells the view that loading is in progress; a
     * zero next_page marks loading as finished with no more data.
     */
    private void loadMoreGetData(PageInfoBean pageInfoBean, int netTag) {
        if (pageInfoBean.getNext_page() != 0) {
            getData(pageInfoBean.getNext_page(), netTag);
            swipeRecyclerView.loadMoreFinish(false, true);
        } else {
            swipeRecyclerView.loadMoreFinish(true, false);
        }
    }


    /**
     * Adapter position of the last tapped row, shared by the click listener, addOrDelFollow and
     * the follow reply handlers.
     */
    private int itemPostion;

    /**
     * @param followKey true 取消关注  false 添加关注（已互相关注时取消关注）
     * @param memberBean
     */
    private void addOrDelFollow(boolean followKey, MemberBean memberBean) {

        // followKey true sends a DELETE to URL_FOLLOWS plus the member id; false posts the id to
        // URL_FOLLOWS to follow.
        if (memberBean != null) {
            if (followKey) {
                Map<String, String> delFollower = new HashMap<>();
                delFollower.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                postLoad(HttpConfig.URL_FOLLOWS + memberBean.getId(), delFollower, null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
            } else {
                // When the tapped follower is already a mutual follow, the tap unfollows instead
                // by calling this method again with true; the check reads the row at itemPostion,
                // which the click listener set to the same row as memberBean.
                if(myFollowAdapter.getItemData(itemPostion).isIs_pair()){
                    addOrDelFollow(true,myFollowAdapter.getItemData(itemPostion));
                }else {
                    Map<String, String> AddFollower = new HashMap<>();
                    AddFollower.put("id",
                            String.valueOf(memberBean.getId()));
                    AddFollower.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                    postLoad(HttpConfig.URL_FOLLOWS, AddFollower, null, NET_FOLLOW_ADD, false, null);
                }
            }
        }

    }

    /**
     * Fetches the relation state for one member id from URL_FOLLOWS plus the id plus /relations;
     * the reply arrives as NET_FOLLOW.
     */
    private void getFollowData(int id){
        getLoad(HttpConfig.URL_FOLLOWS + id+"/relations", new String[]{HttpConfig.ACCSEETOKEN},
                new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_FOLLOW, false);
    }
}
