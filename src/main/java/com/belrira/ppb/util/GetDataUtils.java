/*
 * Builds and sends the app's network requests through the getLoad and postLoad methods of
 * BaseActivity or BaseFragment, so a screen can start a fetch with one static call. Nearly every
 * request reads the current access token from MyApplication.appConfigBean() and sends it under
 * HttpConfig.ACCSEETOKEN, so a token bean must exist before these helpers run. Each call passes
 * either one of the integer request codes declared below or a code from the caller, which lets the
 * host tell responses apart. A few helpers check a local cache first, in shared preferences or
 * DataBeanUtils, and skip the request when data is already held. The order helpers build a
 * PutOrdersBean and post it as a JSON body.
 */
package com.belrira.ppb.util;

import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.BoardJobTypeBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.PromotionsBean;
import com.belrira.ppb.bean.community.pay.PutOrdersBean;
import com.belrira.ppb.bean.morning.ImgInfoBean;
import com.belrira.ppb.event.BoardMarkContentEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.morning.BuyUtils;
import com.belrira.ppb.view.FrescoImage;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetDataUtils {
    /**
     * Request codes passed as the code argument of getLoad and postLoad. All 29 values are
     * distinct and lie between 9001 and 9032, so a new code must avoid the ones already in use.
     */
    public static final int NET_CITY = 9001;//领域
    public static final int NET_JOB_TYPE = 9002;//工种
    public static final int NET_DATA_FILMTYPE = 9003;//影片类别
    public static final int NET_DATA_FILMS_GENRE_TAGS = 9021;//筛选条件
    public static final int NET_DATA_BUSINESSES_FILTER_OPTIONS = 9022;//筛选条件

    public static final int NET_DATA_BUSINESSES_MORE = 9006;
    public static final int NET_DATA_COMMUNITY_HOT_TAGS = 9027;//推荐的热门标签
    public static final int NET_DATA_COMMUNITY_HOT_SEARCH = 9028;//搜索页面的热门标签

    public static final int NET_DATA_COUNTRY_CODE = 9007;
    public static final int NET_DATA_ADDRESS_BOOKS_SLOGAN = 9008;
    public static final int BUSINESSES_PARAGONS = 9009;
    public static final int NET_DATA_USERINFO_HOMEPAGE = 9023;

    public static final int NET_FOLLOW_ADD = 9010;
    public static final int NET_FOLLOW_DELETE = 9011;
    public static final int NET_DATA_BOARD_FAVORITE = 9012;
    public static final int NET_DATA_BOARD_FAVORITE_DEL = 9013;

    public static final int NET_DATA_USERINFO = 9014;
    public static final int NET_DATA_IMG_INFO = 9015;
    public static final int NET_DATA_BUSINESSES_FILM = 9016;

    public static final int NET_DATA_IS_SEND_MSG = 9017;//判断是否可以发送
    public static final int NET_DATA_IS_SEND_MSG_2 = 9018;//判断是否可以发送2
    public static final int NET_DATA_BUSINESSES = 9019;

    public static final int NET_DATA_HOME_TOP_TAB = 9020;//首页TOP

    public static final int NET_DATA_SUBMIT_ORDER = 9026;//提交订单
    public static final int NET_DATA_PLAY_HISTORIES_REFRESH = 9025;
    public static final int NET_DATA_HOME_CURRENT = 9029;//首页封面

    public static final int NET_DATA_IS_SEND_MSG_3 = 9030;//判断是否可以发送3
    public static final int NET_DATA_SUBMIT_ORDER_FREE = 9031;
    public static final int NET_DATA_JOBS_INCREASE_SHARES_COUNT = 9032;


    /**
     * Uses the job-type JSON cached in CineSpUtils under the BoardJobTypeBean class name when it
     * is present, and falls back to the network request below only when that cache is empty. A
     * null wheelUtils just skips building the wheel from the cached string.
     */
    public static void getWorkType(BaseActivity baseActivity, WheelUtils wheelUtils) {
        String tag = BoardJobTypeBean.class.getName();
        String wheelDatas = CineSpUtils.getData(baseActivity, tag, "");
        if (TextUtils.isEmpty(wheelDatas)) {
            getWorkType(baseActivity);
        } else {
            if (wheelUtils != null) {
                wheelUtils.buildJobTypeData(wheelDatas, null);
            }
        }
    }

    /**
     * Fetches the businesses tree with kind=unsung_hero under NET_JOB_TYPE, with the isDialog flag
     * set to false, as most calls in this class do.
     */
    public static void getWorkType(BaseActivity baseActivity) {
        baseActivity.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "unsung_hero"}, NET_JOB_TYPE, false);
    }

    /**
     * Fetches the area tree, sending only the token, under NET_CITY.
     */
    public static void getCityType(BaseActivity baseActivity) {
        baseActivity.getLoad(HttpConfig.URL_BUSINESSES_AREAS_TREE, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_CITY, false);
    }

    public static void getFilmType(BaseActivity baseActivity) {
        baseActivity.getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_FILMTYPE, false);
    }

    /**
     * Fragment counterpart of the method above, with the same URL, token and code.
     */
    public static void getFilmType(BaseFragment baseFragment) {
        baseFragment.getLoad(HttpConfig.URL_FILM_CATES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_FILMTYPE, false);
    }


    /**
     * Toggles a board post's favorite: a checked event POSTs to the add-favorite path, and an
     * unchecked one sends DELETE to the remove path. The post id goes between URL_BOARDS_POSTS and
     * the suffix. Both outcomes come back under NET_DATA_BOARD_FAVORITE, so the code alone cannot
     * tell an add from a remove.
     */
    public static void addFavorite(BaseActivity baseActivity, BoardMarkContentEvent markContentEvent) {
        String url = "";
        String method = "";
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        if (markContentEvent.isChecked()) {
            url = HttpConfig.URL_BOARDS_POSTS + markContentEvent.getId() + HttpConfig.URL_BOARDS_POSTS_ADD_FAVORITE;
            method = HttpManage.POST;
        } else {
            url = HttpConfig.URL_BOARDS_POSTS + markContentEvent.getId() + HttpConfig.URL_BOARDS_POSTS_REMOVE_FAVORITE;
            method = HttpManage.DELETE;
        }
        baseActivity.postLoad(url, map, null, NET_DATA_BOARD_FAVORITE, false, method);
    }

    /**
     * Same toggle, but the URL is urlMr + id + suffix, so urlMr must end where the id belongs.
     * Unlike the activity version, a removal reports under NET_DATA_BOARD_FAVORITE_DEL, so the two
     * outcomes arrive with different codes. Both branches overwrite the -1 starting tag.
     */
    public static void addFavorite(String urlMr, BaseFragment baseFragment, BoardMarkContentEvent markContentEvent) {
        String url = "";
        String method = "";
        int netWorkTag = -1;
        Map<String, String> map = new HashMap<>();
        map.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        if (markContentEvent.isChecked()) {
            url = urlMr + markContentEvent.getId() + HttpConfig.URL_BOARDS_POSTS_ADD_FAVORITE;
            method = HttpManage.POST;
            netWorkTag = NET_DATA_BOARD_FAVORITE;
        } else {
            url = urlMr + markContentEvent.getId() + HttpConfig.URL_BOARDS_POSTS_REMOVE_FAVORITE;
            method = HttpManage.DELETE;
            netWorkTag = NET_DATA_BOARD_FAVORITE_DEL;
        }
        baseFragment.postLoad(url, map, null, netWorkTag, false, method);
    }


    /**
     * Chooses query parameters by type. An empty type sends kind=unsung_hero and
     * only_children=true. "position" sends only kind=position. Any other value, for example "x",
     * adds cluster=x to the first set.
     */
    public static void getBusinessesTree(BaseActivity baseActivity, int netCode, String type) {
        if (TextUtils.isEmpty(type)) {
            baseActivity.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind", "only_children"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "unsung_hero", "true"}, netCode, false);
        } else {
            if (type.equals("position")) {
                baseActivity.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "position"}, netCode, false);
            } else {
                baseActivity.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind", "only_children", "cluster"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "unsung_hero", "true", type}, netCode, false);
            }
        }
    }

    /**
     * A non-empty url replaces the whole tree logic: that URL is requested with only the access
     * token, and type is ignored. Otherwise the method behaves like the activity version.
     */
    public static void getBusinessesTree(BaseFragment baseFragment, int netCode, String type, String url) {
        if (TextUtils.isEmpty(url)) {
            if (TextUtils.isEmpty(type)) {
                baseFragment.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind", "only_children"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "unsung_hero", "true"}, netCode, false);
            } else {
                if (type.equals("position")) {
                    baseFragment.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "position"}, netCode, false);
                } else {
                    baseFragment.getLoad(HttpConfig.URL_BUSINESSES_TREE, new String[]{HttpConfig.ACCSEETOKEN, "kind", "only_children", "cluster"}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "unsung_hero", "true", type}, netCode, false);
                }
            }
        } else {
            baseFragment.getLoad(url, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, netCode, false);
        }

    }


    /**
     * Requests country codes only while the DataBeanUtils list is empty and an access-token bean
     * exists. Once the list holds entries, calls send nothing.
     */
    public static void getCountryCode(BaseFragment baseFragment) {
        if (DataBeanUtils.getCountryCodeBeans().size() == 0) {
            if (MyApplication.appConfigBean().getAccessTokenBean() != null) {
                baseFragment.getLoad(HttpConfig.URL_COUNTRY_CODES, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_COUNTRY_CODE, false);
            }
        }
    }

    /**
     * Sends the request only while the slogan list in DataBeanUtils is empty.
     */
    public static void getAddressBooksSlogan(BaseActivity baseActivity) {
        if (DataBeanUtils.getAddAddressBookAloganBeans().size() == 0) {
            baseActivity.getLoad(HttpConfig.URL_ADDRESS_BOOKS_SLOGAN, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_ADDRESS_BOOKS_SLOGAN, false);
        }
    }

    /**
     * Here the skip test is for null rather than size, so an empty but non-null list also
     * suppresses the request.
     */
    public static void getBusinessesParagons(BaseFragment baseFragment) {
        if (DataBeanUtils.getAddMayKnowPeopleBeans() == null) {
            baseFragment.getLoad(HttpConfig.URL_BUSINESSES_PARAGONS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, BUSINESSES_PARAGONS, false);
        }
    }

    /**
     * isFocuse is the current state. True unfollows with DELETE on URL_FOLLOWS + userId under
     * NET_FOLLOW_DELETE. False follows by posting id to URL_FOLLOWS with a null method under
     * NET_FOLLOW_ADD.
     */
    public static void setFollowed(BaseFragment baseFragment, boolean isFocuse, int userId) {
        if (isFocuse) {
            Map<String, String> params = new HashMap<>();
            params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            baseFragment.postLoad(HttpConfig.URL_FOLLOWS + userId, params, null, NET_FOLLOW_DELETE, false, HttpManage.DELETE);
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("id", String.valueOf(userId));
            params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            baseFragment.postLoad(HttpConfig.URL_FOLLOWS, params, null, NET_FOLLOW_ADD, false, null);
        }
    }

    /**
     * Follow-only variant: it posts userId as the id param under NET_FOLLOW_ADD and has no
     * unfollow path.
     */
    public static void setFollowed(BaseActivity baseActivity, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("id", userId);
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        baseActivity.postLoad(HttpConfig.URL_FOLLOWS, params, null, NET_FOLLOW_ADD, false, null);
    }

    /**
     * Looks up member info by id with isDialog fixed at false; the activity overload below lets
     * the caller choose the flag.
     */
    public static void getUserInfo(BaseFragment baseFragment, String id) {
        String[] key = new String[]{HttpConfig.ACCSEETOKEN, "id"};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), id};
        baseFragment.getLoad(HttpConfig.URL_MORNING_MEMBERS_INFOS, key, value, NET_DATA_USERINFO, false);
    }

    public static void getUserInfo(BaseActivity baseActivity, String id, boolean isDialog) {
        String[] key = new String[]{HttpConfig.ACCSEETOKEN, "id"};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), id};
        baseActivity.getLoad(HttpConfig.URL_MORNING_MEMBERS_INFOS, key, value, NET_DATA_USERINFO, isDialog);
    }

    /**
     * Does nothing when the user is not logged in. An empty id loads the logged-in member's own
     * homepage using getLoginBean().getMember().getId(); otherwise the given id is appended to the
     * URL as is.
     */
    public static void getUserInfoHomePage(BaseActivity baseActivity, String id) {
        if (!MyApplication.appConfigBean().isLogin()) {
            return;
        }
        if (TextUtils.isEmpty(id)) {
            baseActivity.getLoad(HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + MyApplication.appConfigBean().getLoginBean().getMember().getId(), new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_USERINFO_HOMEPAGE, false);
        } else {
            baseActivity.getLoad(HttpConfig.URL_HOST_BOARDS_INTROS_HOMEPAGES + id, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_USERINFO_HOMEPAGE, false);
        }
    }

    /**
     * Checks whether a message can be sent to contact_id. The code comes from the caller, so
     * several checks can run under different codes; three NET_DATA_IS_SEND_MSG constants are
     * declared above.
     */
    public static void getCanSendTo(BaseActivity baseActivity, String id, int netCodeTag) {
        String[] key = new String[]{HttpConfig.ACCSEETOKEN, "contact_id"};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), id};
        baseActivity.getLoad(HttpConfig.URL_MESSAGE_CAN_SEND_TO, key, value, netCodeTag, false);
    }

    public static void getCanSendTo(BaseFragment baseFragment, String id, int netCodeTag) {
        String[] key = new String[]{HttpConfig.ACCSEETOKEN, "contact_id"};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), id};
        baseFragment.getLoad(HttpConfig.URL_MESSAGE_CAN_SEND_TO, key, value, netCodeTag, false);
    }

    /**
     * Loads the home top tabs with only the token, under NET_DATA_HOME_TOP_TAB.
     */
    public static void getHomeTopTab(BaseActivity baseActivity) {
        String[] key = new String[]{HttpConfig.ACCSEETOKEN};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        baseActivity.getLoad(HttpConfig.URL_HOME_TOP_TAB, key, value, NET_DATA_HOME_TOP_TAB, false);
    }

    public static void getFilmGenreType(BaseFragment baseFragment) {
        baseFragment.getLoad(HttpConfig.URL_HOST_FILMS_GENRE_TAGS, new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_DATA_FILMS_GENRE_TAGS, false);
    }

    /**
     * Fetches the URL as given, with empty key and value arrays, so no access token is added.
     */
    public static void getImgInfo(BaseActivity baseActivity, String url) {
        baseActivity.getLoad(url, new String[]{}, new String[]{}, NET_DATA_IMG_INFO, false);
    }

    /**
     * Same as above, but the response code comes from the caller.
     */
    public static void getImgInfo(BaseActivity baseActivity, String url, int netTag) {
        baseActivity.getLoad(url, new String[]{}, new String[]{}, netTag, false);
    }

    //按图片宽高比缩放，使宽度铺满屏幕宽度减去边距
    public static void setImgInfo(BaseActivity baseActivity, FrescoImage view, ImgInfoBean imgInfo, int pedding) {
        // The target width is the screen width minus pedding, and the height keeps the image's
        // aspect ratio through a scale factor rounded to two decimals. Example: a 1080 screen and
        // pedding 40 give width 1040; a 2080x1000 image gives factor 2080/1040 = 2.00 and height
        // 1000/2.00 = 500. Because of that rounding, the height can differ slightly from the exact
        // ratio. A null imgInfo leaves the view unchanged.
        if (imgInfo != null) {
            int screenW = AppUtils.getScreenWidth(baseActivity) - pedding;
            BigDecimal bigDecimalW = new BigDecimal(screenW);
            BigDecimal bigDecimalRW = new BigDecimal(imgInfo.getWidth());
            BigDecimal bigDecimalRH = new BigDecimal(imgInfo.getHeight());
            BigDecimal bigDevicaled = bigDecimalRW.divide(bigDecimalW, 2, BigDecimal.ROUND_HALF_UP);
            BigDecimal bigDec = bigDecimalRH.divide(bigDevicaled, 2, BigDecimal.ROUND_HALF_UP);
            int screenH = bigDec.intValue();
            // The view's parent must supply RelativeLayout.LayoutParams, or this cast throws
            // ClassCastException.
            RelativeLayout.LayoutParams layoutParamsHead = (RelativeLayout.LayoutParams) view.getLayoutParams();
            layoutParamsHead.width = screenW;
            layoutParamsHead.height = screenH;
            view.setLayoutParams(layoutParamsHead);
        }
    }


    /**
     * Appends the id to URL_HOST_VM_VIP_CONTAINERS and passes true for the flag that other helpers
     * name isDialog.
     */
    public static void getCommunityInfo(BaseActivity baseActivity, int id, int netTag) {
        String url = HttpConfig.URL_HOST_VM_VIP_CONTAINERS + id;
        String[] key = new String[]{HttpConfig.ACCSEETOKEN};
        String[] value = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        baseActivity.getLoad(url, key, value, netTag, true);
    }

    public static void refreshPlayHistories(BaseActivity baseActivity, String historyable_id, long duration, String type) {
        // duration is in milliseconds; zero or negative values send nothing.
        if (duration > 0) {
            // The long division truncates before floor runs, so 65432 ms becomes 65, which is sent
            // as "65.0" because String.valueOf(double) keeps the decimal.
            double seconds = Math.floor(duration / 1000);
            String url = HttpConfig.URL_HOST_PLAY_HISTORIES;
            Map<String, String> params = new HashMap<>();
            params.put("play_history[historyable_id]", historyable_id);
            params.put("play_history[historyable_type]", type);
            params.put("play_history[duration]", String.valueOf(seconds));
            baseActivity.postLoad(url, params, null, NET_DATA_PLAY_HISTORIES_REFRESH, false, null);
        }
    }

    /**
     * A null order is ignored. Otherwise fastjson serializes the bean into the request body and
     * params are null. Any exception thrown while serializing or posting is caught and shown as a
     * short tv_submit_order_error toast instead of propagating.
     */
    public static void postSubmitOrder(BaseActivity baseActivity, PutOrdersBean putOrdersBean, String url, int netTag) {
        if (putOrdersBean == null) {
            return;
        }
        try {
            baseActivity.postLoad(url, null, JSON.toJSONString(putOrdersBean), netTag, true, null);
        } catch (Exception e) {
            CineToast.showShort(baseActivity.getString(R.string.tv_submit_order_error));
        }
    }

    public static void submitOrderNew(BaseActivity baseActivity, CommunityInfoBean communityInfoBean, String url, int netTag, String type, String coupon) {
        // Nothing is sent when the community is null or has no prices.
        if (communityInfoBean == null) {
            return;
        }
        if (communityInfoBean.getPrices() == null || communityInfoBean.getPrices().size() <= 0) {
            return;
        }
        PutOrdersBean putOrdersBean = new PutOrdersBean();
        PutOrdersBean.PurchaseOrderBean purchaseOrderBean = new PutOrdersBean.PurchaseOrderBean();
        // A free order that is not a renewal carries only the first promotion's id, so
        // getPromotions() must be non-empty on this path, and no purchase items are attached.
        if (BuyUtils.isFree(communityInfoBean) && !communityInfoBean.isRenew()) {
            purchaseOrderBean.setPromotion_id(String.valueOf(communityInfoBean.getPromotions().get(0).getId()));
        } else {
            // A paid or renewal order gets exactly one purchase item, with price_id set to type
            // and purchaseable_id set to the community id.
            List<PutOrdersBean.PurchaseOrderBean.PurchaseItemsAttributesBean> purchaseItemsAttributes = new ArrayList<>();
            PutOrdersBean.PurchaseOrderBean.PurchaseItemsAttributesBean purchaseItemsAttributesBean = new PutOrdersBean.PurchaseOrderBean.PurchaseItemsAttributesBean();
            purchaseItemsAttributesBean.setPrice_id(type);
            // The coupon is attached only when both type and coupon are non-empty.
            if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(coupon)) {
                purchaseOrderBean.setCoupon_id(coupon);
            }
            purchaseItemsAttributesBean.setPurchaseable_id(communityInfoBean.getId());
            purchaseItemsAttributes.add(purchaseItemsAttributesBean);
            purchaseOrderBean.setPurchase_items_attributes(purchaseItemsAttributes);
            // Renewals also set promotion_kind to "renew" on the outer bean.
            if (communityInfoBean.isRenew()) {
                putOrdersBean.setPromotion_kind("renew");
            }
        }
        putOrdersBean.setPurchase_order(purchaseOrderBean);
        // Delegates to postSubmitOrder, which does the serialization and catches errors.
        GetDataUtils.postSubmitOrder(baseActivity, putOrdersBean, url, netTag);
    }


    public static void getCommunityHotTagsData(BaseActivity baseActivity, int container_id) {
        String[] keyArr = null;
        String[] valueArr = null;
        // A container_id above zero adds a container_id filter. Zero or a negative value omits it
        // and sends only context_eq=content_tags and entry=hot.
        if (container_id > 0) {
            keyArr = new String[]{HttpConfig.ACCSEETOKEN, "q[context_eq]", "entry", "container_id"};
            valueArr = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "content_tags", "hot", String.valueOf(container_id)};
        } else {
            keyArr = new String[]{HttpConfig.ACCSEETOKEN, "q[context_eq]", "entry"};
            valueArr = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), "content_tags", "hot"};
        }
        baseActivity.getLoad(HttpConfig.URL_CONTAINERS_TAGS, keyArr, valueArr, NET_DATA_COMMUNITY_HOT_TAGS, true);
    }

    public static void getCommunityHotSearchData(BaseActivity baseActivity) {
        String[] keyArr = {HttpConfig.ACCSEETOKEN};
        String[] valueArr = {MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        // Loads hot search terms from URL_SEARCH + "/hot", with true for the isDialog flag.
        baseActivity.getLoad(HttpConfig.URL_SEARCH + "/hot", keyArr, valueArr, NET_DATA_COMMUNITY_HOT_SEARCH, true);
    }

    public static void getHomeCurrent(BaseActivity baseActivity, String kind, int netTag) {
        String[] keys = null;
        String[] values = null;
        // kind is sent only when it is non-empty; otherwise only the token goes out.
        if (TextUtils.isEmpty(kind)) {
            keys = new String[]{HttpConfig.ACCSEETOKEN};
            values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        } else {
            keys = new String[]{HttpConfig.ACCSEETOKEN, "kind"};
            values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), kind};
        }
        baseActivity.getLoad(HttpConfig.URL_ACCESS_COVERS_CURRENT, keys, values, netTag, false);
    }

    /**
     * key and values pass through unchanged, so the token is present only if the caller includes
     * it, and both arrays must be in matching order.
     */
    public static void getNeedsData(BaseFragment baseFragment, String[] key, String[] values, int netTag, boolean isDialog) {
        baseFragment.getLoad(HttpConfig.URL_MEMBER_NEED, key, values, netTag, isDialog);
    }

    /**
     * Sends a PUT with the token to URL_JOBS_CONDIDATES + needId + URL_JOBS_INCREASE_SHARES_COUNT
     * under NET_DATA_JOBS_INCREASE_SHARES_COUNT.
     */
    public static void updataNeed(BaseActivity baseActivity, String needId, boolean isDialog) {
        Map<String, String> params = new HashMap<>();
        params.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        baseActivity.postLoad(HttpConfig.URL_JOBS_CONDIDATES + needId + HttpConfig.URL_JOBS_INCREASE_SHARES_COUNT, params, null, NET_DATA_JOBS_INCREASE_SHARES_COUNT, false, HttpManage.PUT);
    }
}
