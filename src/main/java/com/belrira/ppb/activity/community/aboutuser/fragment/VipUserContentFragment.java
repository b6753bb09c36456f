/*
 * Fragment that pages a community list into the base class's adapter, with the request source
 * chosen by the IntentBundleDataBean passed in its arguments. init reads that bean and wires the
 * recycler, and firstLoadDate starts a refresh. onRefresh and onLoadMore call buidNetRequestData
 * with a page number and one of two tags, and succeed routes each response through
 * buildResultData. pageInfoBean, replaced by every response, drives the next page and the end
 * marker.
 */
package com.belrira.ppb.activity.community.aboutuser.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.community.CommunityDataListGroupActivity;
import com.belrira.ppb.activity.main.vip.VipParentFragment;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseCommunityFragment;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.CommunityPackBean;
import com.belrira.ppb.bean.community.IntentBundleDataBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.recycler.CineRecyclerView;

public class VipUserContentFragment extends BaseCommunityFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    @BindView(R.id.swipeToLoadLayout)
    public SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    public CineRecyclerView recyclerView;

    /**
     * Request tags: NET_DATA marks a page-1 load that replaces the list, and NET_DATA_MORE marks a
     * later page that is appended; succeed and addAdapterData branch on them.
     */
    private final int NET_DATA = 3001;
    private final int NET_DATA_MORE = 3002;
    private final String ACT_TYPE_HOME = "Home";
    public IntentBundleDataBean intentBundleDataBean;
    /**
     * Argument key under which the caller stores the serializable IntentBundleDataBean that init
     * reads.
     */
    public static final String REQUEST_DATA_KEY = "REQUEST_DATA_KEY";

    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_vip_user_content;
    }

    @Override
    public void init() {
        // Without arguments or without the bean, the recycler is never set up, and firstLoadDate
        // does nothing because it checks the same field.
        Bundle bundle = getArguments();
        if (bundle != null) {
            intentBundleDataBean = (IntentBundleDataBean) bundle.getSerializable(REQUEST_DATA_KEY);
            if (intentBundleDataBean != null)
                setRecyclerView();
        }
    }

    private void setRecyclerView() {
        switch (intentBundleDataBean.getCommunityIntentType()) {
            case COMMUNITY_HOME_TAB:
                // The parent's service view is shown only when the parent is a TopTabFragment
                // whose community info reports an active VIP state; each link of that chain is
                // null-checked first.
                if (getParentFragment() instanceof TopTabFragment && ((TopTabFragment) getParentFragment()).communityInfoBean != null && ((TopTabFragment) getParentFragment()).communityInfoBean.getVip_data() != null &&
                        ((TopTabFragment) getParentFragment()).communityInfoBean.getVip_data().isVip_effect()) {
                    ((TopTabFragment) getParentFragment()).viewService.setVisibility(View.VISIBLE);
                }
                if (getParentFragment() instanceof VipParentFragment) {
                    recyclerView.setViewShow(swipeToLoadLayout, ((VipParentFragment) getParentFragment()).btPut);
                }
                break;

        }
        // This wiring runs for every intent type, after the type-specific setup above.
        recyclerView.initCineRecyclerViewX(getContext(), R.drawable.divider20_transparent_bg);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void firstLoadDate() {
        if (intentBundleDataBean != null) {
            // Inside SearchActivity the first refresh starts only once a search term exists; in
            // any other activity it always starts.
            if (getActivity() instanceof SearchActivity) {
                if (!TextUtils.isEmpty(SearchActivity.searchContent))
                    swipeToLoadLayout.setRefreshing(true);
            } else {
                swipeToLoadLayout.setRefreshing(true);
            }

            if (getActivity() instanceof CommunityDataListGroupActivity){
                // In CommunityDataListGroupActivity a preset keyword is shown on the filter
                // button, followed by the close-icon string.
                if (!TextUtils.isEmpty(intentBundleDataBean.getKeyword()))
                    ((CommunityDataListGroupActivity)getActivity()).viewTopFilter.btFilter.setText(intentBundleDataBean.getKeyword()+" "+getString(R.string.tv_close_icon));
            }

        }
    }

    @Override
    public void succeed(Object result, int tag) {
        switch (tag) {
            case NET_DATA:
                // A refresh drops the old rows before parsing, so page 1 replaces the list rather
                // than extending it.
                adapter.clearItems();
                buildResultData(String.valueOf(result), NET_DATA);
                break;
            case NET_DATA_MORE:
                buildResultData(String.valueOf(result), NET_DATA_MORE);
                break;
        }
        // After either tag the spinner is closed and load-more is re-evaluated; a next_page of 0
        // in the response marks the end of the list.
        closeRecycler(swipeToLoadLayout);
        setRecyclerLoadMore(swipeToLoadLayout, adapter);
        if (pageInfoBean.getNext_page() == 0)
            addEndView();
    }

    @Override
    public void error(Object result, int tag) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onRefresh() {
        buidNetRequestData(1, NET_DATA);
    }

    @Override
    public void onLoadMore() {
        // setOnLoadMore decides from the page info whether to continue. When the adapter is empty,
        // the load-more spinner is stopped instead of sending a request.
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            if (adapter.getItemCount() > 0)
                buidNetRequestData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            else swipeToLoadLayout.setLoadingMore(false);
        }
    }

    private void buidNetRequestData(int page, int requestTag) {
        String sUrl = null;
        String sKey = null;
        // Picks the endpoint by intent type. The home tab and home-more types read it from their
        // nested beans, and the three My-list types share getApiUrl and differ only in the key
        // passed to getData.
        switch (intentBundleDataBean.getCommunityIntentType()) {
            case COMMUNITY_HOME_TAB:
                sUrl = intentBundleDataBean.getTabsBean().getApi_url();
                break;
            case COMMUNITY_HOME_MORE:
                sUrl = intentBundleDataBean.getCommunityDataBean().getSource_link().getApi_url();
                break;
            case COMMUNITY_HOME_MY_COMMUNITY:
                sUrl = intentBundleDataBean.getApiUrl();
                sKey = "community";
                break;
            case COMMUNITY_HOME_MY_LIB:
                sUrl = intentBundleDataBean.getApiUrl();
                sKey = "package";
                break;
            case COMMUNITY_HOME_MY_LESSON:
                sUrl = intentBundleDataBean.getApiUrl();
                sKey = "community&sub_kind=Lesson";
                break;
            case COMMUNITY_TAGS_LIST:
                // Tag lists use the shared search endpoint. A non-empty global search term
                // overrides the bundle's keyword, and the community id stays 0 when no community
                // info is attached.
                String keyWord = intentBundleDataBean.getKeyword();

                if (!TextUtils.isEmpty(SearchActivity.searchContent))
                    keyWord = SearchActivity.searchContent;

                int communityId = 0;
                if (intentBundleDataBean.getCommunityInfoBean() != null) {
                    communityId = intentBundleDataBean.getCommunityInfoBean().getId();
                }
                getDataTags(HttpConfig.URL_SEARCH, page, requestTag, keyWord, communityId);
                // Returns early so the generic getData call below is not also made.
                return;
        }

        // Intent types without a case above leave sUrl null, so no request is sent for them.
        if (!TextUtils.isEmpty(sUrl))
            getData(HttpConfig.URL_HOST + sUrl, page, requestTag, sKey);
    }

    private void buildResultData(String result, int requestTag) {
        if (intentBundleDataBean != null) {
            switch (intentBundleDataBean.getCommunityIntentType()) {
                case COMMUNITY_HOME_TAB:
                    // The home tab is parsed here directly, without the empty-list handling of
                    // addAdapterData, and its first page then gets the extra header rows.
                    if (intentBundleDataBean.getTabsBean().getKind().equals(ACT_TYPE_HOME)){
                        CommunityPackBean baseDataBeanPack = JSON.parseObject(result, CommunityPackBean.class);
                        pageInfoBean = baseDataBeanPack.getPage_info();
                        adapter.addItems(buildData(baseDataBeanPack.getItems(), null));
                        // Header rows are added only on page 1 and after the items, so a load-more
                        // never inserts them again.
                        if (requestTag == NET_DATA) {
                            addUserInfo();
                            addTodayCheer();
                        }
                    }else {
                        addAdapterData(result,requestTag);
                    }
                    break;
                default:
                    addAdapterData(result,requestTag);
                    break;
            }

        }
    }

    private void addAdapterData(String result,int requestTag){
        CommunityPackBean baseDataBeanPack = JSON.parseObject(result, CommunityPackBean.class);
        pageInfoBean = baseDataBeanPack.getPage_info();
        // A null item list shows the empty view for either tag. An empty list shows it only on
        // refresh, so a later page with zero items leaves the existing rows untouched.
        if (baseDataBeanPack.getItems() != null) {
            if (baseDataBeanPack.getItems().size() > 0) {
                switch (intentBundleDataBean.getCommunityIntentType()) {
                    case COMMUNITY_HOME_MY_LIB:
                        // Library entries are built with the CommunityLib kind, while the other
                        // types pass null.
                        adapter.addItems(buildData(baseDataBeanPack.getItems(), CommunityEnum.CommunityDataKind.CommunityLib));
                        break;
                    default:
                        adapter.addItems(buildData(baseDataBeanPack.getItems(), null));
                        break;
                }

            } else {
                if (requestTag == NET_DATA)
                    addEmptyView();
            }
        } else {
            addEmptyView();
        }
    }

    private void addUserInfo() {
        if (getParentFragment() instanceof TopTabFragment) {
            CommunityDataBean communityDataBean = new CommunityDataBean();
            // user info row
            communityDataBean.setViewType(6);
            TopTabFragment topTabFragment = ((TopTabFragment) getParentFragment());
            // The row is added only when the parent holds community info, and it is inserted at
            // position 1.
            if (topTabFragment.communityInfoBean != null) {
                communityDataBean.setCommunityInfoBean(topTabFragment.communityInfoBean);
                adapter.addItem(communityDataBean, 1);
            }
        }
    }

    private void addTodayCheer() {
        if (getParentFragment() instanceof TopTabFragment) {
            TopTabFragment topTabFragment = ((TopTabFragment) getParentFragment());
            // Nothing is added without a slogan. Otherwise the row goes in at position 2, so when
            // addUserInfo also ran, it follows the user-info row.
            if (topTabFragment.communityInfoBean == null || topTabFragment.communityInfoBean.getSlogan() == null) {
                return;
            }
            CommunityDataBean communityDataBean = new CommunityDataBean();
            // today's slogan row
            communityDataBean.setViewType(8);
            communityDataBean.setCommunityInfoBean(topTabFragment.communityInfoBean);
            adapter.addItem(communityDataBean, 2);
        }
    }
}
