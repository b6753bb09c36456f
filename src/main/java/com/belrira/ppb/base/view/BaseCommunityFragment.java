/*
 * Base for fragments that show community feed rows in a VipHomeAdapter list. Subclasses fetch a
 * page with getData (form fields) or getDataTags (JSON body), then pass the returned items through
 * buildData, which drops items with an unknown type or kind and stamps each kept item with the
 * view type the adapter uses to pick a layout. addEndView and addEmptyView append marker rows
 * after the data. onCreate must run before addEmptyView, because that method uses adapter without
 * a null check.
 */
package com.belrira.ppb.base.view;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.activity.main.vip.adapter.VipHomeAdapter;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.adapter.BaseStandardAdapter;
import com.belrira.ppb.bean.BaseBean;
import com.belrira.ppb.bean.PageInfoBean;
import com.belrira.ppb.bean.community.CommunityDataBean;
import com.belrira.ppb.bean.community.PostTagsBean;
import com.belrira.ppb.bean.community.SourceLinkBean;
import com.belrira.ppb.enums.CommunityEnum;
import com.belrira.ppb.net.HttpConfig;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCommunityFragment extends BaseFragment {

    /**
     * Created in onCreate and shared by every helper below that appends rows.
     */
    public VipHomeAdapter adapter;

    public PageInfoBean pageInfoBean;

    /**
     * This field, itemTitle and itemPos are filled by buildData when it finds a VipPub layout
     * item, and are not reset when a later call finds none, so they can keep values from an
     * earlier page.
     */
    public SourceLinkBean sourceLinkBean;

    public String itemTitle;

    public int itemPos;

    @Override
    public void onCreate() {
        adapter = new VipHomeAdapter(getContext());
    }


    /**
     * Returns a new list but changes the input items in place. Items whose type or kind fails its
     * contains check are skipped and never added. With dataKind null, the view type follows the
     * type/kind pair. With a dataKind given, every accepted item gets view type 5 and has its kind
     * overwritten with dataKind.
     */
    public List<CommunityDataBean> buildData(List<CommunityDataBean> listData, CommunityEnum.CommunityDataKind dataKind) {
        List<CommunityDataBean> dataBeanList = new ArrayList<>();
        for (int i = 0; i < listData.size(); i++) {
            CommunityDataBean communityDataBean = listData.get(i);
            if (CommunityEnum.CommunityDataType.contains(communityDataBean.getType()) && CommunityEnum.CommunityDataKind.contains(communityDataBean.getKind())) {
                CommunityEnum.CommunityDataType dataType = CommunityEnum.CommunityDataType.valueOf(communityDataBean.getType());
                CommunityEnum.CommunityDataKind kind = CommunityEnum.CommunityDataKind.valueOf(communityDataBean.getKind());
                // Mixed-feed mapping: a Pack with HSlideLayout gets 0, HLayoutAvatar 1, Layout 2,
                // HScrollLayout 3, Package 7, and Community 5. Any Item gets 5. A Pack with
                // another kind keeps its existing view type but is still added.
                if (dataKind == null) {
                    boolean isVipOnly = false;
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.HSlideLayout) {
                        communityDataBean.setViewType(0);
                    }
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.HLayoutAvatar) {
                        communityDataBean.setViewType(1);
                    }
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.Layout) {
                        communityDataBean.setViewType(2);
                        // A Layout item whose source link sub_kind equals VipPub is left out of
                        // the result. Its link, its title and its index i in listData (not in the
                        // returned list) are recorded instead. If several items match, the last
                        // one wins.
                        if (null != communityDataBean.getSource_link() && !TextUtils.isEmpty(communityDataBean.getSource_link().getSub_kind())) {
                            if (CommunityEnum.CommunityDataKind.contains(communityDataBean.getSource_link().getSub_kind())) {
                                if (communityDataBean.getSource_link().getSub_kind().equals(CommunityEnum.CommunityDataKind.VipPub.toString())) {
                                    isVipOnly = true;
                                    sourceLinkBean = communityDataBean.getSource_link();
                                    itemTitle = communityDataBean.getTitle();
                                    itemPos = i;
                                }
                            }
                        }
                    }
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.Package) {
                        communityDataBean.setViewType(7);
                    }
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.HScrollLayout) {
                        communityDataBean.setViewType(3);
                    }
                    // Item types get view type 5 whatever their kind.
                    if (dataType == CommunityEnum.CommunityDataType.Item) {
                        communityDataBean.setViewType(5);
                    }
                    if (dataType == CommunityEnum.CommunityDataType.Pack && kind == CommunityEnum.CommunityDataKind.Community) {
                        communityDataBean.setViewType(5);
                    }
                    if (!isVipOnly) {
                        dataBeanList.add(communityDataBean);
                    }
                } else {
                    communityDataBean.setViewType(5);
                    communityDataBean.setKind(dataKind.toString());
                    dataBeanList.add(communityDataBean);
                }
            }
        }
        return dataBeanList;
    }


    /**
     * Appends an end-of-list row (view type 4) only when the adapter holds more rows than one page
     * size. For example, with a page size of "10", 11 rows get the marker and 10 rows do not.
     * Integer.valueOf throws NumberFormatException if the page-size constant is not numeric.
     */
    public void addEndView() {
        if (null != adapter && adapter.getDataList().size() > 0 && adapter.getDataList().size() > Integer.valueOf(HttpConfig.KEY_PAGE_PER_VALUE)) {
            CommunityDataBean communityDataBean = new CommunityDataBean();
            communityDataBean.setViewType(4);
            adapter.addItem(communityDataBean);
        }
    }

    /**
     * Does nothing when serverUrl is empty. Without a kind, it wraps the token, page and page-size
     * fields in a BaseBean. With a kind, it adds a "kind" field and calls the argument-list
     * getLoad overload. loadType is passed through so the response handler can tell the requests
     * apart.
     */
    public void getData(String serverUrl, int page, int loadType, String kind) {
        if (!TextUtils.isEmpty(serverUrl)) {
            if (TextUtils.isEmpty(kind)) {
                String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE};
                getLoad(new BaseBean(serverUrl, keys, values, loadType, false, true));
            } else {
                String[] keys = {HttpConfig.ACCSEETOKEN, HttpConfig.KEY_PAGE, HttpConfig.KEY_PAGE_PER, "kind"};
                String[] values = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), String.valueOf(page), HttpConfig.KEY_PAGE_PER_VALUE, kind};
                getLoad(serverUrl, keys, values, loadType, false);
            }
        }
    }

    /**
     * Builds a PostTagsBean, serializes it to JSON with fastjson and posts it to url. An empty
     * innerKind becomes the keyword "*".
     */
    public void getDataTags(String url, int page, int loadType, String innerKind, int container_id) {
        PostTagsBean postTagsBean = new PostTagsBean();
        postTagsBean.setToken(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        if (TextUtils.isEmpty(innerKind)) {
            innerKind = "*";
        }
        postTagsBean.setKeyword(innerKind);
        List<String> kindList = new ArrayList<>();
        // Inside SearchActivity, the request searches both posts and containers with partial
        // "multi". Elsewhere it asks only for post tags with partial "vm_resource".
        if (getActivity() instanceof SearchActivity) {
            kindList.add("post");
            kindList.add("container");
            postTagsBean.setKind(kindList);
            postTagsBean.setPartial_name("multi");
        } else {
            kindList.add("post");
            postTagsBean.setKind(kindList);
            postTagsBean.setPartial_name("vm_resource");
            postTagsBean.setOnly_tags(true);
        }

        // A container_id of 0 or less leaves the container filter unset.
        if (container_id > 0) {
            postTagsBean.setContainer_id(container_id);
        }
        postTagsBean.setPage(page);
        postTagsBean.setPer_page(HttpConfig.KEY_PAGE_PER_VALUE);
        String json = JSON.toJSONString(postTagsBean);
        postLoad(url, null, json, loadType, false, null);
    }

    /**
     * Appends one empty-state row without clearing existing rows, so callers should only use it on
     * an empty adapter.
     */
    public void addEmptyView() {
        CommunityDataBean communityDataBean = new CommunityDataBean();
        communityDataBean.setViewType(BaseStandardAdapter.TYPE_EMPTY);
        adapter.addItem(communityDataBean);
    }
}
