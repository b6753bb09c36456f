/*
 * Lists the recommendations left for a member passed in the Intent, with pull-to-refresh and paged
 * load-more. init sets up the list and starts refreshing, and the layout's refresh callback
 * onRefresh loads page 1. onLoadMore asks for the next page that the last response reported. In
 * succeed page 1 replaces the items or shows an empty placeholder, later pages are appended, and
 * pageInfoBean follows each response; the loading indicator is closed after every response or
 * error.
 */
package com.belrira.ppb.activity.user;

import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.user.adapter.RecommendUserAdapter;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.RecommendUserBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.widget.ToolbarNorm;

public class RecommendUserActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;
    RecommendUserAdapter adapter;
    /**
     * Paging state from the latest response; null until the first one arrives.
     */
    PageInfoBean pageInfoBean;
    MemberBean memberBean;

    /**
     * Tags that tell succeed whether a response is a fresh page 1 or an appended page.
     */
    private final int NET_DATA = 10001, NET_LOAD_MORE = 10002;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_recommend_needs;
    }

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.recommend_user_title);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Read under this class's name, which is the key PpbUserInfoActivity uses when opening
            // this screen.
            memberBean = (MemberBean) bundle.getSerializable(RecommendUserActivity.class.getName());
        }
        // Without a member no listeners or adapter are set and no request is ever sent.
        if (memberBean != null) {
            adapter = new RecommendUserAdapter(this);
            swipeToLoadLayout.setOnRefreshListener(this);
            swipeToLoadLayout.setOnLoadMoreListener(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            recyclerView.setAdapter(adapter);
            // Starting the refresh makes the layout call onRefresh, which sends the page-1
            // request.
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    public void succeed(Object object, int tag) {
        switch (tag) {
            case NET_DATA:
                RecommendUserBean recommendUserBean = JSON.parseObject(object.toString(), RecommendUserBean.class);
                pageInfoBean = recommendUserBean.getPage_info();
                // A non-empty page 1 clears old items first so a refresh replaces them; an empty
                // one adds a single item with view type -1.
                if (recommendUserBean.getComments().size() > 0) {
                    if (adapter.getDataList().size() > 0) {
                        adapter.clearItems();
                    }
                    adapter.addItems(recommendUserBean.getComments());
                } else {
                    // placeholder item shown as the empty view
                    RecommendUserBean.CommentsBean commentsBean = new RecommendUserBean.CommentsBean();
                    commentsBean.setViewType(-1);
                    addEmptyView(adapter, commentsBean);
                }
                break;
            case NET_LOAD_MORE:
                RecommendUserBean recommendUserBean1 = JSON.parseObject(object.toString(), RecommendUserBean.class);
                if(recommendUserBean1!=null){
                    pageInfoBean = recommendUserBean1.getPage_info();
                    // Later pages are appended as they come, with the paging state moved to the
                    // new response.
                    adapter.addItems(recommendUserBean1.getComments());
                }
                break;
        }
        // Closed after every tag so the indicator stops whichever request finished.
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object object, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    private void getData(int tag, int page) {
        if (memberBean != null) {
            // Requests members/{id} plus the recommend suffix, with the token, page number and
            // fixed per-page size as query parameters.
            getLoad(HttpConfig.URL_MEMBERS + "/" + memberBean.getId() + HttpConfig.URL_HOST_USER_RECOMMEND,
                    new String[]{HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER},
                    new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE}, tag, false);
        }
    }

    @Override
    public void onRefresh() {
        getData(NET_DATA, 1);
    }

    @Override
    public void onLoadMore() {
        // Only sends when setOnLoadMore accepts the last page info; the page asked for is that
        // response's next_page.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            getData(NET_LOAD_MORE, pageInfoBean.getNext_page());
        }
    }
}
