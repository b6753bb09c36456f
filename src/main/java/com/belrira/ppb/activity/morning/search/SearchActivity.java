/*
 * Runs a search screen with a search box above seven tabbed fragments, plus a list under the box
 * that mixes search history, recommended work categories, recommended articles and hot keywords.
 * Each query is put in the static searchContent field, sets the current page's swipe layout
 * refreshing, and is recorded in historyMap under the current tab's title. History is read from
 * preferences in init and written back in onPause as JSON. Network replies reach succeed by
 * request code, and each reply can add one cell to historyAdapter.
 */
package com.belrira.ppb.activity.morning.search;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.board.user.UserListFragment;
import com.belrira.ppb.activity.board.user.UserListType;
import com.belrira.ppb.activity.community.aboutuser.fragment.VipUserContentFragment;
import com.belrira.ppb.activity.main.home.child.HotFragment;
import com.belrira.ppb.activity.morning.search.adapter.HistoryAdapter;
import com.belrira.ppb.activity.needs.fragment.NeedsFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseTab2Activity;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.bean.community.SearchHotBean;
import com.belrira.ppb.bean.morning.FilmJobBean;
import com.belrira.ppb.bean.morning.HistorySearchBean;
import com.belrira.ppb.bean.morning.SearchRecommendArticleBean;
import com.belrira.ppb.bean.status.HotFragmentSaveBena;
import com.belrira.ppb.enums.ActivitesTypeEnum;
import com.belrira.ppb.enums.CommunityIntentEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.CineViewPage;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Listens to its own search view for text and focus changes, and to the history adapter for clicks
 * on history entries and on the clear control.
 */
