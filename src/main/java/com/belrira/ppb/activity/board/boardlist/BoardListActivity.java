/*
 * Shows a paged list of boards that can be refreshed, extended and searched, and opens a tapped
 * board in a detail screen or, in share-select mode, in a save-article screen. An int extra keyed
 * by the class name picks the mode: search, share-select, or the default recommended list. Every
 * load goes through getDataBoard, which builds the query from the mode and the isSearch flag. The
 * response comes back in succeed or error tagged with its request type, and paging state is kept
 * in pageInfoBean. Search input sets isSearch and restarts the refresh, and a ShareArticleEvent
 * posted on EventBus closes the screen.
 */
package com.belrira.ppb.activity.board.boardlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.adapter.BoardListAdapter;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.board.save.SaveArticleActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.event.ShareArticleEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.ToolbarNorm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoardListActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvTitle)
    TextViewIcon tvTitle;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView recyclerView;

    /**
     * Request type codes passed to getLoad and handed back to succeed; they tell a first-page
     * load, which replaces the list, from a next-page load, which appends to it.
     */
    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;
    /**
     * Paging info from the latest response; onLoadMore reads its next page number, and it stays
     * null until the first response arrives.
     */
    PageInfoBean pageInfoBean;

    BoardListAdapter adapter;
    /**
     * True while the list shows search results; getDataBoard then sends the query text instead of
     * the mode's own list request.
     */
    boolean isSearch;
    /**
     * Mode read from the extras; it is 0 when there are no extras or the key is missing, which
     * selects the default list.
     */
    int actType;
    /**
     * Endpoint used in the default mode.
     */
    String url = HttpConfig.URL_HOST_BOARDS_RECOMMEND;
    final int TYPE_SEARCH = 1;
    final int TYPE_WEB_SHARE_SELECT = 2;
    public static int articleId;

    @Override
    public void init() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            actType = bundle.getInt(BoardListActivity.class.getName());
            // Share-select mode gets a fixed title and no search. Other modes with extras hide the
            // title view and stretch the search view across the toolbar.
            if (actType == TYPE_WEB_SHARE_SELECT) {
                setToolbar(mToolbar, R.string.board_list_title_select);
            } else {
                setToolbar(mToolbar);
                tvTitle.setVisibility(View.GONE);
                searchView.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.FILL_PARENT, Toolbar.LayoutParams.FILL_PARENT));
                initSearch();
            }
        } else {
            // Without extras the screen keeps its list title and still offers search.
            setToolbar(mToolbar, R.string.board_list_title);
            initSearch();
        }

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerView(this);
        adapter = new BoardListAdapter(this);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Search mode starts empty and waits for a query. Other modes start a refresh right away,
        // which runs onRefresh and loads page 1.
        if (actType != TYPE_SEARCH) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_board_list;
    }

    @Override
    public void succeed(Object object, int type) {
        // NET_DATA replaces the list with the first page, while NET_DATA_LOAD_MORE appends the
        // next page.
        switch (type) {
            case NET_DATA:
                PublicBoardsBean bean = JSON.parseObject(object.toString(), PublicBoardsBean.class);
                if (bean != null) {
                    pageInfoBean = bean.getPage_info();
                    // A non-empty page clears the old items before adding, so a refresh never
                    // duplicates rows. An empty page instead passes a placeholder item with
                    // viewType -1 to addEmptyView.
                    if (bean.getBoards().size() > 0) {
                        if (adapter.getDataList().size() > 0) {
                            adapter.clearItems();
                        }
                        adapter.addItems(bean.getBoards());
                    } else {
                        PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
                        boardsBean.setViewType(-1);
                        addEmptyView(adapter, boardsBean);
                    }
                }
                break;
            case NET_DATA_LOAD_MORE:
                PublicBoardsBean moreBean = JSON.parseObject(object.toString(), PublicBoardsBean.class);
                if (moreBean != null) {
                    pageInfoBean = moreBean.getPage_info();
                    adapter.addItems(moreBean.getBoards());
                }
                break;
        }
        // Runs for every type, so the refresh or load-more indicator stops after any response.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int type) {
        // A failure keeps the current list and only stops the indicators.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        // Fetches the next page only when setOnLoadMore allows it for the current paging info. For
        // example, after page 1 reports next page 2, this asks for page 2 and succeed appends its
        // items.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout))
            getDataBoard(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
    }

    @Override
    public void onRefresh() {
        // A refresh always restarts at page 1, so succeed replaces the list.
        getDataBoard(NET_DATA, 1);
    }

    /**
     * Every request carries the access token, the page number and the per-page value. Search adds
     * the query text under q[name_cont], share-select asks the member's boards URL with mode
     * engaged, and the default mode uses url.
     */
    public void getDataBoard(int type, int num) {
        if (isSearch) {
            String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "q[name_cont]"};
            String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(num), HttpConfig.KEY_PAGE_PER_VALUE, mToolbar.searchView.getQuery().toString()};
            getLoad(HttpConfig.URL_HOST_BOARDS_SEARCH, keys, values, type, false);
        } else {
            if (actType == TYPE_WEB_SHARE_SELECT) {
                String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "mode"};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(num), HttpConfig.KEY_PAGE_PER_VALUE, "engaged"};
                // The URL is built from the logged-in member's id, so this mode needs a login bean
                // that has a member.
                getLoad(HttpConfig.URL_HOST_BOARDS_MEMBERS_HOME + MyApplication.appConfigBean().getLoginBean().getMember().getId() + HttpConfig.URL_BOARDS, keys, values, type, false);
            } else {
                String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(num), HttpConfig.KEY_PAGE_PER_VALUE};
                getLoad(url, keys, values, type, false);
            }
        }
    }

    /**
     * Wires the toolbar's own search view, not the bound searchView field, so that submitting,
     * typing and closing drive isSearch and the refresh.
     */
    private void initSearch() {
        // In search mode the search view opens expanded straight away.
        if (actType == TYPE_SEARCH) {
            mToolbar.searchView.setIconified(false);
        }
        setToolbarRightSearch(true);
        EditText ed = mToolbar.searchView.findViewById(R.id.search_src_text);
        ed.setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
        mToolbar.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning true in search mode keeps the search view from collapsing. Otherwise
                // the title comes back, isSearch clears and a refresh reloads the mode's own list,
                // and returning false lets the view close normally.
                if (actType == TYPE_SEARCH) {
                    return true;
                } else {
                    mToolbar.mTvMainTitle.setVisibility(View.VISIBLE);
                    isSearch = false;
                    swipeToLoadLayout.setRefreshing(true);
                }
                return false;
            }
        });
        mToolbar.searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mToolbar.mTvMainTitle.setVisibility(View.GONE);
            }
        });
        mToolbar.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // An empty submit only shows a short toast and does not search.
                if (TextUtils.isEmpty(mToolbar.searchView.getQuery())) {
                    CineToast.showShort("请输入内容");
                } else {
                    searchData();
                    hideKeyboard();
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Searches on every keystroke; searchData ignores empty text, so clearing the box
                // starts no refresh.
                searchData();
                return false;
            }
        });
    }

    /**
     * Only a non-empty query switches to search results and starts the refresh that makes
     * getDataBoard send the query.
     */
    private void searchData() {
        if (!TextUtils.isEmpty(mToolbar.searchView.getQuery().toString())) {
            isSearch = true;
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        // The item is sent under BoardDetailedActivity's class name in both branches, including
        // when SaveArticleActivity is opened.
        bundle.putSerializable(BoardDetailedActivity.class.getName(), adapter.getItemData(position));
        if (actType == TYPE_WEB_SHARE_SELECT) {
            openActivity(SaveArticleActivity.class, bundle);
        } else {
            openActivity(BoardDetailedActivity.class, bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so the bus stops holding this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the activity is paused.
        hideKeyboard();
    }

    @Subscribe
    public void onEvent(ShareArticleEvent shareArticleEvent) {
        // Any posted ShareArticleEvent closes this list, whatever it contains.
        finish();
    }
}
