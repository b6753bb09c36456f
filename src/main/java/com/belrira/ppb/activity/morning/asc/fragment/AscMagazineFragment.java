/*
 * Shows a paged two-column grid of magazine items with pull-to-refresh, load-more and a subscribe
 * toggle button. Refresh fetches page 1 and replaces the list, and load-more appends the next page
 * named by the last page info. Every response or error comes back through succeed or error, keyed
 * by one of four request codes, and the loading indicators are closed afterwards. The latest
 * response is kept in ascMagazineBean, whose subscribed flag decides both the button's look and
 * which request the next tap sends. When hosted in AscActivity, the fragment reports the total
 * count to tab 0.
 */
package com.belrira.ppb.activity.morning.asc.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.activity.morning.asc.adapter.AscMagazineAdapter;
import com.belrira.ppb.base.adapter.OnItemClickListener;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.morning.AscMagazineBean;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.morning.OpenActivityUtils;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.FrescoImage;
import com.belrira.ppb.view.recycler.CineRecyclerView;
import com.belrira.ppb.view.widget.SweetAlertsDialog;

import java.util.HashMap;

public class AscMagazineFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Created in onCreate. init sets it on the list and reads it in the span lookup, so it has to
     * exist before init runs.
     */
    AscMagazineAdapter     adapter;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout      swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    CineRecyclerView       recyclerView;
    @BindView(R.id.tvMake)
    CineTextView           tvMake;
    @BindView(R.id.frescoImageIcon)
    FrescoImage frescoImageIcon;
    AscMagazineBean ascMagazineBean;
    /**
     * Page info from the latest response; onLoadMore uses it to decide whether to fetch and which
     * page to ask for next.
     */
    PageInfoBean pageInfoBean;

    /**
     * Request codes that tell succeed and error which response they are handling.
     */
    public final int NET_DATA = 1001;
    public final int NET_SUBSCRIBE = 1002;
    public final int NET_SUBSCRIBE_UN = 1003;
    public final int NET_DATA_MORE = 1004;

    @Override
    public void init() {
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // The large first item and the empty view take the full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, a first item of type 1 followed by three items of any other type
                // lays out as rows of 1, 2 and 1 items.
                return (
                        (adapter.getDataList().get(position).
                                getViewType() == 1)
                                || (adapter.getDataList().get(position).
                                getViewType() == -1)
                ) ? 2 : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The logo is a quarter of the screen width, and its height is w/2.97 truncated to an int.
        // For example, a 1080 px screen gives 270 by 90.
        int w=AppUtils.getScreenWidth(getContext())/4;
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout
                .LayoutParams(w,(int)(w/2.97));
        frescoImageIcon.setLayoutParams(layoutParams);
        frescoImageIcon.setImageURL(HttpConfig.USER_CINE_HELLO_LOGO);
    }

    @Override
    public void onCreate() {
        adapter = new AscMagazineAdapter(getContext());
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void firstLoadDate() {
        // Putting the layout into the refreshing state fires onRefresh, which loads page 1.
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void succeed(Object backData, int requestCode) {
        AscMagazineBean bean;
        switch (requestCode) {
            case NET_DATA:
                bean = JSON.parseObject(backData.toString(), AscMagazineBean.class);
                ascMagazineBean = bean;
                if (ascMagazineBean != null) {
                    pageInfoBean = ascMagazineBean.getPage_info();
                    // Clearing first makes a refresh replace the list rather than append to it.
                    if (adapter.getItemCount() > 0)
                        adapter.clearItems();
                    if (ascMagazineBean.getItems() != null) {
                        if (ascMagazineBean.getItems().size() > 0) {
                            // Only the first item of a fresh page 1 is marked as the full-width
                            // type 1 entry.
                            ascMagazineBean.getItems().get(0).setViewType(1);
                            adapter.addItems(ascMagazineBean.getItems());
                            // The count goes to the first tab of the hosting AscActivity; when the
                            // fragment is hosted elsewhere, no count is shown.
                            if(getActivity() instanceof AscActivity){
                                ((AscActivity) getActivity()).setTabCount(0,ascMagazineBean.getTotal_count());
                            }
                            setMakeView(ascMagazineBean.isIs_subscribed());
                        } else {
                            // An empty or missing list shows a single placeholder of view type -1,
                            // which the span lookup stretches across both columns. The subscribe
                            // button is not updated in this case.
                            HomeRecommendBean.ItemsBean itemsBean = new HomeRecommendBean.ItemsBean();
                            itemsBean.setViewType(-1);
                            addEmptyView(adapter, itemsBean);
                        }
                    } else {
                        HomeRecommendBean.ItemsBean itemsBean = new HomeRecommendBean.ItemsBean();
                        itemsBean.setViewType(-1);
                        addEmptyView(adapter, itemsBean);
                    }
                }
                break;
            case NET_DATA_MORE:
                bean=  JSON.parseObject(backData.toString(), AscMagazineBean.class);
                ascMagazineBean = bean;
                if (ascMagazineBean != null) {
                    pageInfoBean = ascMagazineBean.getPage_info();
                    // Appends the next page after the existing items, which are not cleared here
                    // and whose view types are not changed.
                    adapter.addItems(ascMagazineBean.getItems());
                }
                break;
            case NET_SUBSCRIBE:
                PubSuccessBean pubSuccessBean = JSON.parseObject(backData.toString(), PubSuccessBean.class);
                if (pubSuccessBean.isSuccess()) {
                    new SweetAlertsDialog(getContext()).showSuccess(getString(R.string.asc_top_about_make_success_title_tv), R.string.asc_top_about_make_success_sub_title_tv, 2);
                    // The button changes only after the server reports success. On failure the
                    // server's message is shown and the stored flag stays as it was.
                    setMakeView(true);
                } else {
                    CineSnackbarUtils.showSnackBarLong(tvMake, pubSuccessBean.getMessage());
                }
                break;
            case NET_SUBSCRIBE_UN:
                PubSuccessBean _pubSuccessBean = JSON.parseObject(backData.toString(), PubSuccessBean.class);
                if (_pubSuccessBean.isSuccess()) {
                    new SweetAlertsDialog(getContext()).showSuccess(getString(R.string.asc_top_about_make_success_title_un_tv), R.string.asc_top_about_make_success_sub_title_un_tv, 2);
                    setMakeView(false);
                } else {
                    CineSnackbarUtils.showSnackBarLong(tvMake, _pubSuccessBean.getMessage());
                }
                break;
        }
        // Runs after every request code, so the refreshing and loading-more indicators stop
        // whichever response arrived; error does the same for failures.
        closeRecycler(swipeToLoadLayout);
    }


    @Override
    public void onItemClick(View v, int pos) {

    }

    @Override
    public void error(Object errorMsg, int requestCode) {
        closeRecycler(swipeToLoadLayout);
    }

    @Override
    public void onLoadMore() {
        if (setOnLoadMore(pageInfoBean, swipeToLoadLayout)) {
            // With no items loaded there is nothing to page from, so the load-more spinner is
            // simply stopped.
            if (adapter.getItemCount() > 0) {
                getData(pageInfoBean.getNext_page(), NET_DATA_MORE);
            } else {
                swipeToLoadLayout.setLoadingMore(false);
            }
        }
    }

    @Override
    public void onRefresh() {
         getData(1, NET_DATA);
    }

    private void getData(int page, int request) {
        String[] keys = {HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
        // Pages are requested 21 items at a time. On page 1, the full-width first item takes a row
        // and the other 20 fill ten rows of two.
        String[] values = {String.valueOf(page), "21"};
        getLoad(HttpConfig.URL_HOST_ASC_MONTHLY, keys, values, request, false);
    }

    @OnClick(R.id.tvMake)
    public void onClicks(View view) {
        switch (view.getId()) {
            case R.id.tvMake:
                // The subscribe request is sent only when openLoginAct returns true.
                if (OpenActivityUtils.openLoginAct(getActivity())) {
                    postMakeData();
                }
                break;
        }
    }

    private void postMakeData() {
        // Before the first page has loaded there is no subscription state, so a tap does nothing.
        if (ascMagazineBean == null) return;
        // Toggles against the current state: when subscribed it sends suffix "0" under
        // NET_SUBSCRIBE_UN, and when not subscribed it sends "1" under NET_SUBSCRIBE. The suffix
        // is appended to the subscribe URL.
        int request = ascMagazineBean.isIs_subscribed() ? NET_SUBSCRIBE_UN : NET_SUBSCRIBE;
        String typeSub = ascMagazineBean.isIs_subscribed() ? "0" : "1";
        postLoad(HttpConfig.URL_HOST_ASC_SUBSCRIBE + typeSub, new HashMap<>(), null, request, true, null);
    }

    private void setMakeView(boolean isMake) {
        // Writes the flag back into the stored bean so that the next tap sends the opposite
        // request.
        ascMagazineBean.setIs_subscribed(isMake);
        tvMake.setText(getString(isMake ? R.string.asc_top_about_un_make_tv : R.string.asc_top_about_make_tv));
        tvMake.setBackground(ContextCompat.getDrawable(getContext(), isMake ? R.drawable.round_gray_box_bg : R.drawable.round_222222_box_bg));
        tvMake.setTextColor(ContextCompat.getColor(getContext(), isMake ? R.color.color999999 : R.color.color222222));
    }


    @Override
    public int getLayoutContextView() {
        return R.layout.fragment_asc_magazine;
    }
}