public class SearchActivity extends BaseTab2Activity implements SearchView.OnQueryTextListener, HistoryAdapter.IAddHistoryItemClick, View.OnFocusChangeListener {
    @BindView(R.id.recyclerView)
    CineRecyclerView recyclerView;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.slidingTabLayout)
    public SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    public CineViewPage viewPager;
    @BindView(R.id.searchLayout)
    View searchLayout;
    HistoryAdapter historyAdapter;
    /**
     * Public indices into the fragment order built in init: 1 is hotFragment, 2 the article list,
     * 5 needsFragment and 6 vipUserContentFragment, so they must change if that order does.
     */
    public static int TAB_SHOW_POSITION = 1;
    public static int TAB_ARTICLE_POSITION = 2;
    public static int TAB_NEED_POSITION = 5;
    public static int TAB_COMMUNITY_POSITION = 6;
    /**
     * Preference key for stored history, set to the class name in init before
     * initHistoryRecyclerView reads it.
     */
    String KEY_HISTORY;
    /**
     * Static so the tab fragments can read the current query; onDestroy resets it to null so a new
     * screen starts without an old query.
     */
    public static String searchContent;
    UserListFragment userListFragment;
    PostListFragment postListFragment;
    PostListFragment videoListFragment;
    FilmListFragment filmListFragment;
    NeedsFragment needsFragment;
    VipUserContentFragment vipUserContentFragment;
    HotFragment hotFragment;

    String[] queryHint;
    /**
     * Request code passed to getLoad in addRecommendArticle and matched in succeed.
     */
    public final int NET_DATA_ARTICE = 1001;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_search;
    }

    /**
     * Maps search text to the tab title it was made on; putting an existing key updates its title
     * but keeps its first position in iteration order.
     */
    LinkedHashMap<String, String> historyMap = new LinkedHashMap<>();
    /**
     * Tab opened first; also indexes queryHint, so it must be a valid tab index.
     */
    int defPosition = 0;

    @Override
    public void init() {
        updateStatusBar(searchLayout, Color.WHITE);
        if (getIntent().getExtras() != null) {
            // The caller picks the start tab with an int extra keyed by this class's name; without
            // extras tab 0 is used.
            defPosition = getIntent().getIntExtra(getClass().getName(), 0);
        }
        KEY_HISTORY = SearchActivity.this.getClass().getName();
        queryHint = getResources().getStringArray(R.array.search_tab_title);
        searchView.onActionViewExpanded();
        searchView.setOnQueryTextListener(this);
        searchView.setOnFocusChangeListener(this);
        // The hint names the current tab, built from the same title array that labels the tabs.
        searchView.setQueryHint(getString(R.string.morning_search_nuser, queryHint[defPosition]));
        // Each fragment learns which list to show from its arguments; the article and video pages
        // share PostListFragment and differ only by ActType.
        userListFragment = new UserListFragment();
        Bundle userListBundle = new Bundle();
        userListBundle.putSerializable(UserListActivity.TYPE_KEY, UserListType.SEARCH_LIST);
        userListFragment.setArguments(userListBundle);

        postListFragment = new PostListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(PostListFragment.class.getName(), PostListFragment.ActType.ARTICLE);
        postListFragment.setArguments(bundle);

        filmListFragment = new FilmListFragment();

        hotFragment = new HotFragment();
        Bundle hotBundle = new Bundle();
        HotFragmentSaveBena hotFragmentSaveBena = new HotFragmentSaveBena();
        hotFragmentSaveBena.setActType(ActivitesTypeEnum.ActivitesType.activity.toString());
        hotFragmentSaveBena.setActName(ActivitesTypeEnum.ActivitesTypeName.搜索动态.toString());
        hotBundle.putSerializable("HOTFRAGMENT_KEY", hotFragmentSaveBena);
        hotFragment.setArguments(hotBundle);

        videoListFragment = new PostListFragment();
        Bundle videoBundle = new Bundle();
        videoBundle.putSerializable(PostListFragment.class.getName(), PostListFragment.ActType.VIDEO);
        videoListFragment.setArguments(videoBundle);

        needsFragment = new NeedsFragment();
        Bundle needBundle = new Bundle();
        needBundle.putSerializable(NeedsFragment.class.getName(), NeedsFragment.ActType.SEARCH_NEED);
        needsFragment.setArguments(needBundle);

        vipUserContentFragment = new VipUserContentFragment();
        Bundle vipBundle = new Bundle();
        IntentBundleDataBean intentBundleDataBean = new IntentBundleDataBean();
        intentBundleDataBean.setCommunityIntentType(CommunityIntentEnum.CommunityIntentType.COMMUNITY_TAGS_LIST);
        vipBundle.putSerializable("REQUEST_DATA_KEY", intentBundleDataBean);
        vipUserContentFragment.setArguments(vipBundle);

        // This order defines the tab indices used by the queryData switch, the title lookup in
        // onAddHistoryItemClick and queryHint, so it must match R.array.search_tab_title.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(userListFragment);
        fragmentList.add(hotFragment);
        fragmentList.add(postListFragment);
        fragmentList.add(videoListFragment);
        fragmentList.add(filmListFragment);
        fragmentList.add(needsFragment);
        fragmentList.add(vipUserContentFragment);
        setViewPager(fragmentList, R.array.search_tab_title, slidingTabLayout, viewPager);
        viewPager.setCurrentItem(defPosition);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the hint in step with the selected tab; the query text itself is not rerun
                // on page change.
                searchView.setQueryHint(getString(R.string.morning_search_nuser, queryHint[position]));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The history adapter is created before the three data loads, because their results add
        // cells to it, and addRecommendWork may add its cell at once from cached data.
        initHistoryRecyclerView();
        GetDataUtils.getCommunityHotSearchData(this);
        addRecommendWork();
        addRecommendArticle();

    }

    @Override
    public void succeed(Object php, int type) {
        switch (type) {
            // 9019 is the request code given to getBusinessesTree in addRecommendWork; after the
            // reply goes to DataResultUtils, buildRecommendWork checks the cached film job list
            // again and adds a cell only if it is now non-empty.
            case 9019:
                DataResultUtils.buildBusinessesTree(php.toString(), 9019);
                buildRecommendWork();
                break;
            case  NET_DATA_ARTICE:
                SearchRecommendArticleBean searchRecommendArticleBean = JSON.parseObject(php.toString(),SearchRecommendArticleBean.class);
                if(searchRecommendArticleBean!=null){
                    buildRecommendArticle(searchRecommendArticleBean);
                }
                break;
            // The hot keyword reply is parsed and passed on without a null check here;
            // buildSearchHotData checks for null.
            case GetDataUtils.NET_DATA_COMMUNITY_HOT_SEARCH:
                buildSearchHotData(JSON.parseObject(php.toString(),SearchHotBean.class));
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        hideKeyboard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared query so a later search screen does not see this one's text.
        searchContent = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Focus is dropped and history saved on every pause, so entries survive even if the
        // activity is later killed.
        searchView.clearFocus();
        putSearchData();
    }
    private void putSearchData() {
        // An empty map is never written, so this cannot overwrite stored history with nothing;
        // clearing relies on onClickItemView removing the key.
        if (historyMap != null && historyMap.size() > 0) {
            HistorySearchBean historySearchBean = new HistorySearchBean();
            historySearchBean.setHistoryBeans(historyMap);
            String json = JSON.toJSONString(historySearchBean);
            CineSpUtils.putData(SearchActivity.this, KEY_HISTORY, json);
        }
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // An empty submit only shows a hint toast; the keyboard is hidden in both cases, and
        // returning true marks the submit as handled.
        if (TextUtils.isEmpty(query)) {
            CineToast.showShort(R.string.library_ed_hint_search);
        } else {
            queryData(query);
        }
        hideKeyboard();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every non-empty change runs a search, so typing a, ab, abc records three separate
        // history keys; clearing the box does nothing.
        if (!TextUtils.isEmpty(newText)) {
            queryData(newText);
        }
        return true;
    }

    private void queryData(String searchContent) {
        // The parameter hides the static field, so this.searchContent is used to assign the static
        // value.
        this.searchContent = searchContent;
        switch (viewPager.getCurrentItem()) {
            case 0:
                // A fragment's swipe layout stays null until its view exists, so pages not yet
                // built are skipped; setting it refreshing is what starts that page's load.
                if (userListFragment.swipeToLoadLayout != null) {
                    userListFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            case 1:
                if (hotFragment.swipeToLoadLayout != null) {
                    hotFragment.swipeToLoadLayout.setRefreshing(true);
                }

                break;
            case 2:
                if (postListFragment.swipeToLoadLayout != null) {
                    postListFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            case 3:
                if (videoListFragment.swipeToLoadLayout != null) {
                    videoListFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            case 4:
                if (filmListFragment.swipeToLoadLayout != null) {
                    filmListFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            case 5:
                if (needsFragment.swipeToLoadLayout != null) {
                    needsFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            case 6:
                // The community page reads its keyword from its own request bean, so the keyword
                // is set there before the refresh.
                if (vipUserContentFragment.swipeToLoadLayout != null) {
                    vipUserContentFragment.intentBundleDataBean.setKeyword(this.searchContent);
                    vipUserContentFragment.swipeToLoadLayout.setRefreshing(true);
                }
                break;
            default:
                break;
        }
        // Fills the box only when it is empty, as when a search starts from a history entry
        // instead of typing.
        if (TextUtils.isEmpty(searchView.getQuery())) {
            searchView.setQuery(searchContent, false);
        }
        recyclerView.setVisibility(View.GONE);
        // The entry is tagged with the current tab's title, e.g. searching x on tab 2 stores x
        // under the third title; onAddHistoryItemClick uses that title to return to the tab.
        historyMap.put(this.searchContent, getResources().getStringArray(R.array.search_tab_title)[viewPager.getCurrentItem()]);
        addHistoryData();
    }


    @OnClick(R.id.tvCancel)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvCancel:
                finish();
                break;
        }
    }

    /**
     * The adapter and list are set up first so addHistoryData can insert into them; if nothing
     * usable is stored, historyMap stays the empty map made at field init.
     */
    private void initHistoryRecyclerView(){
        historyAdapter = new HistoryAdapter(this,this);
        recyclerView.initCineRecyclerViewNoDecoration(SearchActivity.this);
        recyclerView.setAdapter(historyAdapter);
        String json = CineSpUtils.getData(SearchActivity.this,KEY_HISTORY,"");
        HistorySearchBean historySearchBean = JSON.parseObject(json,HistorySearchBean.class);
        if(historySearchBean!=null&&historySearchBean.getHistoryBeans()!=null){
            historyMap = historySearchBean.getHistoryBeans();
            addHistoryData();
        }
    }

    private void isShowHiltoryView(){
        // The list is shown only when some history exists, even though it also holds
        // recommendation and hot keyword cells.
        recyclerView.setVisibility(historyMap.size()>0 ? View.VISIBLE:View.GONE);
    }

    private void addHistoryData(){
        if(historyMap!=null&&historyMap.size()>0){
            // Replaces only the history cell at the top, so recommendation and hot-keyword cells
            // stay. History is one cell of view type 1002 holding the whole map.
            if(historyAdapter.getItemCount()>0&&historyAdapter.getItemData(0).getViewType()==HistoryAdapter.TYPE_HISTORY){
                historyAdapter.removeItem(0);
            }
            HistorySearchBean historySearchBean = new HistorySearchBean();
            historySearchBean.setViewType(HistoryAdapter.TYPE_HISTORY);
            historySearchBean.setHistoryBeans(historyMap);
            historyAdapter.addItem(historySearchBean,0);

        }
    }

    @Override
    public void onAddHistoryItemClick(String content,String tag) {
        String[] titles = getResources().getStringArray(R.array.search_tab_title);
        for(int i = 0; i < titles.length; i++){
            if(titles[i].equals(tag)){
                viewPager.setCurrentItem(i);
                queryData(content);
                break;
            }
        }
    }

    @Override
    public void onClickItemView(View view, int position) {
        // Clearing drops the stored key, the clicked cell and the map together; since
        // putSearchData skips empty maps, the cleared history stays cleared after onPause.
        CineSpUtils.remove(SearchActivity.this,KEY_HISTORY);
        historyAdapter.removeItem(position);
        historyMap = new LinkedHashMap<>();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
            isShowHiltoryView();
        }
    }

    private void addRecommendWork(){
        // Uses cached film job data if there is any; otherwise requests it, and succeed then
        // builds the cell for code 9019.
        if(DataBeanUtils.getFilmJobBeans().size()==0){
            GetDataUtils.getBusinessesTree(this,9019,"insider");
        }else {
            buildRecommendWork();
        }
    }
    private void buildRecommendWork(){
        // Appended at the end, so its place among the article cell depends on which data arrives
        // first.
        if(DataBeanUtils.getFilmJobBeans().size()>0){
            HistorySearchBean historySearchBean = new HistorySearchBean();
            historySearchBean.setViewType(HistoryAdapter.TYPE_RECOMMEND_WORK);
            historySearchBean.setFilmJobBeans(DataBeanUtils.getFilmJobBeans());
            historyAdapter.addItem(historySearchBean);
        }
    }

    private void addRecommendArticle(){

        // The article request sends only the access token from the app config as its one
        // parameter.
        String[] names = {HttpConfig.ACCSEETOKEN};
        String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_WEB_107CINE_JINGXUAN, names, values, NET_DATA_ARTICE, false);
    }

    private void buildRecommendArticle(SearchRecommendArticleBean searchRecommendArticleBean){
        // No cell is added when the reply has no articles.
        if(searchRecommendArticleBean.getData()!=null&&searchRecommendArticleBean.getData().size()>0){
            HistorySearchBean cell = new HistorySearchBean();
            cell.setViewType(HistoryAdapter.TYPE_RECOMMEND_ARTICLE);
            cell.setArticleListBeans(searchRecommendArticleBean.getData());
            historyAdapter.addItem(cell);
        }
    }

    private void buildSearchHotData(SearchHotBean searchHotBean){
        if(searchHotBean!=null&&searchHotBean.getKeywords()!=null&&searchHotBean.getKeywords().size()>0){
            HistorySearchBean cell = new HistorySearchBean();
            cell.setViewType(HistoryAdapter.TYPE_HOT_TAGS);
            List<FilmJobBean> list = new ArrayList<>();
            // Each keyword is wrapped as a FilmJobBean carrying only its name, the same bean type
            // the recommended work cell uses.
            for (String s:searchHotBean.getKeywords()){
                FilmJobBean filmJobBean = new FilmJobBean();
                filmJobBean.setName(s);
                list.add(filmJobBean);
            }
            cell.setTags(list);
            // hot tags go below the history block when it is shown first
            if(historyAdapter.getItemCount()>0){
                if(historyAdapter.getItemData(0).getViewType()==HistoryAdapter.TYPE_HISTORY){
                    historyAdapter.addItem(cell,1);
                }else {
                    historyAdapter.addItem(cell,0);
                }
            }else {
                historyAdapter.addItem(cell,0);
            }
        }
    }
}
