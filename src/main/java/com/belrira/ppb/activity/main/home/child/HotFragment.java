/*
 * Shows a paged feed of activity cards in a swipe-to-refresh list, where the kind of feed comes
 * from a serializable bean supplied as arguments or restored from saved state. Refresh and
 * load-more send requests through getLoad or postLoad with a request tag. succeed() dispatches on
 * that tag, turning the JSON reply into adapter rows whose view type is picked per activity key,
 * and on the hot feed it also inserts one fixed-feed row. Clicks on like, follow, share or the
 * card body start requests, a share dialog or a detail page. The clicked index is kept in
 * positions, so later replies and EventBus events update that same row.
 */
package com.belrira.ppb.activity.main.home.child;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.home.child.adapter.MorningHomeAdapter;
import com.belrira.ppb.activity.main.home.child.holder.HomeDataType;
import com.belrira.ppb.activity.main.home.child.HomeHolderType;
import com.belrira.ppb.activity.main.home.child.holder.MorningHomeBaseViewHolder;
import com.belrira.ppb.activity.main.show.MyShowFragment;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseShareActivity;
import com.belrira.ppb.base.view.BaseShareFragment;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.FixedFeedBean;
import com.belrira.ppb.bean.morning.MorningHomeBean;
import com.belrira.ppb.bean.morning.PostFilmsClaimedBean;
import com.belrira.ppb.bean.status.HotFragmentSaveBena;
import com.belrira.ppb.enums.ActivitesTypeEnum;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.event.MorningPostImgAndVideoEvent;
import com.belrira.ppb.event.WxShraeSuccessEvent;
import com.belrira.ppb.event.ZanEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.VideoMangerUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.AnimaViewKt;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotFragment extends BaseShareFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {


    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;
    /**
     * Created in onCreate and handed to the list in init, so init depends on onCreate having
     * already run.
     */
    public MorningHomeAdapter adapter;

    /**
     * Request tags passed to the loaders and handed back to succeed and error, where they decide
     * how the reply is parsed; succeed also handles tags defined in GetDataUtils.
     */
    public final int NET_DATA_HOT = 1001;
    public final int NET_DATA_MORE = 1002;
    public final int NET_DATA_FIXED_FEED = 1003;
    /**
     * Paging info from the latest feed reply; onLoadMore reads the next page number from it and
     * passes it to setOnLoadMore to decide whether to load more.
     */
    PageInfoBean pageInfoBean;
    FixedFeedBean fixedFeedBean;
    /**
     * Activity chosen for sharing; showShare reads it, sometimes only after a cover bitmap has
     * finished downloading.
     */
    PublicArticleBean.ActivitiesBean itemArticleBean;
    /**
     * Adapter index of the last clicked row, read by the favourite and follow replies, by
     * showShare and by the share-success event; each new click overwrites it.
     */
    private int positions;
    /**
     * Set when a share starts here and cleared by the first share-success event, so one share adds
     * at most one to the count and shares started elsewhere are ignored.
     */
    private boolean sharePending;
    public static final String KEY_FRAGMENT_TAG = "KEY_FRAGMENT_TAG";
    final String HOT_FRAGMENT_KEY = "HOT_FRAGMENT_KEY";
    /**
     * Feed kind parsed from the saved bean; it stays null when the bean has no act type, and init,
     * firstLoadDate, onRefresh and getFixedFeedData then skip their type-specific steps.
     */
    ActivitesTypeEnum.ActivitesType activitesType;
    /**
     * Like button view captured on a tvZan click, used as the anchor for the like animation once
     * the favourite request succeeds.
     */
    private View positionsItemView = null;
    /**
     * Supplies the act type, the act name and, for the self feed, the owner id; it is also written
     * to the saved state so the feed can be rebuilt.
     */
    HotFragmentSaveBena hotFragmentSaveBena;
    public static final String HOTFRAGMENT_KEY = "HOTFRAGMENT_KEY";
    /**
     * Request code for the detail page, which is started through the host activity's
     * startActivityForResult.
     */
    public static final int DEL_ITEM = 0x258;

    @Override
    public void setArguments(Bundle args) {
        // Only the bean stored under HOTFRAGMENT_KEY is kept; null arguments leave the current
        // bean unchanged.
        if (args != null) {
            hotFragmentSaveBena = (HotFragmentSaveBena) args.getSerializable(HOTFRAGMENT_KEY);
        }
    }
    @Override
    public int getLayoutContextView() {
        return R.layout.swipe_to_load_layout_new;
    }

    @Override
    public void init() {
        // Both listeners point to this fragment, so pulling the list calls onRefresh and scrolling
        // to the end calls onLoadMore.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.initCineRecyclerViewNoDecoration(getActivity());
        recyclerView.setViewShow(swipeToLoadLayout, null);
        recyclerView.setAdapter(adapter);
        recyclerView.setVideo((BaseActivity) getActivity(), adapter);
        recyclerView.setNestedScrollingEnabled(true);
        // getArgumentsData must run before the switch below, because it is what sets
        // activitesType.
        if (hotFragmentSaveBena != null) {
            getArgumentsData(hotFragmentSaveBena);
        }
        if(activitesType!=null){
            switch (activitesType) {
                case recommend:
                case subscribed:
                case hot:
                    // For these three feed types the parent fragment is cast to MyShowFragment and
                    // its btPut button is passed to the list, so these types require that parent.
                    recyclerView.setViewShow(swipeToLoadLayout, ((MyShowFragment) getParentFragment()).btPut);
                    break;
            }
        }
    }


    private void getArgumentsData(HotFragmentSaveBena hotFragmentSaveBena) {
        if (hotFragmentSaveBena != null) {
            // The act type string has to match an enum constant name exactly, because Enum.valueOf
            // throws IllegalArgumentException on any other text; an empty string leaves the type
            // unchanged.
            if(!TextUtils.isEmpty(hotFragmentSaveBena.getActType())){
                activitesType = ActivitesTypeEnum.ActivitesType.valueOf(hotFragmentSaveBena.getActType());
            }
            actName = hotFragmentSaveBena.getActName();
        }
    }

    @Override
    public void onCreate() {
        // Registered here and unregistered in onDestroy, so the @Subscribe handlers below only run
        // between those two calls.
        EventBus.getDefault().register(this);
        adapter = new MorningHomeAdapter(getActivity(), this);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void firstLoadDate() {
        // Starts page statistics under actName; onDestroyView ends them under the same name.
        StatService.onPageStart(getContext(), actName);
        CineLog.e("百度统计=" + actName);
        if(activitesType!=null){
            switch (activitesType) {
                case hot:
                    // Puts the layout into the refreshing state; the request itself is sent in
                    // onRefresh.
                    swipeToLoadLayout.setRefreshing(true);
                    break;
                case activity:
                    // Search-result feeds refresh only when SearchActivity holds a non-empty
                    // keyword.
                    if (!TextUtils.isEmpty(SearchActivity.searchContent))
                        swipeToLoadLayout.setRefreshing(true);
                    break;
                default:
                    swipeToLoadLayout.setRefreshing(true);
                    break;
            }
        }
    }
    @Override
    public void succeed(Object msg, int tag) {
        // Every branch falls through to closeRecycler at the end, so the refresh and load-more
        // indicators are stopped even for a tag that has no case.
        switch (tag) {
            case NET_DATA_MORE:
                // Load more appends the new page after the current rows and moves the paging info
                // forward.
                PublicArticleBean hotData = JSON.parseObject(msg.toString(), PublicArticleBean.class);
                pageInfoBean = hotData.getPage_info();
                buildData(hotData);
                break;
            case NET_DATA_HOT:
                buildHotData(JSON.parseObject(msg.toString(), PublicArticleBean.class));
                // A first-page reply replaces the list and turns pull-to-refresh back on.
                swipeToLoadLayout.setRefreshEnabled(true);
                break;
            case GetDataUtils.NET_DATA_BOARD_FAVORITE:
                PubSuccessBean pubSuccessBean = JSON.parseObject(msg.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    // Like succeeded: the row is marked as liked and its count goes up by one, for
                    // example 4 to 5; payload 1 asks the adapter for a partial rebind.
                    adapter.getItemData(positions).getArticleBean().setIs_followed(true);
                    int zanCount = adapter.getItemData(positions).getArticleBean().getMarks_count() + 1;
                    adapter.getItemData(positions).getArticleBean().setMarks_count(zanCount);
                    adapter.notifyItemChanged(positions, 1);
                    if (positionsItemView != null) {
                        // The animation is drawn over the activity's content root and anchored at
                        // the like button captured in onItemClick.
                        AnimaViewKt.showZanAnim((ViewGroup) getActivity().getWindow().getDecorView().findViewById(android.R.id.content), positionsItemView);
                    }
                } else {
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
            case GetDataUtils.NET_DATA_BOARD_FAVORITE_DEL:
                PubSuccessBean pubSuccessBeanZ = JSON.parseObject(msg.toString(), PubSuccessBean.class);
                if (pubSuccessBeanZ.isSuccess()) {
                    adapter.getItemData(positions).getArticleBean().setIs_followed(false);
                    // The count only goes down while it is above zero, so a count of 0 stays 0
                    // after an unlike.
                    if (adapter.getItemData(positions).getArticleBean().getMarks_count() > 0) {
                        int zanCount = adapter.getItemData(positions).getArticleBean().getMarks_count() - 1;
                        adapter.getItemData(positions).getArticleBean().setMarks_count(zanCount);
                    }
                    adapter.notifyItemChanged(positions, 1);
                } else {
                    CineToast.showShort(pubSuccessBeanZ.getMessage());
                }
                break;
            case GetDataUtils.NET_FOLLOW_ADD:
                PubSuccessBean pubSuccessBeanF = JSON.parseObject(msg.toString(), PubSuccessBean.class);
                if (pubSuccessBeanF.isSuccess()) {
                    CineToast.showShort(R.string.follow_succeed);
                    // Every row by the same owner is marked as followed, not just the clicked one;
                    // fixed-feed rows are skipped because they carry a fixed feed bean instead of
                    // an article.
                    int followedId = adapter.getItemData(positions).getArticleBean().getOwner().getId();
                    for (int i = 0; i < adapter.getDataList().size(); i++) {
                        if (adapter.getItemViewType(i) != HomeHolderType.TYPE_FIXED_FEED) {
                            if (adapter.getItemData(i).getArticleBean().getOwner().getId() == followedId) {
                                adapter.getItemData(i).getArticleBean().getOwner().setIs_followed(true);
                            }
                        }
                    }
                    // A full rebind is used because any number of rows may have changed.
                    adapter.notifyDataSetChanged();
                } else {
                    CineToast.showShort(pubSuccessBeanF.getMessage());
                }
                break;
            case NET_DATA_FIXED_FEED:
                fixedFeedBean = JSON.parseObject(msg.toString(), FixedFeedBean.class);
                if (fixedFeedBean != null && fixedFeedBean.getItems() != null) {
                    // The fixed-feed row goes in at index 1, just after the first card, and only
                    // when the list holds more than one row; with 10 rows, the old row 1 moves to
                    // index 2, and with zero or one row the fixed feed is not shown.
                    if(adapter.getItemCount()>1){
                        MorningHomeBean morningHomeBean = new MorningHomeBean();
                        morningHomeBean.setFixedFeedBean(fixedFeedBean);
                        morningHomeBean.setViewType(HomeHolderType.TYPE_FIXED_FEED);
                        adapter.addItem(morningHomeBean,1);
                    }

                }
                break;
        }
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void error(Object msg, int tag) {
        // Failures only stop the indicators; rows and paging info stay as they were.
        closeRecycler(swipeToLoadLayout);
    }

    private void buildHotData(PublicArticleBean hotData) {
        if (hotData != null) {
            // Paging info is replaced even when the reply holds no activities.
            pageInfoBean = hotData.getPage_info();
            if (hotData.getActivities() != null) {
                if (hotData.getActivities().size() > 0) {
                    // Existing rows are cleared only when the reply brings at least one activity;
                    // a null or empty list goes to buildEmpty instead.
                    if (adapter.getItemCount() > 0) {
                        adapter.clearItems();
                    }
                    buildData(hotData);
                } else {
                    buildEmpty();
                }
            } else {
                buildEmpty();
            }
            // Runs after every first-page reply, whatever its contents; getFixedFeedData itself
            // only sends a request for the hot feed.
            getFixedFeedData();
        }

    }

    private void buildEmpty() {
        MorningHomeBean morningHomeBean = new MorningHomeBean();
        // View type -1 marks the empty-state row; buildData never adds rows whose view type is not
        // positive.
        morningHomeBean.setViewType(-1);
        if (activitesType != null) {
            switch (activitesType) {
                // The self feed gets its own empty text, other types get the general one, and a
                // null type leaves the text unset.
                case self:
                    morningHomeBean.setEmptyStr(getString(R.string.tv_data_empty_dt));
                    break;
                default:
                    morningHomeBean.setEmptyStr(getString(R.string.tv_data_empty));
                    break;
            }
        }

        addEmptyView(adapter, morningHomeBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Inside UserInfoActivity, this fragment neither pauses video nor closes the indicators
        // when it pauses.
        if (!(getActivity() instanceof UserInfoActivity)) {
            VideoMangerUtils.videoOnPause();
            closeRecycler(swipeToLoadLayout);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Videos are released on destroy unless the host is UserInfoActivity, in line with
        // onPause.
        if (!(getActivity() instanceof UserInfoActivity)) {
            GSYVideoManager.releaseAllVideos();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Video is paused when the fragment is hidden; becoming visible again does not resume it.
        if (!isVisibleToUser) {
            GSYVideoManager.onPause();
        }
    }

    @Override
    public void onLoadMore() {

        // setOnLoadMore decides from the paging info whether another page exists; with an empty
        // list the spinner is stopped instead of sending a request.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            if (adapter.getItemCount() > 0) {
                getHotData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }

    }

    @Override
    public void onRefresh() {
        // Every refresh asks for page 1 under NET_DATA_HOT, so succeed replaces the list instead
        // of appending to it.
        if(activitesType!=null){
            switch (activitesType) {
                case activity:
                    // A search feed with no keyword stops the indicators instead of sending a
                    // request.
                    if (!TextUtils.isEmpty(SearchActivity.searchContent))
                        getHotData(1, NET_DATA_HOT);
                    else
                        closeRecycler(swipeToLoadLayout);
                    break;
                default:
                    getHotData(1, NET_DATA_HOT);
                    break;
            }
        }

    }

    private void getFixedFeedData() {
        if(activitesType!=null){
            switch (activitesType) {
                case hot:
                    // Only the hot feed asks for the fixed feed, using just the access token; the
                    // reply comes back under NET_DATA_FIXED_FEED.
                    String[] key = {HttpConfig.ACCSEETOKEN};
                    String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
                    getLoad(HttpConfig.URL_API_FIXED_FEED, key, values, NET_DATA_FIXED_FEED, false);
                    break;
            }
        }
    }


    private void getHotData(int page, int type) {
        // Three request shapes: the search feed POSTs the page and the keyword to the search URL,
        // the self feed GETs activities filtered by owner_id, and every other type GETs activities
        // filtered only by entry.
        switch (activitesType) {
            case activity:
                Map<String, String> map = new HashMap<>();
                map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
                map.put(HttpConfig.KEY_PAGE, String.valueOf(page));
                map.put(HttpConfig.KEY_PAGE_PER, HttpConfig.KEY_PAGE_PER_VALUE);
                map.put("keyword", SearchActivity.searchContent);
                postLoad(HttpConfig.URL_SEARCH_ACTIVITY, map, null, type, false, null);
                break;
            case self:
                String[] key2 = {
                        HttpConfig.ACCSEETOKEN,
                        HttpConfig.KEY_PAGE,
                        HttpConfig.KEY_PAGE_PER,
                        "owner_id",
                        "entry"
                };
                String[] values2 = {
                        MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                        String.valueOf(page),
                        HttpConfig.KEY_PAGE_PER_VALUE,
                        String.valueOf(hotFragmentSaveBena.getId()),
                        activitesType.toString()
                };
                getLoad(HttpConfig.URL_MORNING_ACTIVITIES, key2, values2, type, false);
                break;
            default:
                String[] key3 = {
                        HttpConfig.ACCSEETOKEN,
                        HttpConfig.KEY_PAGE,
                        HttpConfig.KEY_PAGE_PER,
                        "entry"
                };
                String[] values3 = {
                        MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),
                        String.valueOf(page),
                        HttpConfig.KEY_PAGE_PER_VALUE,
                        activitesType.toString()
                };
                getLoad(HttpConfig.URL_MORNING_ACTIVITIES, key3, values3, type, false);
                break;
        }
    }

    private void buildData(PublicArticleBean hotData) {
        List<MorningHomeBean> morningHomeBeanList = new ArrayList<>();
        // For each activity, the checks below run in order and a later match overwrites an earlier
        // view type, so the last matching rule wins.
        for (PublicArticleBean.ActivitiesBean activitiesBean : hotData.getActivities()) {
            MorningHomeBean morningHomeBean = new MorningHomeBean();
            morningHomeBean.setArticleBean(activitiesBean);
            // Albums use their attachment count as the view type, from 1 to 4; 5 or more become
            // TYPE_IMG_MORE, so 3 images give view type 3, while an album with no attachments gets
            // no type here.
            if (activitiesBean.getKey().equals(HomeDataType.AlbumCreate) && activitiesBean.getAttachments().size() > 0) {
                int viewType = activitiesBean.getAttachments().size();
                if (viewType > 4) {
                    morningHomeBean.setViewType(HomeHolderType.TYPE_IMG_MORE);
                } else {
                    morningHomeBean.setViewType(viewType);
                }
            }
            if (activitiesBean.getKey().equals(HomeDataType.VideoCreate)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_VIDEO);
            }

            if (activitiesBean.getKey().equals(HomeDataType.MemberDigg)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_MEMBER_DIGG);
            }
            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_type().equals(HomeDataType.LinkCreateJob)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_LINK_JOB);
            }
            if (activitiesBean.getKey().equals(HomeDataType.FilmographyClaim)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_CLAIM_WORKS);
            }
            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_type().equals(HomeDataType.Link) && activitiesBean.getRef_data().getKind().equals(HomeDataType.shareOther)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_SHARE_LINK);
            }
            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_data().getKind().equals(HomeDataType.Work)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_FILM_VIDEO);
            }

            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_type().equals(HomeDataType.Link) && activitiesBean.getRef_data().getKind().equals(HomeDataType.shareLive)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_SHARE_LINK);
            }

            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_type().equals(HomeDataType.Link) && activitiesBean.getRef_data().getKind().equals(HomeDataType.shareCineJob)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_SHARE_LINK_JOB);
            }

            if (activitiesBean.getKey().equals(HomeDataType.VideoDigg) || activitiesBean.getKey().equals(HomeDataType.ArticleDigg)) {
                morningHomeBean.setViewType(HomeHolderType.TYPE_COLLECTION_VIDEO);
            }
            if(activitiesBean.getKey().equals(HomeDataType.LinkCreate)){
                // A shared article or video link first becomes TYPE_ARTICLE_CREATE; the VideoShare
                // check below may then replace that.
                if(activitiesBean.getRef_type().equals(HomeDataType.ArticleShare)||activitiesBean.getRef_type().equals(HomeDataType.VideoShare))
                    morningHomeBean.setViewType(HomeHolderType.TYPE_ARTICLE_CREATE);
            }
            if(activitiesBean.getKey().equals(HomeDataType.FilmCustomize)&&activitiesBean.getRef_type().equals(HomeDataType.Film)){
                morningHomeBean.setViewType(HomeHolderType.TYPE_UPLOAD_VIDEO);
            }
            // When a shared video's ref data has a video URL, that URL is copied onto the
            // activity, along with the cover URL if there is one, and the row becomes
            // TYPE_WEB_VIDEO; with no video URL it stays TYPE_ARTICLE_CREATE.
            if (activitiesBean.getKey().equals(HomeDataType.LinkCreate) && activitiesBean.getRef_type().equals(HomeDataType.VideoShare)) {
                if(morningHomeBean.getArticleBean().getRef_data()!=null&&!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getVideo_url())) {
                    morningHomeBean.getArticleBean().setVideo_url(morningHomeBean.getArticleBean().getRef_data().getVideo_url());
                    if(!TextUtils.isEmpty(morningHomeBean.getArticleBean().getRef_data().getPackage_url())) {
                        morningHomeBean.getArticleBean().setPackage_url(morningHomeBean.getArticleBean().getRef_data().getPackage_url());
                    }
                     morningHomeBean.setViewType(HomeHolderType.TYPE_WEB_VIDEO);
                }
            }



            // The feed type is stamped on every row.
            morningHomeBean.setActType(activitesType.toString());
            // Activities that match no rule and so have no positive view type are left out of the
            // list.
            if (morningHomeBean.getViewType() > 0) {
                morningHomeBeanList.add(morningHomeBean);
            }

        }



        // Rows are appended; for a refresh the caller has already cleared the list.
        adapter.addItems(morningHomeBeanList);

    }

    @Subscribe
    public void onEvent(MorningPostImgAndVideoEvent morningPostImgAndVideoEvent) {
        // A new post triggers a refresh of the list.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Nothing happens unless OpenActivityUtils.openLoginAct returns true; the index is stored
        // before any request so that the reply can find the row.
        if (OpenActivityUtils.openLoginAct(getActivity())) {
            positions = position;
            switch (view.getId()) {
                case R.id.tvZan:
                    // tvZan saves its view for the animation and then falls through to the same
                    // favourite request as tvZanCount.
                    positionsItemView = view;
                case R.id.tvZanCount:
                    MorningHomeBean morningHomeBean = adapter.getItemData(position);
                    // By default the request goes to the activities URL followed by a slash; for
                    // article-create rows that need delegation, it goes to the board posts URL
                    // with the id of the referenced post instead.
                    StringBuilder url = new StringBuilder(HttpConfig.URL_MORNING_ACTIVITIES + "/");
                    int articleId = morningHomeBean.getArticleBean().getId();
                    if (morningHomeBean.getViewType() == HomeHolderType.TYPE_ARTICLE_CREATE) {
                        if (morningHomeBean.getArticleBean().isNeed_delegate()) {
                            url = new StringBuilder(HttpConfig.URL_BOARDS_POSTS);
                            articleId = morningHomeBean.getArticleBean().getRef_data().getId();
                        }
                    }
                    // The event carries the opposite of the current liked flag, and the reply
                    // comes back to succeed under the favourite or favourite-delete tag.
                    GetDataUtils.addFavorite(url.toString(), this, new BoardMarkContentEvent(articleId, position, !morningHomeBean.getArticleBean().isIs_followed()));
                    break;
                case R.id.tvFollow:
                    GetDataUtils.setFollowed(this, false, adapter.getItemData(position).getArticleBean().getOwner().getId());
                    break;
                case R.id.tvShareCount:
                case R.id.tvShareIcon:
                    itemArticleBean = adapter.getItemData(positions).getArticleBean();
                    sharePending = true;
                    // The cover image depends on the activity key: the package URL for videos, the
                    // first image for albums, the first film's cover for claimed works, and
                    // otherwise the cover in ref data; it may remain null.
                    String imgUrl = null;
                    if (itemArticleBean.getKey().equals(HomeDataType.VideoCreate)) {
                        imgUrl = itemArticleBean.getPackage_url();
                    } else if (itemArticleBean.getKey().equals(HomeDataType.AlbumCreate)) {
                        if (itemArticleBean.getImage_urls() != null && itemArticleBean.getImage_urls().size() > 0)
                            imgUrl = itemArticleBean.getImage_urls().get(0);
                    } else if (itemArticleBean.getKey().equals(HomeDataType.FilmographyClaim)) {
                        if (itemArticleBean.getRef_data() != null && itemArticleBean.getRef_data().getFilms() != null && itemArticleBean.getRef_data().getFilms().size() > 0) {
                            imgUrl = itemArticleBean.getRef_data().getFilms().get(0).getPackage_url();
                        }
                    } else {
                        if (itemArticleBean.getRef_data() != null)
                            imgUrl = itemArticleBean.getRef_data().getPackage_url();
                    }
                    buildShareData(imgUrl);
                    break;
            }

            // Runs after the switch for every click: a view tagged with
            // MorningHomeBaseViewHolder.viewId opens the detail page.
            if (view.getTag() != null && ((int) view.getTag()) == MorningHomeBaseViewHolder.viewId) {
                WebBean webBean = new WebBean(HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + adapter.getItemData(position).getArticleBean().getId(), position);
                // With no title, the share title is a template filled with the owner's name;
                // otherwise it is the name, a colon and the title.
                if (TextUtils.isEmpty(adapter.getItemData(position).getArticleBean().getTitle())) {
                    webBean.setShareTitle(getString(R.string.home_hot_card_share_totle, adapter.getItemData(position).getArticleBean().getOwner().getNonblank_name()));
                } else {
                    webBean.setShareTitle(adapter.getItemData(position).getArticleBean().getOwner().getNonblank_name() + ":" + adapter.getItemData(position).getArticleBean().getTitle());
                }
                Intent intent = new Intent(getContext(), WebViewPubActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(WebViewPubActivity.class.getName(), webBean);
                intent.putExtras(bundle);
                // Started through the host activity with DEL_ITEM, so the result is delivered to
                // that activity.
                getActivity().startActivityForResult(intent, DEL_ITEM);
            }
        }
    }

    /************************************************************
     *
     *  分享
     *
     ************************************************************/
    private void buildShareData(String bitmap) {
        // A non-empty URL downloads a 60 by 60 thumbnail and the dialog opens later from
        // onDownloadSuccress; with no URL the dialog opens at once.
        if (!TextUtils.isEmpty(bitmap)) {
            CineLog.e("分享图片地址=" + bitmap);
            FrescoImage frescoImage = new FrescoImage(getContext());
            downSharBitmap(frescoImage, AppUtils.imgThumbnail(bitmap, AppUtils.imgFormW60H60));
        } else {
            showShare();
        }
    }

    @Override
    public void onDownloadSuccress(Bitmap bitmap) {
        super.onDownloadSuccress(bitmap);
        // Continues the share that buildShareData started, once the base class has handled the
        // downloaded bitmap.
        showShare();
    }

    private void showShare() {
        String shareTitle = null;
        // Link posts use their content text as the title, or the referenced title if there is no
        // content; other posts use the owner's name, or the anonymous name when the post is
        // anonymous, and the title can end up null.
        if (itemArticleBean.getKey().equals(HomeDataType.LinkCreate)) {
            if (!TextUtils.isEmpty(itemArticleBean.getContent())) {
                shareTitle = itemArticleBean.getContent();
            } else {
                if (itemArticleBean.getRef_data() != null && !TextUtils.isEmpty(itemArticleBean.getRef_data().getTitle()))
                    shareTitle = itemArticleBean.getRef_data().getTitle();
            }
        } else {
            if (!itemArticleBean.isIs_anonymous()) {
                if (TextUtils.isEmpty(itemArticleBean.getTitle())) {
                    shareTitle = getString(R.string.home_hot_card_share_totle, itemArticleBean.getOwner().getNonblank_name());
                } else {
                    shareTitle = itemArticleBean.getOwner().getNonblank_name() + ":" + itemArticleBean.getTitle();
                }
            } else {
                if(itemArticleBean.getAnonym()!=null)
                    shareTitle = getString(R.string.home_hot_card_share_totle,itemArticleBean.getAnonym().getNonblank_name());
            }
        }
        CineLog.e("分享的标题=" + shareTitle);

        // Reads the row at positions, which was set by the same click as itemArticleBean; the host
        // activity has to be a BaseShareActivity.
        if (adapter.getItemData(positions).getViewType() == HomeHolderType.TYPE_CLAIM_WORKS) {
            ((BaseShareActivity) getActivity()).buildFilmShareCover(adapter.getItemData(positions));
            ((BaseShareActivity) getActivity()).showSharDialog(
                    "TYPE_SHARE_MORNING_ACT_D_FILM",
                    itemArticleBean.getId(),
                    shareTitle,
                    null,
                    HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + itemArticleBean.getId(),
                    boardCover);
        }else if(adapter.getItemData(positions).getViewType()==HomeHolderType.TYPE_WEB_VIDEO){
            ((BaseShareActivity) getActivity()).showSharDialog(
                    "TYPE_SHARE_MORNING_ACT_D",
                    itemArticleBean.getId(),
                    shareTitle,
                    null,
                    itemArticleBean.getRef_data().getTarget().getJump_url(),
                    boardCover);
        }else {
            ((BaseShareActivity) getActivity()).showSharDialog(
                    "TYPE_SHARE_MORNING_ACT_D",
                    itemArticleBean.getId(),
                    shareTitle,
                    null,
                    HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + itemArticleBean.getId(),
                    boardCover);
        }
    }

    public void delItem(int position) {
        // Removes the row at the given adapter index.
        adapter.removeItem(position);
    }

    @Subscribe
    public void onEventShare(WxShraeSuccessEvent wxShraeSuccessEvent) {
        if (!sharePending) {
            return;
        }
        sharePending = false;
        // Adds one to the clicked row's share count, for example 7 to 8.
        int shareCount = adapter.getItemData(positions).getArticleBean().getShares_count() + 1;
        adapter.getItemData(positions).getArticleBean().setShares_count(shareCount);
        adapter.notifyItemChanged(positions, 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the statistics page started in firstLoadDate.
        StatService.onPageEnd(getContext(), actName);
    }

    @Subscribe
    public void onEvent(PostFilmsClaimedBean postFilmsClaimedBean) {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored under KEY_FRAGMENT_TAG, a different key from HOTFRAGMENT_KEY, which the arguments
        // use.
        outState.putSerializable(KEY_FRAGMENT_TAG, hotFragmentSaveBena);
        super.onSaveInstanceState(outState);
        CineLog.e(" 退到后台，保存fragment的状态");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        CineLog.e(" 进入前台，获取Bundle");
        if (savedInstanceState != null) {
            // A restored bean rebuilds the type and name, then runs firstLoadDate again, which
            // restarts page statistics and the refresh.
            hotFragmentSaveBena = (HotFragmentSaveBena) savedInstanceState.getSerializable(KEY_FRAGMENT_TAG);
            if (hotFragmentSaveBena != null) {
                getArgumentsData(hotFragmentSaveBena);
                firstLoadDate();
            }
        }
    }

    @Subscribe
    public void onEventShare(ZanEvent zanEvent) {
        int zanPosition = zanEvent.getWebBean().getPosition();
        // The detail page reports the row index it was opened with; the update is dropped if that
        // index is out of range, the row has no article, or the row now holds a different activity
        // id.
        if (zanPosition < 0 || zanPosition >= adapter.getDataList().size()
                || adapter.getItemData(zanPosition).getArticleBean() == null
                || !Objects.equals(adapter.getItemData(zanPosition).getArticleBean().getId(), zanEvent.getWebBean().getActivitiesBean().getId())) {
            return;
        }
        // The liked flag and like count are copied from the detail page's activity, not
        // recalculated here.
        adapter.getItemData(zanEvent.getWebBean().getPosition()).getArticleBean().setIs_followed(zanEvent.getWebBean().getActivitiesBean().isIs_followed());
        adapter.getItemData(zanEvent.getWebBean().getPosition()).getArticleBean().setMarks_count(zanEvent.getWebBean().getActivitiesBean().getMarks_count());
        adapter.notifyItemChanged(zanEvent.getWebBean().getPosition(), 1);
    }

    @Subscribe
    public void onEvent(LoginBean loginBean) {
        // After a login the feed is refreshed.
        swipeToLoadLayout.setRefreshing(true);
    }
}
