/*
 * Lists search results or a member's articles with pull-to-refresh and load-more; the ActType read
 * from the arguments in onCreate fixes its behaviour. ARTICLE and POST_ARTICLE use PostListAdapter
 * over posts, and VIDEO uses SearchVideoAdapter over media. ARTICLE and VIDEO post the search
 * keyword. POST_ARTICLE issues a GET built from the hosting ArticleListActivity's member and needs
 * no keyword. Responses tagged NET_DATA replace the list and NET_DATA_LOAD_MORE responses append,
 * with pageInfoBean carrying the next page.
 */
package com.belrira.ppb.activity.morning.search;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.adapter.SearchVideoAdapter;
import com.belrira.ppb.activity.morning.user.ArticleListActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.morning.SearchPostsBean;
import com.belrira.ppb.net.HttpConfig;

import java.util.HashMap;
import java.util.Map;

public class PostListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView recyclerView;

    PostListAdapter adapter;
    /**
     * init creates only the adapter matching actType; the other field stays null.
     */
    SearchVideoAdapter searchVideoAdapter;

    PageInfoBean pageInfoBean;

    public final int NET_DATA = 1001;
    private final int NET_DATA_LOAD_MORE = 1002;

    /**
     * Null when no arguments bundle was given; then init attaches no adapter and getData sends no
     * request.
     */
    ActType actType;

    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout;
    }

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        if (actType == ActType.ARTICLE || actType == ActType.POST_ARTICLE) {
            adapter = new PostListAdapter(getActivity(), actType);
            recyclerView.setAdapter(adapter);
        }
        if (actType == ActType.VIDEO) {
            searchVideoAdapter = new SearchVideoAdapter(getActivity());
            recyclerView.setAdapter(searchVideoAdapter);
        }
    }

    @Override
    public void onCreate() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Callers must store the ActType under the runtime class name of this fragment.
            actType = (ActType) bundle.getSerializable(PostListFragment.this.getClass().getName());
        }
    }

    @Override
    public void firstLoadDate() {
        // A member's article list loads at once since it needs no keyword; the search types wait
        // until a keyword exists.
        if (actType == ActType.POST_ARTICLE) {
            swipeToLoadLayout.setRefreshing(true);
        } else {
            if (!TextUtils.isEmpty(SearchActivity.searchContent)) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_DATA:
                SearchPostsBean loadBean = JSON.parseObject(o.toString(), SearchPostsBean.class);
                // A null posts list leaves the adapter untouched, an empty one adds the
                // placeholder, and a non-empty one replaces earlier rows.
                if (actType == ActType.ARTICLE || actType == ActType.POST_ARTICLE) {
                    pageInfoBean = loadBean.getPage_info();
                    if (loadBean.getPosts() != null) {
                        if (loadBean.getPosts().size() > 0) {
                            if (adapter.getDataList().size() > 0) {
                                adapter.clearItems();
                            }
                            adapter.addItems(loadBean.getPosts());
                        } else {
                            addEmpty();
                        }
                    }
                }

                // Media follows the same null, empty and non-empty rules, using the video adapter.
                if (actType == ActType.VIDEO) {
                    pageInfoBean = loadBean.getPage_info();
                    if (loadBean.getMedia() != null) {
                        if (loadBean.getMedia().size() > 0) {
                            if (searchVideoAdapter.getDataList().size() > 0) {
                                searchVideoAdapter.clearItems();
                            }
                            searchVideoAdapter.addItems(loadBean.getMedia());
                        } else {
                            addEmpty();
                        }
                    }
                }
                break;
            case NET_DATA_LOAD_MORE:
                SearchPostsBean bean = JSON.parseObject(o.toString(), SearchPostsBean.class);
                if (bean != null) {
                    pageInfoBean = bean.getPage_info();
                    // Appended rows go to whichever adapter init created for the same actType.
                    if (actType == ActType.ARTICLE || actType == ActType.POST_ARTICLE)
                        adapter.addItems(bean.getPosts());
                    if (actType == ActType.VIDEO)
                        searchVideoAdapter.addItems(bean.getMedia());
                }
                break;

        }
        closeRecycler(swipeToLoadLayout);
        // Load-more is re-armed on the adapter that is actually attached.
        if (actType == ActType.VIDEO)
            setRecyclerLoadMore(swipeToLoadLayout, searchVideoAdapter);
        else
            setRecyclerLoadMore(swipeToLoadLayout, adapter);
    }

    @Override
    public void error(Object o, int tag) {
        closeRecycler(swipeToLoadLayout);
    }


    /**
     * The placeholder must match the adapter's item type: a PostsBean for posts or a MediaBean for
     * videos, each with view type -1.
     */
    public void addEmpty() {
        if (actType == ActType.ARTICLE || actType == ActType.POST_ARTICLE) {
            SearchPostsBean.PostsBean bean = new SearchPostsBean.PostsBean();
            bean.setViewType(-1);
            addEmptyView(adapter, bean);
        }
        if (actType == ActType.VIDEO) {
            SearchPostsBean.MediaBean bean = new SearchPostsBean.MediaBean();
            bean.setViewType(-1);
            addEmptyView(searchVideoAdapter, bean);
        }
    }

    /**
     * Token, page and page size are common to all types; ARTICLE and VIDEO add the keyword and
     * post to different search URLs.
     */
    public void getData(int type, int page) {
        Map<String, String> options = new HashMap<>();
        options.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        options.put(HttpConfig.KEY_PAGE, String.valueOf(page));
        options.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);

        if (actType == ActType.ARTICLE) {
            options.put("keyword", SearchActivity.searchContent);
            postLoad(HttpConfig.URL_SEARCH_ARTICLE, options, null, type, false, null);
        }
        if (actType == ActType.VIDEO) {
            options.put("keyword", SearchActivity.searchContent);
            postLoad(HttpConfig.URL_SEARCH_MEDIUM, options, null, type, false, null);
        }
        if (actType == ActType.POST_ARTICLE) {
            // Both arrays come from the same unmodified HashMap, so index i in each refers to the
            // same entry, as getLoad's parallel key and value arrays require.
            String[] jsonKey = options.keySet().toArray(new String[options.keySet().size()]);
            String[] jsonValues = options.values().toArray(new String[options.values().size()]);
            // The cast means a POST_ARTICLE fragment must be hosted by ArticleListActivity; its
            // member id is placed between the two URL parts.
            getLoad(HttpConfig.URL_MEMBER_POST_ARTICLE + ((ArticleListActivity) getActivity()).memberBean.getId() + HttpConfig.URL_MEMBER_POST_ARTICLE_POSTS, jsonKey, jsonValues, type, false);
        }
    }


    @Override
    public void onLoadMore() {
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout))
            getData(NET_DATA_LOAD_MORE, pageInfoBean.getNext_page());
    }

    @Override
    public void onRefresh() {

        // POST_ARTICLE always refreshes; search types with an empty keyword just close the
        // indicator.
        if (actType == ActType.POST_ARTICLE) {
            getData(NET_DATA, 1);
        } else {
            if (!TextUtils.isEmpty(SearchActivity.searchContent)) {
                getData(NET_DATA, 1);
            } else {
                closeRecycler(swipeToLoadLayout);
            }
        }

    }

    /**
     * ARTICLE and VIDEO search by keyword, while POST_ARTICLE fetches by the member id from
     * ArticleListActivity.
     */
    public enum ActType {
        ARTICLE,
        VIDEO,
        POST_ARTICLE
    }


}
