/*
 * Shows one paged list of members loaded from the server, with the list type taken from the
 * fragment arguments choosing the endpoint, the request code and how the response is turned into
 * rows. A reload starts by putting the swipe layout into refreshing state, which leads to
 * onRefresh; onRefresh and onLoadMore send requests through getData, getDataMore or getSearchData.
 * succeed then sorts each response by request code: first-page codes replace the rows, load-more
 * codes append them, and follow, unfollow and remove results update the row at the stored click
 * position. Query parameters for most requests pass through the static filterMap, which every
 * instance shares. FollowEvent and audit events posted on EventBus start a fresh reload.
 */
package com.belrira.ppb.activity.board.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.adapter.UserListAdapter;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.UserRelationType;
import com.belrira.ppb.activity.user.ContactsChanceActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.FollowBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.UserAuditBean;
import com.belrira.ppb.event.FollowEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.FollowUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Hosts vary by list type: board and audit types cast the activity to UserListActivity or
 * ManageUserListActivity, hero lists to FilmDetailsActivity, and the follow tabs check for
 * MyFollowActivity. init attaches the adapter that onCreate builds.
 */
public class UserListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;

    /**
     * First-page code; search, the address-book query and most getData types use it. Response
     * parsed as FollowBean and replaces the list.
     */
    public final int NET_DATA = 1001;
    /**
     * Load-more code for search and the default getData types; the response is appended, not
     * replaced.
     */
    private final int NET_DATA_LOADMORE = 1002;

    /**
     * Audit codes come in pairs: the first-page one makes succeed clear and rebuild, the load-more
     * one appends through buildAuditMore.
     */
    private final int NET_DATA_AUDIT_WAIT = 1003;
    private final int NET_DATA_LODA_MORE_AUDIT_WAIT = 1004;

    private final int NET_DATA_AUDIT_PASSED = 1005;
    private final int NET_DATA_LODA_MORE_AUDIT_PASSED = 1006;

    private final int NET_DATA_AUDIT_REJECT = 1007;
    private final int NET_DATA_LODA_MORE_AUDIT_REJECT = 1008;

    /**
     * Result of removing a member from the board, sent by delUserForBoard.
     */
    private final int NET_DATA_DEL_USER_FOR_BOARD = 1009;

    /**
     * View-page codes for DISCOVER_CHECK_USER: the first replaces rows, the second (from
     * getDataMore) appends.
     */
    private final int NET_DATA_CHECK_VIEW = 1010;
    private final int NET_DATA_CHECK_VIEW_MORE = 1011;

    /**
     * Read from the arguments in onCreate; every switch in this class branches on it.
     */
    public UserListType fragmentType;
    public UserListAdapter adapter;

    /**
     * Last first-page response; buildData reads its member list.
     */
    FollowBean boardMembersBean;
    /**
     * Member passed in the arguments; FOLLOW and FOLLOW_ME send its id as member_id.
     */
    MemberBean memberBean;

    /**
     * Paging info from the latest response of any kind; onLoadMore takes the next page number from
     * it.
     */
    PageInfoBean pageInfoBean;
    /**
     * Shared by every instance because it is static: getData drops the member_id, board_id,
     * status and kind keys before each request; other keys (such as filter) stay in later requests
     * of any type until removed or cleared in onDestroy.
     */
    public static Map<String, String> filterMap = new HashMap<>();

    /**
     * First-page code that getData swaps in for hero, recommend, film, company, education and
     * viewer lists; handled in succeed like NET_DATA.
     */
    public final int NET_NETWORKING_HERO_LIST = 1013;
    public final int NET_NETWORKING_HERO_LIST_LOADMO = 1014;

    /**
     * Row index of the last click; -1 until the first click. Follow, unfollow and remove responses
     * update the row at this index.
     */
    int position = -1;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        // Paired with the unregister in onDestroyView, so events stop reaching this fragment once
        // its view is gone.
        EventBus.getDefault().register(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getActivity());
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void onCreate() {
        // Without arguments both fields stay null and the adapter is built with a null type.
        if(getArguments()!=null) {
            fragmentType = (UserListType) getArguments().getSerializable(UserListActivity.TYPE_KEY);
            memberBean = (MemberBean) getArguments().getSerializable(UserListActivity.MEMBER_KEY);
        }
        adapter = new UserListAdapter(getActivity(), fragmentType);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void firstLoadDate() {
        // A search list starts loading only when the shared search text is non-empty; other types
        // always start.
        switch (fragmentType){
            case SEARCH_LIST:
                if(!TextUtils.isEmpty(SearchActivity.searchContent)){
                    swipeToLoadLayout.setRefreshing(true);
                }
                break;
            default:
                swipeToLoadLayout.setRefreshing(true);
                break;
        }
    }

    @Override
    public void onRefresh() {
        switch (fragmentType){
            case SEARCH_LIST:
                if(!TextUtils.isEmpty(SearchActivity.searchContent)){
                    getSearchData(NET_DATA,1);
                }else {
                    closeRecycler(swipeToLoadLayout);
                }
                break;
            default:
                getData(NET_DATA,1);
                break;
        }
    }

    @Override
    public void onLoadMore() {
        // A request goes out only when setOnLoadMore returns true, and the page number always
        // comes from the last response's page info.
        if(setOnLoadMore(pageInfoBean,swipeToLoadLayout)){
            switch (fragmentType){
                case SEARCH_LIST:
                    getSearchData(NET_DATA_LOADMORE,pageInfoBean.getNext_page());
                    break;
                case AUDIT_WAIT:
                    getData(NET_DATA_LODA_MORE_AUDIT_WAIT,pageInfoBean.getNext_page());
                    break;
                case AUDIT_PASSED:
                    getData(NET_DATA_LODA_MORE_AUDIT_PASSED,pageInfoBean.getNext_page());
                    break;
                case AUDIT_REJECT:
                    getData(NET_DATA_LODA_MORE_AUDIT_REJECT,pageInfoBean.getNext_page());
                    break;
                // getData would force the first-page code NET_DATA_CHECK_VIEW for this type and
                // replace the rows, so more pages go through getDataMore with the append code.
                case DISCOVER_CHECK_USER:
                    getDataMore(NET_DATA_CHECK_VIEW_MORE,pageInfoBean.getNext_page());
                    break;
                // Hero and kind lists also pass NET_DATA_LOADMORE here; getData keeps that code
                // for them, so their next pages are appended.
                default:
                    getData(NET_DATA_LOADMORE,pageInfoBean.getNext_page());
                    break;
            }
        }
    }

    @Override
    public void succeed(Object object, int requestCode) {
        switch (requestCode){
            case NET_DATA:
                boardMembersBean = JSON.parseObject(object.toString(),FollowBean.class);
                if(boardMembersBean !=null){
                    pageInfoBean = boardMembersBean.getPage_info();
                    buildData();
                }
                break;
            case NET_DATA_AUDIT_WAIT:
                buildAudit(object.toString());
                break;
            case NET_DATA_AUDIT_PASSED:
                buildAudit(object.toString());
                break;
            case NET_DATA_AUDIT_REJECT:
                buildAudit(object.toString());
                break;
            case NET_DATA_LOADMORE:
                FollowBean moreBean = JSON.parseObject(object.toString(),FollowBean.class);
                if(moreBean !=null){
                    pageInfoBean = moreBean.getPage_info();
                    // Rows are appended only if the list already holds items; otherwise the page
                    // is dropped and only paging info is updated.
                    if(adapter.getDataList().size() > 0) {
                        adapter.addItems(moreBean.getMembers());
                    }
                    onRefreshTabTitle();
                }
                break;
            case NET_DATA_LODA_MORE_AUDIT_WAIT:
                buildAuditMore(object.toString());
                break;
            case NET_DATA_LODA_MORE_AUDIT_PASSED:
                buildAuditMore(object.toString());
                break;
            case NET_DATA_LODA_MORE_AUDIT_REJECT:
                buildAuditMore(object.toString());
                break;
            case NET_DATA_DEL_USER_FOR_BOARD:
                PubSuccessBean userBean = JSON.parseObject(object.toString(), PubSuccessBean.class);
                if(userBean.isSuccess()){
                    // The click sets position before the confirm dialog, so the row is updated in
                    // place: it loses its employee flag and is redrawn.
                    if(position != -1) {
                        adapter.getItemData(position).setIs_employee(false);
                        adapter.notifyItemChanged(position);
                    }else {
                        swipeToLoadLayout.setRefreshing(true);
                    }
                }
                break;
            case NET_DATA_CHECK_VIEW:
                boardMembersBean = JSON.parseObject(object.toString(),FollowBean.class);
                if(boardMembersBean !=null){
                    pageInfoBean = boardMembersBean.getPage_info();
                    buildData();
                }
                break;
            case NET_DATA_CHECK_VIEW_MORE:
                FollowBean viewMoreBean = JSON.parseObject(object.toString(),FollowBean.class);
                if(viewMoreBean !=null){
                    pageInfoBean = viewMoreBean.getPage_info();
                    if(adapter.getDataList().size() > 0) {
                        adapter.addItems(viewMoreBean.getMembers());
                    }
                    onRefreshTabTitle();
                }
                break;

            // Same handling as NET_DATA: the hero and kind lists return the same FollowBean shape.
            case NET_NETWORKING_HERO_LIST:
                boardMembersBean = JSON.parseObject(object.toString(),FollowBean.class);
                if(boardMembersBean !=null){
                    pageInfoBean = boardMembersBean.getPage_info();
                    buildData();
                }
                break;
            // follow result
            case FollowUtils.NET_FOLLOW_ADD:
                PubSuccessBean successBean = JSON.parseObject(object.toString(),PubSuccessBean.class);
                // A failed follow shows the server's message and leaves the row as it was.
                if(successBean.isSuccess()){
                    if(fragmentType == UserListType.ALL_USER
                            || fragmentType == UserListType.DISCOVER_CHECK_USER
                            || fragmentType == UserListType.MY_BOARD_USER
                            || fragmentType == UserListType.HERO_LIST_RECOMMEND
                            || fragmentType == UserListType.HERO_LIST_FILM
                            || fragmentType == UserListType.HERO_LIST_COMPANY
                            || fragmentType == UserListType.HERO_LIST_EDUCATION
                            || fragmentType == UserListType.HERO_LIST
                            || fragmentType == UserListType.LOOK_ME
                            || fragmentType == UserListType.SEARCH_LIST
                            || fragmentType == UserListType.ZAN_LIST_USER
                            || fragmentType == UserListType.SAVE_LIST_USER
                            || fragmentType == UserListType.ACTIVITIES_LOOKED_LIST_USER
                            || fragmentType == UserListType.ACTIVITIES_ENTER_LIST){

                    }
                    // A follower followed back becomes a mutual pair, so FOLLOW_ME rows also get
                    // is_pair set.
                    if(fragmentType == UserListType.FOLLOW_ME){
                        adapter.getItemData(position).setIs_pair(true);
                    }
                    adapter.getItemData(position).setFollow_status(UserRelationType.followed);
                    onRefreshUserList();
                    // The payload 1 lets the adapter redraw only part of the row.
                    adapter.notifyItemChanged(position,1);
                    CineSnackbarUtils.showSnackBarShort(recyclerView,getString(R.string.follow_succeed));
                }else {
                    CineSnackbarUtils.showSnackBarShort(recyclerView,successBean.getMessage());
                }
                break;
            // unfollow result
            case FollowUtils.NET_FOLLOW_DELETE:
                PubSuccessBean unBean = JSON.parseObject(object.toString(),PubSuccessBean.class);
                // Unfollow sets the row back to follower status and asks the sibling tabs to
                // reload before showing the message.
                if(unBean.isSuccess()){
                    adapter.getItemData(position).setFollow_status(UserRelationType.follower);
                    adapter.notifyItemChanged(position,1);
                    onRefreshUserList();
                    CineSnackbarUtils.showSnackBarShort(recyclerView,getString(R.string.follow_succeed_un));
                }else {
                    CineSnackbarUtils.showSnackBarShort(recyclerView,unBean.getMessage());
                }
                break;
        }
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object,int requestCode) {
        closeRecycler(swipeToLoadLayout);
        getActivity().finish();
    }

    @Override
    public void onItemClick(View view, int p) {
        // Stored first because the follow, unfollow and remove responses arrive later and find
        // their row only through position.
        position = p;
        if(view.getId() == R.id.tvFollow){
            switch (fragmentType){
                // Pending and rejected applications both open the management screen with the
                // clicked member and the pending-audit title.
                case AUDIT_WAIT:
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable(ManageUserInfoActivity.class.getName(), adapter.getItemData(p));
                    mBundle.putString("KEY_TITLE", getString(R.string.board_audit_title_wait));
                    openActivity(ManageUserInfoActivity.class, mBundle);
                    break;
                case AUDIT_REJECT:
                    Bundle rBundle = new Bundle();
                    rBundle.putSerializable(ManageUserInfoActivity.class.getName(), adapter.getItemData(p));
                    rBundle.putString("KEY_TITLE", getString(R.string.board_audit_title_wait));
                    openActivity(ManageUserInfoActivity.class, rBundle);
                    break;
                case FOLLOW_ME:
                    FollowUtils.setFollowed(this,adapter.getItemData(position),String.valueOf(adapter.getItemData(position).getId()));
                    break;
                case HERO_LIST:
                    // A hero entry with id 0 is invited through the film screen instead of
                    // followed.
                    if(adapter.getItemData(position).getId() == 0){
                        ((FilmDetailsActivity)getActivity()).inviteUser(getContext(),adapter.getItemData(position));
                    }else {
                        FollowUtils.setFollowed(this,adapter.getItemData(position),String.valueOf(adapter.getItemData(position).getId()));
                    }
                    break;
                default:
                    FollowUtils.setFollowed(this,adapter.getItemData(position),String.valueOf(adapter.getItemData(position).getId()));
                    break;
            }
        }
        // The shift button asks for confirmation, then removes the member from the host board.
        if(view.getId() == R.id.tvShift){
            delUserForBoard(adapter.getItemData(position));
        }

        if(view.getId() == R.id.btContext){
            // Only the recommend list reacts to this button; it opens the address book through the
            // contacts activity.
            if(fragmentType == UserListType.HERO_LIST_RECOMMEND){
                ((ContactsChanceActivity)getActivity()).openAddress(((ContactsChanceActivity)getActivity()).layoutProgressBar);
            }
        }
    }

    /**
     * Cancel only dismisses the dialog. Confirm sends a DELETE to the board's quit URL with
     * member_id and the access token. The board id comes from the UserListActivity host, so this
     * works only under that activity.
     */
    private void delUserForBoard(final MemberBean memberBean) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.checkBtDialog(getActivity(), null, getString(R.string.board_user_list_shift_del_toast), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String,String> map = new HashMap<>();
                map.put("member_id", String.valueOf(memberBean.getId()));
                map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                postLoad(HttpConfig.URL_BOARDS_DEL+"/"+((UserListActivity)getActivity()).boardsBean.getId()+"/quit",map,null,NET_DATA_DEL_USER_FOR_BOARD,true, HttpManage.DELETE);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    /**
     * Replaces the rows with boardMembersBean's members. FOLLOW_ME first tells a MyFollowActivity
     * host to select page 1. FOLLOW marks every member as followed, since that list holds only
     * people already followed: three members give three rows, all with is_followed true. A null or
     * empty list gives the placeholder row instead. Afterwards setRecyclerLoadMore is applied to
     * the layout and adapter.
     */
    private void buildData() {
        if(boardMembersBean.getMembers() != null) {
            switch (fragmentType) {
                case FOLLOW_ME:
                    if (getActivity() instanceof MyFollowActivity) {
                        ((MyFollowActivity) getActivity()).onPageSelected(1);
                    }
                    break;
                case FOLLOW:
                    List<MemberBean> memberBeans = new ArrayList<>();
                    for (MemberBean bean : boardMembersBean.getMembers()) {
                        bean.setIs_followed(true);
                        memberBeans.add(bean);
                    }
                    boardMembersBean.setMembers(memberBeans);
                    break;

            }
            if (adapter.getDataList().size() > 0) {
                adapter.clearItems();
            }
            if (boardMembersBean.getMembers().size() > 0) {
                adapter.addItems(boardMembersBean.getMembers());
            }else {
                buildEmptyData();
            }
        }else {
            buildEmptyData();
        }
        onRefreshTabTitle();
        setRecyclerLoadMore(swipeToLoadLayout,adapter);
    }

    /**
     * First audit page: clearing before buildAuditData means an empty response leaves only the
     * placeholder row.
     */
    private void buildAudit(String data){
        UserAuditBean bean = JSON.parseObject(data,UserAuditBean.class);
        if(bean !=null){
            pageInfoBean = bean.getPage_info();
            if(adapter.getDataList().size() > 0) {
                adapter.clearItems();
            }
            buildAuditData(bean);
        }
    }

    /**
     * Next audit page: a null application list is ignored, but an empty one still reaches
     * buildAuditData, which then adds the placeholder after the existing rows.
     */
    private void buildAuditMore(String data){
        UserAuditBean bean = JSON.parseObject(data,UserAuditBean.class);
        if(bean !=null){
            pageInfoBean = bean.getPage_info();
            if(bean.getMember_applications()!=null) {
                buildAuditData(bean);
            }
        }
    }

    /**
     * Each application's id is copied onto its member as auditId, so a row built from the member
     * still carries the application it came from.
     */
    private void buildAuditData(UserAuditBean bean) {
        List<MemberBean> memberBeans = new ArrayList<>();
        if(bean.getMember_applications()!=null) {
            if (bean.getMember_applications().size() > 0) {
                for (UserAuditBean.MemberApplicationsBean memberApplicationsBean : bean.getMember_applications()) {
                    memberApplicationsBean.getMember().setAuditId(memberApplicationsBean.getId());
                    memberBeans.add(memberApplicationsBean.getMember());
                }
                adapter.addItems(memberBeans);
            }else {
                buildEmptyData();
            }
        }else {
            buildEmptyData();
        }
    }

    private void buildEmptyData() {
        MemberBean bean = new MemberBean();
        // -1 marks the empty placeholder item
        bean.setViewType(-1);
        addEmptyView(adapter,bean);
    }

    /**
     * Loads the recommendSQ network list, always page 1 with NET_DATA, so succeed parses it as
     * FollowBean and replaces the rows.
     */
    public void getAddressBooksSuccressData(){
        filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        filterMap.put(HttpConfig.KEY_PAGE,String.valueOf(1));
        filterMap.put(HttpConfig.KEY_PAGE_PER,HttpConfig.KEY_PAGE_PER_VALUE);
        filterMap.put("kind","recommendSQ");
        // Keys and values line up by index because both arrays come from one unchanged HashMap,
        // whose key and value views iterate in the same order.
        String[] keys = filterMap.keySet().toArray(new String[filterMap.keySet().size()]);
        String[] values = filterMap.values().toArray(new String[filterMap.keySet().size()]);
        getLoad(HttpConfig.URL_NETWORKS_BY_KIND, keys, values, NET_DATA, false);
    }

    /**
     * Builds the query in the shared filterMap, picks the URL and, for some types, a different
     * request code, then sends a GET. Types without a case keep the boards-members URL and the
     * caller's code.
     */
    private void getData(int requestCode,int page) {
        filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        filterMap.put(HttpConfig.KEY_PAGE,String.valueOf(page));
        filterMap.put(HttpConfig.KEY_PAGE_PER,HttpConfig.KEY_PAGE_PER_VALUE);
        // Keys that only some types set are dropped first, so a value left by an earlier request
        // of another type is not sent again. The filter key is handled only by HERO_LIST.
        filterMap.remove("member_id");
        filterMap.remove("kind");
        filterMap.remove("status");
        filterMap.remove("board_id");
        String url = HttpConfig.URL_HOST_BOARDS_MEMBERS;
        switch (fragmentType){
            case ALL_USER:
                url = HttpConfig.URL_MEMBER_FRIENDS;
                break;
            case FOLLOW:
                if(memberBean !=null)
                    filterMap.put("member_id", String.valueOf(memberBean.getId()));
                url = HttpConfig.URL_MY_FOLLOWS;
                break;
            case FOLLOW_ME:
                if(memberBean !=null)
                    filterMap.put("member_id", String.valueOf(memberBean.getId()));
                // Asking for Integer.MAX_VALUE per page, 2147483647, requests all followers in one
                // page.
                filterMap.put(HttpConfig.KEY_PAGE_PER, String.valueOf(Integer.MAX_VALUE));
                url = HttpConfig.URL_MY_FOLLOWERS;
                break;
            case MY_BOARD_USER:
                filterMap.put("board_id", String.valueOf(((UserListActivity)getActivity()).boardsBean.getId()));
                url = HttpConfig.URL_HOST_BOARDS_FOOTPRINTS;
                break;
            case AUDIT_WAIT:
                // A first-page request code is replaced here, so succeed parses this response as a
                // UserAuditBean and clears the list before adding rows.
                if(requestCode == NET_DATA){requestCode = NET_DATA_AUDIT_WAIT;}
                filterMap.put("status", "pending");
                filterMap.put("board_id",String.valueOf(((ManageUserListActivity)getActivity()).boardsBean.getId()));
                url = HttpConfig.URL_HOST_BOARDS_MEMBERS_APPLICATIONS;
                break;
            case AUDIT_PASSED:
                if(requestCode == NET_DATA){requestCode = NET_DATA_AUDIT_PASSED;}
                filterMap.put("status", "accepted");
                filterMap.put("board_id", String.valueOf(((ManageUserListActivity) getActivity()).boardsBean.getId()));
                url = HttpConfig.URL_HOST_BOARDS_MEMBERS_APPLICATIONS;
                break;
            case AUDIT_REJECT:
                if(requestCode == NET_DATA){requestCode = NET_DATA_AUDIT_REJECT;}
                filterMap.put("status", "rejected");
                filterMap.put("board_id", String.valueOf(((ManageUserListActivity) getActivity()).boardsBean.getId()));
                url = HttpConfig.URL_HOST_BOARDS_MEMBERS_APPLICATIONS;
                break;
            case DISCOVER_CHECK_USER:
                // Always replaced, even for later pages, which is why onLoadMore uses getDataMore
                // for this type.
                requestCode = NET_DATA_CHECK_VIEW;
                PublicArticleBean.ActivitiesBean activitiesBean = ((UserListActivity)getActivity()).activitiesBean;
                url = HttpConfig.URL_SEARCH_POST + activitiesBean.getTarget().getId() + "/view_page";
                break;
            case HERO_LIST:
                // HERO_LIST keeps NET_DATA_LOADMORE for more pages and swaps any other code. The
                // second film tab adds include_absence; any other tab removes a filter left
                // earlier.
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                if(((FilmDetailsActivity)getActivity()).segmentTabLayout.getCurrentTab() == 1){
                    filterMap.put("filter","include_absence");
                }else {
                    if(filterMap.get("filter")!=null){
                        filterMap.remove("filter");
                    }
                }
                url = HttpConfig.URL_MORNING_FILMS_INFO + ((FilmDetailsActivity)getActivity()).filmId + HttpConfig.URL_MORNING_FILMS_INFO_OGRAPHIES;
                break;
            case HERO_LIST_RECOMMEND:
                url = HttpConfig.URL_NETWORKS_BY_KIND;
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                filterMap.put("kind", "recommendSQ");
                break;
            case HERO_LIST_FILM:
                url = HttpConfig.URL_NETWORKS_BY_KIND;
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                filterMap.put("kind", "film");
                break;
            case HERO_LIST_COMPANY:
                url = HttpConfig.URL_NETWORKS_BY_KIND;
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                filterMap.put("kind", "company");
                break;
            case HERO_LIST_EDUCATION:
                url = HttpConfig.URL_NETWORKS_BY_KIND;
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                filterMap.put("kind", "education");
                break;
            case LOOK_ME:
                url = HttpConfig.URL_MEMBER_VIEWERS;
                if(requestCode != NET_DATA_LOADMORE){requestCode = NET_NETWORKING_HERO_LIST;}
                break;
            // From here on the types keep the caller's code, NET_DATA or NET_DATA_LOADMORE, and
            // differ only in URL, each built from an id held by the UserListActivity host.
            case ALL_FOLLOW:
                url = HttpConfig.URL_MEMBERS_V3 + "/" + ((UserListActivity)getActivity()).memberBean.getId() + HttpConfig.URL_API_COMMON_FRIENDS;
                break;
            case SYS_LIST:
                url = HttpConfig.URL_OFFICAL_CONTACTS;
                break;
            case ZAN_LIST_USER:
                url = HttpConfig.URL_MORNING_ACTIVITIES + "/" + ((UserListActivity)getActivity()).openPageBean.getId() + HttpConfig.URL_USER_FOLLOWERS;
                break;
            case SAVE_LIST_USER:
                url = HttpConfig.URL_HOST_API_V3 + ((UserListActivity)getActivity()).openPageBean.getId() + HttpConfig.URL_USER_FOLLOWERS;
                break;
            case ACTIVITIES_LOOKED_LIST_USER:
                url = HttpConfig.URL_SEARCH_POST + ((UserListActivity)getActivity()).openPageBean.getId() + "/view_page";
                break;
            case ACTIVITIES_ENTER_LIST:
                url = HttpConfig.URL_ACTIVITIES_CREATE + File.separator + ((UserListActivity)getActivity()).openPageBean.getId() + "/orders";
                break;
        }
        String[] keys = filterMap.keySet().toArray(new String[filterMap.keySet().size()]);
        String[] values = filterMap.values().toArray(new String[filterMap.keySet().size()]);
        getLoad(url, keys, values, requestCode, false);
    }

    /**
     * Sends the next view page for DISCOVER_CHECK_USER. Unlike getData it removes no keys, so
     * anything left in filterMap goes along with it.
     */
    private void getDataMore(int requestCode, int page) {
        PublicArticleBean.ActivitiesBean activitiesBean = ((UserListActivity)getActivity()).activitiesBean;
        filterMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        filterMap.put(HttpConfig.KEY_PAGE,String.valueOf(page));
        filterMap.put(HttpConfig.KEY_PAGE_PER,HttpConfig.KEY_PAGE_PER_VALUE);
        String[] keys = filterMap.keySet().toArray(new String[filterMap.keySet().size()]);
        String[] values = filterMap.values().toArray(new String[filterMap.keySet().size()]);
        String url = HttpConfig.URL_SEARCH_POST + activitiesBean.getTarget().getId() + "/view_page";
        getLoad( url,keys,values, requestCode, false);
    }

    /**
     * Builds a new map on each call instead of using filterMap, so search requests neither read
     * nor change the shared filters. The query is a POST with the keyword.
     */
    private void getSearchData(int requestCode, int page) {
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        map.put(HttpConfig.KEY_PAGE,String.valueOf(page));
        map.put(HttpConfig.KEY_PAGE_PER,HttpConfig.KEY_PAGE_PER_VALUE);
        map.put("keyword", SearchActivity.searchContent);
        postLoad(HttpConfig.URL_SEARCH_MEMBER, map, null, requestCode, false,null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map is static, so clearing it also drops filters that other live instances of this
        // fragment still use.
        filterMap.clear();
    }

    private void onRefreshTabTitle() {
        switch (fragmentType) {
            case FOLLOW_ME:
                break;
            case FOLLOW:
                break;
        }
    }

    /**
     * Under MyFollowActivity a follow change in one tab reloads the other two tabs. A follow from
     * FOLLOW_ME, for example, reloads followUserFragment and allUserFragment; the tab where the
     * change happened is updated in place.
     */
    private void onRefreshUserList() {
        if(getActivity() instanceof MyFollowActivity){
            switch (fragmentType) {
                case FOLLOW_ME:
                    ((MyFollowActivity)getActivity()).followUserFragment.swipeToLoadLayout.setRefreshing(true);
                    ((MyFollowActivity)getActivity()).allUserFragment.swipeToLoadLayout.setRefreshing(true);
                    break;
                case FOLLOW:
                    ((MyFollowActivity)getActivity()).allUserFragment.swipeToLoadLayout.setRefreshing(true);
                    ((MyFollowActivity)getActivity()).byFollowUserFragment.swipeToLoadLayout.setRefreshing(true);
                    break;
                case ALL_USER:
                    ((MyFollowActivity)getActivity()).followUserFragment.swipeToLoadLayout.setRefreshing(true);
                    ((MyFollowActivity)getActivity()).byFollowUserFragment.swipeToLoadLayout.setRefreshing(true);
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * A follow change posted elsewhere reloads this list from page 1.
     */
    @Subscribe
    public void onEvent(FollowEvent event) {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEvent(UserAuditBean.MemberApplicationsBean bean) {
        swipeToLoadLayout.setRefreshing(true);
    }
}
