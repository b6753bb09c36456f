/*
 * Runs one scrolling list whose content depends on the tab type read from the fragment arguments:
 * recommended boards with hot activities, a board's news, videos, documents or about card, a
 * board's notices, a member's homepage activities, or the user's favorites. A pull to refresh
 * calls onRefresh, which sends the first-page request for the current type, and load more asks for
 * the next page recorded in pageInfoBean. Each request carries a tag, and succeed switches on that
 * tag to parse the JSON reply, then clears or appends adapter rows before calling closeRecycler.
 * Several types read the board, notice or member object from the hosting activity, so the fragment
 * has to sit inside the matching activity.
 */
package com.belrira.ppb.activity.main.discover;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.board.notice.NoticeAllActivity;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.user.NewUserInfoActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BoardMenuItemBean;
import com.belrira.ppb.bean.BoardNoticesBean;
import com.belrira.ppb.bean.BoardResourcesBean;
import com.belrira.ppb.bean.DiscoverBean;
import com.belrira.ppb.bean.MyCollectBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CinePopUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as its own refresh, load-more, row-click and popup-menu listener, so every user action and
 * every reply passes through methods of this one class.
 */
public class DiscoverFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener, CinePopUtils.CinePopOnclick {


    /**
     * Tab types, passed in the arguments under this class's full name and kept in actType; they
     * choose which request onRefresh sends and how rows are built.
     */
    public static final int TYPE_BOARD_MAIN = 0;
    public static final int TYPE_BOARD_NEWS = 1;
    public static final int TYPE_BOARD_DETAOLDE_VIDEO = 2;
    public static final int TYPE_BOARD_DETAOLDE_DOC = 3;
    public static final int TYPE_BOARD_DETAOLDE_ABOUT = 4;
    public static final int TYPE_BOARD_USERINFO = 6;
    public static final int TYPE_BOARD_NOTICE = 7;
    public static final int TYPE_MY_MARK = 8;
    /**
     * Request tags handed to getLoad or postLoad and switched on in succeed. The MORE tags append
     * a further page, while the plain list tags rebuild from page 1.
     */
    public final int NET_DATA_BOARD = 1003;
    public final int NET_DATA_BOARD_NOTICES = 1004;
    public final int NET_DATA_BOARD_NOTICES_MORE = 1005;
    public final int NET_DATA_BOARD_INFO = 1006;
    public final int NET_DATA_MY_MARK = 1008;
    public final int NET_DATA_MY_MARK_MORE = 1009;
    public final int NET_DATA_DOC = 1010;
    public final int NET_DATA_DOC_MORE = 1011;
    public final int NET_DATA_ARTICLE = 1001;
    private final int NET_DATA_ARTICLE_LOAD_MORE = 1002;
    private final int NET_BOARDS_DEL_ARTICLE = 1012;
    private final int NET_BOARDS_TOP_ARTICLE = 1013;
    private final int NET_BOARDS_REMOVE_ARTICLE = 1014;
    /**
     * Paging info from the latest list reply; onLoadMore reads its next page. The NET_DATA_BOARD
     * reply leaves it alone, and the article reply that follows sets it.
     */
    PageInfoBean pageInfoBean;
    /**
     * Query parameters for the activities request. onRefresh puts the filters for the current
     * type, and getDataArticle adds token, page and page size before sending every entry. Entries
     * stay between calls, so a load-more page reuses the filters of the last refresh.
     */
    Map<String, String> dataMap;
    DiscoverAdapter adapter;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Stays 0, which is TYPE_BOARD_MAIN, when the fragment has no arguments.
     */
    int actType;
    /**
     * Adapter position of the row whose popup menu was used last; a successful delete reply
     * removes this row.
     */
    private int delPosition;


    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_discover;
    }

    /**
     * Uses the adapter created in onCreate; if that has not run, adapter is null here. The about
     * tab holds a single card, so it turns load more off and sets the recycler up without item
     * decoration, while every other type registers for load more.
     */
    @Override
    public void init() {
        dataMap = new HashMap<>();
        swipeToLoadLayout.setOnRefreshListener(this);
        if (actType == TYPE_BOARD_DETAOLDE_ABOUT) {
            swipeToLoadLayout.setLoadMoreEnabled(false);
            recyclerView.initCineRecyclerViewNoDecoration(getActivity());
        }else
        {
            swipeToLoadLayout.setOnLoadMoreListener(this);
            recyclerView.initCineRecyclerView(getActivity());
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setCinePopOnclick(this);
    }

    /**
     * Registers with EventBus, which onDestroy undoes, and builds the adapter. The tab type is
     * stored in the arguments under this class's full name, and the cast unboxes it, so the stored
     * value must be an Integer.
     */
    @Override
    public void onCreate() {
        EventBus.getDefault().register(this);
        adapter = new DiscoverAdapter(getActivity());
        if (getArguments() != null) {
            actType = (int) getArguments().get(getClass().getName());
        }

    }

    /**
     * Only the main tab gets these two header rows, added after the list is cleared and before the
     * board rows.
     */
    private void initData() {
        if (actType == TYPE_BOARD_MAIN) {
            initRichScan();
            initBoardTitle();
        }
    }

    /**
     * With SwipeToLoadLayout, switching refreshing on calls the refresh listener, so this runs
     * onRefresh for the current type. The pin replies in succeed reload the list the same way.
     */
    @Override
    public void firstLoadDate() {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Subscribe
    public void onEvent(String event) {

    }

    @Subscribe
    public void onEvent(BoardMarkContentEvent event) {

    }

    /**
     * Every branch parses the reply into the bean for its tag. After the switch, closeRecycler
     * always runs on the swipe layout, for any tag and for tags with no case.
     */
    @Override
    public void succeed(Object date, int tag) {
        switch (tag) {
            case NET_DATA_ARTICLE:
                PublicArticleBean publicArticleBean = JSON.parseObject(date.toString(), PublicArticleBean.class);
                pageInfoBean = publicArticleBean.getPage_info();
                // On the main tab this appends the news title row, which lands after the header
                // and board rows built by the NET_DATA_BOARD reply.
                initArticleTitle();
                if (publicArticleBean != null) {
                    if (publicArticleBean.getActivities() != null) {
                        if (publicArticleBean.getActivities().size() > 0) {
                            // Only the news, video and user homepage tabs clear here. On the main
                            // screen, the board response has already cleared the list and built
                            // the header rows, so clearing again would drop them.
                            if (actType == TYPE_BOARD_NEWS || actType == TYPE_BOARD_DETAOLDE_VIDEO || actType == TYPE_BOARD_USERINFO) {
                                if (adapter.getItemCount() > 0) {
                                    adapter.clearItems();
                                }
                            }
                            buildArticleData(publicArticleBean);
                        } else {
                            // An empty activity list or a missing one both give the single
                            // placeholder row instead of article rows.
                            buildEmptyDiscover();
                        }
                    } else {
                        buildEmptyDiscover();
                    }
                }
                break;
            // Load more only appends; pageInfoBean moves on so the next load-more asks for the
            // following page.
            case NET_DATA_ARTICLE_LOAD_MORE:
                PublicArticleBean moreBean = JSON.parseObject(date.toString(), PublicArticleBean.class);
                pageInfoBean = moreBean.getPage_info();
                buildArticleData(moreBean);
                break;
            case NET_DATA_BOARD:
                // The main tab's hot activities request goes out here. The list is then cleared
                // and rebuilt with header and board rows, and the article reply later appends its
                // title and rows without clearing. Example on page 1: rich scan row, board title
                // row, up to two board rows, news title row, then the articles.
                getDataArticle(NET_DATA_ARTICLE, 1);
                PublicBoardsBean boardsBean = JSON.parseObject(date.toString(), PublicBoardsBean.class);
                if (adapter.getItemCount() > 0) {
                    adapter.clearItems();
                }
                initData();
                buildBoardData(boardsBean);
                break;
            case NET_DATA_BOARD_NOTICES:
                BoardNoticesBean noticesBean = JSON.parseObject(date.toString(), BoardNoticesBean.class);
                // Only the all-notices screen pages its notices and replaces the list. For other
                // types the notices are appended to the existing rows and pageInfoBean keeps its
                // value.
                if (actType == TYPE_BOARD_NOTICE) {
                    pageInfoBean = noticesBean.getPage_info();
                    if (adapter.getItemCount() > 0) {
                        adapter.clearItems();
                    }
                }
                if (noticesBean.getPosts() != null && noticesBean.getPosts().size() > 0) {
                    buildNOtices(noticesBean);
                }
                break;
            case NET_DATA_BOARD_NOTICES_MORE:
                BoardNoticesBean moreNoticesBean = JSON.parseObject(date.toString(), BoardNoticesBean.class);
                if (actType == TYPE_BOARD_NOTICE) {
                    pageInfoBean = moreNoticesBean.getPage_info();
                }
                if (moreNoticesBean.getPosts() != null && moreNoticesBean.getPosts().size() > 0) {
                    buildNOtices(moreNoticesBean);
                }
                break;
            // The fetched board is stored on the hosting activity first, because buildAbout reads
            // it back from there to fill its card.
            case NET_DATA_BOARD_INFO:
                PublicBoardsBean.BoardsBean boardsBean1 = JSON.parseObject(date.toString(), PublicBoardsBean.BoardsBean.class);
                if (boardsBean1 != null) {
                    ((BoardDetailedActivity) getActivity()).boardsBean = boardsBean1;
                    buildAbout();
                }
                break;
            // A favorites refresh replaces the whole list, and an empty favorites list shows the
            // placeholder row instead.
            case NET_DATA_MY_MARK:
                MyCollectBean myCollectBean = JSON.parseObject(date.toString(), MyCollectBean.class);
                if (myCollectBean != null){
                    pageInfoBean = myCollectBean.getPage_info();
                    if (adapter.getDataList().size() > 0){
                        adapter.clearItems();
                    }
                    if (myCollectBean.getFavorites().size() > 0){
                        buildMark(myCollectBean);
                    }else{
                        buildEmptyDiscover();
                    }
                }
                break;
            case NET_DATA_MY_MARK_MORE:
                MyCollectBean myCollectBean2 = JSON.parseObject(date.toString(), MyCollectBean.class);
                if (myCollectBean2 != null) {
                    pageInfoBean = myCollectBean2.getPage_info();
                    buildMark(myCollectBean2);
                }
                break;
            // A documents refresh works the same way: paging is updated, the list is cleared, and
            // no resources gives the placeholder row.
            case NET_DATA_DOC:
                BoardResourcesBean boardResourcesBean = JSON.parseObject(date.toString(), BoardResourcesBean.class);
                if (boardResourcesBean != null) {
                    pageInfoBean = boardResourcesBean.getPage_info();
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    if (boardResourcesBean.getResources().size() > 0) {
                        buildDoc(boardResourcesBean);
                    }else{
                        buildEmptyDiscover();
                    }
                }
                break;
            case NET_DATA_DOC_MORE:
                BoardResourcesBean boardResourcesBean1 = JSON.parseObject(date.toString(), BoardResourcesBean.class);
                if (boardResourcesBean1 != null){
                    pageInfoBean = boardResourcesBean1.getPage_info();
                    buildDoc(boardResourcesBean1);
                }
                break;
            // Removes the row recorded in delPosition by onClickPop, and only when the server
            // reports success.
            case NET_BOARDS_DEL_ARTICLE:
                PubSuccessBean pubSuccessBean_del = JSON.parseObject(date.toString(), PubSuccessBean.class);
                if (pubSuccessBean_del.isSuccess()) {
                    adapter.removeItem(delPosition);
                }
                break;
            // Pinning changes the order, so the list is reloaded through the refresh listener
            // before the toast shows.
            case NET_BOARDS_TOP_ARTICLE:
                PubSuccessBean pubSuccessBean_top = JSON.parseObject(date.toString(), PubSuccessBean.class);
                if (pubSuccessBean_top.isSuccess()) {
                    swipeToLoadLayout.setRefreshing(true);
                    CineToast.showLong(R.string.board_detailed_board_menu_top_succress); //置顶成功
                }
                break;
            case NET_BOARDS_REMOVE_ARTICLE:
                PubSuccessBean pubSuccessBean_remove = JSON.parseObject(date.toString(), PubSuccessBean.class);
                if (pubSuccessBean_remove.isSuccess()) {
                    swipeToLoadLayout.setRefreshing(true);
                    CineToast.showLong(R.string.board_detailed_board_menu_top_un_succress); //取消置顶
                }
        }
        closeRecycler(swipeToLoadLayout);

    }

    /**
     * A failed request only stops the spinner; rows and pageInfoBean keep their values.
     */
    @Override
    public void error(Object errorBean, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    /**
     * Each type requests page 1 of its own data. For the activities types the filters go into
     * dataMap first. Example: on the news tab of board 42, dataMap holds entry=circle,
     * q[recipient_id_eq]=42 and q[recipient_type_eq]=Board, and getDataArticle adds the token,
     * page 1 and page size.
     */
    @Override
    public void onRefresh() {
        switch (actType){
            case TYPE_BOARD_MAIN:
                getDataBoard();
                break;
            case TYPE_BOARD_DETAOLDE_VIDEO:
                // The video tab filters the board's activities down to the video.create key. It
                // needs a BoardDetailedActivity host whose boardsBean is already set.
                dataMap.put("q[recipient_id_eq]", String.valueOf(((BoardDetailedActivity) getActivity()).boardsBean.getId()));
                dataMap.put("q[recipient_type_eq]", "Board");
                dataMap.put("q[key_eq]", "video.create");
                getDataArticle(NET_DATA_ARTICLE, 1);
                break;
            case TYPE_BOARD_DETAOLDE_DOC:
                getDocData(NET_DATA_DOC, 1);
                break;
            case TYPE_BOARD_DETAOLDE_ABOUT:
                getBoardAbout();
                break;
            case TYPE_BOARD_NOTICE:
                // The board id comes from the notice object held by NoticeAllActivity, so this
                // type only works inside that activity.
                getDataNotices(NET_DATA_BOARD_NOTICES, String.valueOf(((NoticeAllActivity) getActivity()).boardNoticesBean.getId()));
                break;
            case TYPE_BOARD_USERINFO:
                // The homepage tab filters activities by the owner id of the member held in
                // NewUserInfoActivity.
                dataMap.put("entry", "homepage");
                dataMap.put("q[owner_id_eq]", String.valueOf(((NewUserInfoActivity) getActivity()).membersBean.getId()));
                getDataArticle(NET_DATA_ARTICLE, 1);
                break;
            case TYPE_MY_MARK:
                getMyMark(NET_DATA_MY_MARK, 1);
                break;
            case TYPE_BOARD_NEWS:
                dataMap.put("entry", "circle");
                dataMap.put("q[recipient_id_eq]", String.valueOf(((BoardDetailedActivity) getActivity()).boardsBean.getId()));
                dataMap.put("q[recipient_type_eq]", "Board");
                getDataArticle(NET_DATA_ARTICLE, 1);
                break;
        }
    }


    /**
     * Runs only when setOnLoadMore returns true for the current pageInfoBean. Each branch sends
     * its MORE tag, so succeed appends rows instead of replacing them. The about tab never reaches
     * here because init turned load more off.
     */
    @Override
    public void onLoadMore() {
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            if (actType == TYPE_BOARD_MAIN || actType == TYPE_BOARD_NEWS || actType == TYPE_BOARD_DETAOLDE_VIDEO || actType == TYPE_BOARD_USERINFO) {
                getDataArticle(NET_DATA_ARTICLE_LOAD_MORE, pageInfoBean.getNext_page());
            }
            if (actType == TYPE_BOARD_NOTICE) {
                // The notices request asks for the next page given by the last response.
                getDataNotices(NET_DATA_BOARD_NOTICES_MORE, String.valueOf(((NoticeAllActivity) getActivity()).boardNoticesBean.getId()));
            }
            if (actType == TYPE_MY_MARK) {
                getMyMark(NET_DATA_MY_MARK_MORE, pageInfoBean.getNext_page());
            }
            if (actType == TYPE_BOARD_DETAOLDE_DOC) {
                getDocData(NET_DATA_DOC_MORE, pageInfoBean.getNext_page());
            }
        }
    }

    public void getDataBoard() {
        String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // Always page 1 with a page size of 2, so the main tab shows at most two recommended
        // boards and never pages them.
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "1", "2"};
        getLoad(HttpConfig.URL_HOST_BOARDS_RECOMMEND, keys, values, NET_DATA_BOARD, false);
    }

    /**
     * Turns dataMap into key and value arrays. For an unchanged HashMap, keySet and values iterate
     * in the same order, so each key stays paired with its value. The main tab goes to the hot
     * activities URL and every other type to the general activities URL.
     */
    public void getDataArticle(int tag, int page) {
        dataMap.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        dataMap.put(HttpConfig.KEY_PAGE, String.valueOf(page));
        dataMap.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);
        String[] keys = dataMap.keySet().toArray(new String[]{});
        String[] values = dataMap.values().toArray(new String[]{});
        if (actType == TYPE_BOARD_MAIN) {
            getLoad(HttpConfig.URL_HOST_ACTIVITIES_HOT, keys, values, tag, false);
        } else {
            getLoad(HttpConfig.URL_HOST_ACTIVITIES, keys, values, tag, false);
        }
    }

    public void getDataNotices(int tag, String boardId) {
        String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // Only the MORE tag reads the next page from pageInfoBean; a refresh always asks for page
        // 1.
        String page = tag == NET_DATA_BOARD_NOTICES_MORE ? String.valueOf(pageInfoBean.getNext_page()) : "1";
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), page, HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_BOARDS + boardId + HttpConfig.URL_HOST_BOARDS_NOTICES, keys, values, tag, false);
    }

    /**
     * Fetches one board by the id held on the hosting BoardDetailedActivity; the reply comes back
     * under NET_DATA_BOARD_INFO.
     */
    private void getBoardAbout() {
        String[] keys = {HttpConfig.ACCSEETOKEN};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_HOST_BOARDS + ((BoardDetailedActivity) getActivity()).boardsBean.getId(), keys, values, NET_DATA_BOARD_INFO, false);
    }

    /**
     * Favorites are limited to types=Post; the tag tells succeed whether to replace the list or
     * append to it.
     */
    private void getMyMark(int tag, int page) {
        String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "types"};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE, "Post"};
        getLoad(HttpConfig.URL_FAVORITE, keys, values, tag, false);
    }

    /**
     * The request path is the board URL, the board id, then /resources, with the usual token and
     * paging parameters.
     */
    private void getDocData(int tag, int page) {
        String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
        getLoad(HttpConfig.URL_HOST_BOARDS + ((BoardDetailedActivity) getActivity()).boardsBean.getId() + "/resources", keys, values, tag, false);
    }

    /**
     * Chooses the action by the id of the clicked view, not by the row type. The head view opens
     * the user list with the row's activity. A board row opens the detail screen with a new
     * BoardsBean that carries only the board id.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (view.getId()) {
            case R.id.layout_head:
                Bundle bundlePeople = new Bundle();
                bundlePeople.putInt(UserListActivity.TYPE_KEY, UserListActivity.TYPE_DISCOVER);
                bundlePeople.putSerializable(UserListActivity.class.getName(), adapter.getItemData(position).getArticleBean());
                openActivity(UserListActivity.class, bundlePeople);
                break;
            case R.id.view_board_list:
                Bundle bundle = new Bundle();
                PublicBoardsBean.BoardsBean board = new PublicBoardsBean.BoardsBean();
                board.setId(adapter.getItemData(position).getBoardsBean().getId());
                bundle.putSerializable(BoardDetailedActivity.class.getName(), board);
                openActivity(BoardDetailedActivity.class, bundle);

                break;
        }
    }

    private void initRichScan() {
        DiscoverBean bean = new DiscoverBean();
        // rich scan row
        bean.setViewType(1);
        adapter.addItem(bean);
    }

    private void initBoardTitle() {
        DiscoverBean bean = new DiscoverBean();
        // board title row
        bean.setViewType(2);
        adapter.addItem(bean);
    }

    /**
     * Other tabs have no heading above their articles, so this adds nothing for them.
     */
    private void initArticleTitle() {
        if (actType == TYPE_BOARD_MAIN) {
            DiscoverBean bean = new DiscoverBean();
            // news title row
            bean.setViewType(4);
            adapter.addItem(bean);
        }
    }

    /**
     * Each board becomes one row of type 3; a null reply adds nothing.
     */
    private void buildBoardData(PublicBoardsBean boardsBean) {
        if (boardsBean != null) {
            List<DiscoverBean> beans = new ArrayList<>();
            for (PublicBoardsBean.BoardsBean item : boardsBean.getBoards()) {
                DiscoverBean discoverBean = new DiscoverBean();
                discoverBean.setViewType(3);
                discoverBean.setBoardsBean(item);
                beans.add(discoverBean);
            }
            adapter.addItems(beans);
        }

    }

    /**
     * Sets the row type from the activity key. A key not listed here leaves the new DiscoverBean's
     * view type unset. On the user homepage, article.digg and video.digg get type 12 like
     * film.digg; on other tabs they share the row type of their create keys.
     */
    private void buildArticleData(PublicArticleBean publicArticleBean) {
        List<DiscoverBean> beans = new ArrayList<>();
        for (PublicArticleBean.ActivitiesBean item : publicArticleBean.getActivities()) {
            DiscoverBean discoverBean = new DiscoverBean();
            if (item.getKey().equals("film.create")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_FILM);
            }
            if (item.getKey().equals("film.digg")) {
                discoverBean.setViewType(12);
            }
            if (item.getKey().equals("article.create")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_ARTICLE);
            }
            if (item.getKey().equals("article.digg")) {
                discoverBean.setViewType(actType == TYPE_BOARD_USERINFO ? 12 : DiscoverAdapter.TYPE_ARTICLE);
            }
            if (item.getKey().equals("video.create")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_VIDEO);
            }
            if (item.getKey().equals("video.digg")) {
                discoverBean.setViewType(actType == TYPE_BOARD_USERINFO ? 12 : DiscoverAdapter.TYPE_VIDEO);
            }
            if (item.getKey().equals("link.create")) {
                discoverBean.setViewType(18);
            }
            // Applies only on a board's news tab inside BoardDetailedActivity with its static
            // boardRoles set. Each item is flagged admin when the viewer is owner or contributor
            // of the board.
            if (actType == TYPE_BOARD_NEWS && getActivity().getClass().getName().equals(BoardDetailedActivity.class.getName()) && BoardDetailedActivity.boardRoles != null) {
                item.setAdmin(BoardDetailedActivity.boardRoles.isIs_owner() || BoardDetailedActivity.boardRoles.isIs_contributor());
            }
            discoverBean.setArticleBean(item);
            beans.add(discoverBean);
        }
        adapter.addItems(beans);
    }


    /**
     * Every notice becomes one TYPE_NOTICE_LIST row appended after the current rows.
     */
    public void buildNOtices(BoardNoticesBean boardNoticesBean) {
        List<DiscoverBean> beans = new ArrayList<>();
        for (BoardNoticesBean.PostsBean item : boardNoticesBean.getPosts()) {
            DiscoverBean discoverBean = new DiscoverBean();
            discoverBean.setViewType(DiscoverAdapter.TYPE_NOTICE_LIST);
            discoverBean.setNoticesBean(item);
            beans.add(discoverBean);
        }
        adapter.addItems(beans);
    }

    /**
     * Always leaves exactly one row: the about card for the board stored on the hosting activity.
     */
    public void buildAbout() {
        if (adapter.getItemCount() > 0) {
            adapter.clearItems();
        }
        DiscoverBean discoverBean = new DiscoverBean();
        discoverBean.setViewType(9);
        discoverBean.setBoardsBean(((BoardDetailedActivity) getActivity()).boardsBean);
        adapter.addItem(discoverBean);
    }
    /**
     * setMyself is set only inside a BoardDetailedActivity host with a logged-in user, and it
     * copies whether that activity's fab is visible. Otherwise the bean keeps its default, and the
     * row goes to addEmptyView.
     */
    private void buildEmptyDiscover() {
        DiscoverBean discoverBean = new DiscoverBean();
        // empty placeholder row
        discoverBean.setViewType(-1);
        if (getActivity().getClass() != null && BoardDetailedActivity.class.isAssignableFrom(getActivity().getClass())) {
            if (MyApplication.appConfigBean().isLogin()) {
                if (((BoardDetailedActivity) getActivity()).fab.getVisibility() == View.VISIBLE) {
                    discoverBean.setMyself(true);
                } else {
                    discoverBean.setMyself(false);
                }
            }
        }
        addEmptyView(adapter, discoverBean);
    }

    /**
     * Article favorites get their own row type, while Video and Film share one. Any other type
     * leaves the view type unset.
     */
    private void buildMark(MyCollectBean myCollectBean) {
        List<DiscoverBean> beans = new ArrayList<>();
        for (MyCollectBean.FavoritesBean item : myCollectBean.getFavorites()) {
            DiscoverBean discoverBean = new DiscoverBean();
            if (item.getType().equals("Article")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_MY_MARK_ARTICLE);
            }
            if (item.getType().equals("Video")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_MY_MARK_FILM_VIDEO);
            }
            if (item.getType().equals("Film")) {
                discoverBean.setViewType(DiscoverAdapter.TYPE_MY_MARK_FILM_VIDEO);
            }
            discoverBean.setFavoritesBean(item);
            beans.add(discoverBean);
        }
        adapter.addItems(beans);
    }

    /**
     * Every resource becomes one row of type 17 appended after the current rows.
     */
    private void buildDoc(BoardResourcesBean boardResourcesBean) {
        List<DiscoverBean> beans = new ArrayList<>();
        for (BoardResourcesBean.ResourcesBean item : boardResourcesBean.getResources()) {
            DiscoverBean discoverBean = new DiscoverBean();
            discoverBean.setViewType(17);
            discoverBean.setResourcesBean(item);
            beans.add(discoverBean);
        }
        adapter.addItems(beans);
    }

    /**
     * Undoes the EventBus registration from onCreate and drops the stored filters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        dataMap.clear();
    }

    /**
     * Asks for confirmation first: only the first listener sends the delete, and the second does
     * nothing.
     */
    private void showDelArticleDialog(final int id) {
        new DialogUtils().checkBtDialog(getActivity(), null,
                getString(R.string.board_detailed_board_del_dialog_article),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delArticle(id);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
    }

    /**
     * Sends a DELETE to the activities URL plus a slash and the id, with only the token. The reply
     * comes back under NET_BOARDS_DEL_ARTICLE.
     */
    private void delArticle(int id) {
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        postLoad(HttpConfig.URL_HOST_ACTIVITIES + "/" + id, map, null, NET_BOARDS_DEL_ARTICLE, true, HttpManage.DELETE);
    }

    /**
     * Toggles the top flag. With suggested at 3 it uses the remove URL, weight 0 and
     * NET_BOARDS_REMOVE_ARTICLE; with suggested at 0 it uses the add URL, weight 1 and
     * NET_BOARDS_TOP_ARTICLE. The request is a PUT to the activity URL with that suffix.
     */
    private void addTopArticle(int id, BoardMenuItemBean boardMenuItemBean) {
        String url = boardMenuItemBean.getSuggested() > 0 ? HttpConfig.URL_BOARDS_REMOVE_SUGGEST : HttpConfig.URL_BOARDS_ADD_SUGGEST;
        String top = boardMenuItemBean.getSuggested() > 0 ? "0" : "1";
        int tag = boardMenuItemBean.getSuggested() > 0 ? NET_BOARDS_REMOVE_ARTICLE : NET_BOARDS_TOP_ARTICLE;
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        map.put("suggested_weight", top);
        postLoad(HttpConfig.URL_HOST_ACTIVITIES + "/" + id + url, map, null, tag, true, HttpManage.PUT);
    }

    @Override
    public void onClickPop(MenuItem menu, BoardMenuItemBean boardMenuItemBean) {
        // The row position is saved before anything is sent, so a later delete reply removes the
        // right row. Only the menu_top item is handled here.
        delPosition = boardMenuItemBean.getPosition();
        switch (menu.getItemId()) {
            case R.id.menu_top:
                addTopArticle(boardMenuItemBean.getId(), boardMenuItemBean);
                break;
        }
    }
}
