/*
 * Turns a link string into navigation, either opening an in-app screen or loading an address in
 * the app's web view. openPage first rewrites the custom scheme to https. It then reads query
 * parameters according to FromType. Deep links carry page, id, bool and json. Old links carry
 * type, id, url and at_type, and their type is mapped onto the same page names. Both paths meet in
 * the six-argument goAct. That method returns early when the id is not numeric, uses the web view
 * when no page is given, and otherwise switches on the page name to build a Bundle keyed by the
 * target activity's class name.
 */
package com.belrira.ppb.util.morning;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.community.aboutuser.CommunityUserActivity;
import com.belrira.ppb.activity.community.download.DownLoadLibActivity;
import com.belrira.ppb.activity.community.pay.SubmitOrderActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.login.LoginDecodeActivity;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.activity.order.MyOrderActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.PublicArticleBean;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.WebUrlDeepLinkBean;
import com.belrira.ppb.bean.community.AssistantBean;
import com.belrira.ppb.bean.community.CommunityInfoBean;
import com.belrira.ppb.bean.community.CommunityItemsBean;
import com.belrira.ppb.bean.community.ItemsBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.Base64Utils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.UserUtils;
import com.belrira.ppb.util.WebViewUtils;
import com.belrira.ppb.view.widget.dialog.DialogUtils;

public class OpenPageUtils {
    /**
     * Bundle key under which the raw "bool" query value is handed to UserInfoActivity in the
     * profiles case; the value may be null.
     */
    public static final String KEY_BOOL = "KEY_BOOL";

    /**
     * Picks which query-parameter scheme openPage reads; a null value matches neither branch, so
     * openPage then does nothing.
     */
    public enum FromType {
        OLD_LINK, DEEP_LINK
    }

    public static void openPage(BaseActivity mContext, String url, FromType fromType) {
        if (TextUtils.isEmpty(url)) return;
        if (url.contains("cinehello://"))
            url = url.replace("cinehello://", "https://");
        if (fromType == FromType.DEEP_LINK) {
            Uri uri = Uri.parse(url);
            String page = uri.getQueryParameter("page");
            String id = uri.getQueryParameter("id");
            String bool = uri.getQueryParameter("bool");
            String data = uri.getQueryParameter("json");
            // goAct receives the whole link as its url argument, so cases such as
            // webview_external, call_service and qrcode_sign_in can read further parameters from
            // it.
            if (!TextUtils.isEmpty(page)) {
                goAct(mContext, page, id, url, bool, data);
            } else {
                WebViewUtils.openCineWebView(mContext, new WebBean(url));
            }
        }
        if (fromType == FromType.OLD_LINK) {
            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            String id = uri.getQueryParameter("id");
            String mUrl = uri.getQueryParameter("url");
            String at_type = uri.getQueryParameter("at_type");
            // An absent at_type becomes "" so the equals checks in the publicationInfo case cannot
            // throw on null.
            if (at_type == null) at_type = "";


            if (!TextUtils.isEmpty(type)) {
                // Maps old type names onto goAct page names; for example type=publicationInfo with
                // at_type=lease becomes ppb_lease. An at_type outside job, need, lease and film
                // leaves "publicationInfo", which reaches goAct's default case, as does any
                // unlisted type.
                switch (type) {
                    case "profile":
                        type = "profiles";
                        break;
                    case "publicationInfo":
                        if (at_type.equals("job")) {
                            type = "ppb_job";
                        }
                        if (at_type.equals("need")) {
                            type = "ppb_need";
                        }
                        if (at_type.equals("lease")) {
                            type = "ppb_lease";
                        }
                        if (at_type.equals("film")) {
                            type = "films";
                        }
                        break;
                    case "dynamicInfo":
                        type = "activities";
                        break;
                    default:
                        break;
                }
                // Here the url argument is the nested "url" query parameter, not the link itself,
                // so goAct's fallbacks open that nested address; bool and data are passed as null.
                goAct(mContext, type, id, mUrl, null, null);
            } else {
                WebViewUtils.openCineWebView(mContext, new WebBean(uri.getPath()));
            }
        }
    }

    /**
     * Reads page, id and bool from the link and passes the full link on as url; the communities
     * case reads close_window from that url itself.
     */
    public static void goAct(BaseActivity mContext, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            String page = uri.getQueryParameter("page");
            String id = uri.getQueryParameter("id");
            String bool = uri.getQueryParameter("bool");
            uri.getQueryParameter("close_window");
            goAct(mContext, page, id, url, bool, null);
        }
    }

    /**
     * Precondition for the switch below: id is empty or passes AppUtils.isInteger, which the
     * Integer.valueOf calls in the numeric cases rely on. A page name with no matching case falls
     * through to the web view.
     */
    public static void goAct(BaseActivity mContext, String page, String id, String url, String bool, String data) {
        if (!TextUtils.isEmpty(id)) {
            if (!AppUtils.isInteger(id)) {
                CineLog.e("id不是数字");
                return;
            }
        }
        // Without a page name, the url is opened in the web view when present; when both are
        // empty, nothing happens.
        if (TextUtils.isEmpty(page)) {
            if (!TextUtils.isEmpty(url))
                WebViewUtils.openCineWebView(mContext, new WebBean(url));
            return;
        }
        Bundle mBundle;
        switch (page) {
            case "communities":
                //跳转社群界面
                if (TextUtils.isEmpty(id)) break;
                mBundle = new Bundle();
                CommunityItemsBean communityItemsBean = new CommunityItemsBean();
                communityItemsBean.setSid(Integer.valueOf(id));
                mBundle.putSerializable(CommunityUserActivity.class.getName(), communityItemsBean);
                mContext.openActivity(CommunityUserActivity.class, mBundle);
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String close_window = uri.getQueryParameter("close_window");
                    // close_window=1 finishes the calling activity after the community screen is
                    // started, so going back does not return to it.
                    if (!TextUtils.isEmpty(close_window) && close_window.equals("1")) {
                        mContext.finish();
                    }
                }
                break;
            // Unlike "lives", this passes id as a string inside a bean with empty params. id may
            // be null here because this case has no emptiness check.
            case "live":
                ActivitesDetailedOpenPageBean activitesDetailedOpenPageBean = new ActivitesDetailedOpenPageBean();
                activitesDetailedOpenPageBean.setId(id);
                activitesDetailedOpenPageBean.setParams(new ActivitesDetailedOpenPageBean.ParamsBean());
                mBundle = new Bundle();
                mBundle.putSerializable(LiveActivity.class.getName(), activitesDetailedOpenPageBean);
                mContext.openActivity(LiveActivity.class, mBundle);
                break;
            // Uses the same LiveActivity key as "live", but with an int value plus the
            // COMMUNITY_LIVE_KEY flag set to true.
            case "lives":
                if (TextUtils.isEmpty(id)) break;
                mBundle = new Bundle();
                mBundle.putInt(LiveActivity.class.getName(), Integer.valueOf(id));
                mBundle.putBoolean("COMMUNITY_LIVE_KEY", true);
                mContext.openActivity(LiveActivity.class, mBundle);
                break;
            case "boards":
                if (TextUtils.isEmpty(id)) break;
                mBundle = new Bundle();
                PublicBoardsBean.BoardsBean boardsBean = new PublicBoardsBean.BoardsBean();
                boardsBean.setId(Integer.valueOf(id));
                mBundle.putSerializable(BoardDetailedActivity.class.getName(), boardsBean);
                mContext.openActivity(BoardDetailedActivity.class, mBundle);
                break;
            case "films":
            // Both spellings open film details with id as a string, possibly null.
            case "film":
                mBundle = new Bundle();
                mBundle.putString(FilmDetailsActivity.class.getName(), id);
                mContext.openActivity(FilmDetailsActivity.class, mBundle);
                break;

            // Reads the nested target url and counters from the link. Missing or non-numeric
            // counters become 0 through parseIntOrZero. is_liked is true for any nonzero number,
            // e.g. "2" gives true and "abc" gives false, and it is stored through setIs_followed.
            case "webview_external":
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    WebBean webBean = new WebBean(uri.getQueryParameter("url"));
                    PublicArticleBean.ActivitiesBean activitiesBean = new PublicArticleBean.ActivitiesBean();
                    activitiesBean.setId(parseIntOrZero(uri.getQueryParameter("post_id")));
                    activitiesBean.setShares_count(parseIntOrZero(uri.getQueryParameter("share_num")));
                    activitiesBean.setReplies_count(parseIntOrZero(uri.getQueryParameter("comment_num")));
                    activitiesBean.setMarks_count(parseIntOrZero(uri.getQueryParameter("like_num")));
                    boolean is_liked = parseIntOrZero(uri.getQueryParameter("is_liked")) == 0 ? false : true;
                    activitiesBean.setIs_followed(is_liked);
                    webBean.setActivitiesBean(activitiesBean);
                    WebViewUtils.openCineWebView(mContext, webBean);
                }

                break;
            case "real_name_cert":
                //认证界面
                mContext.openActivity(UserAuthActivity.class);

                break;

            case "webview":
                // the "data" parameter holds Base64-encoded JSON with the target link
                String jsonStr = Base64Utils.decodeToString(Uri.parse(url).getQueryParameter("data"));
                if (!TextUtils.isEmpty(jsonStr)) {
                    // fastjson maps the decoded JSON onto WebUrlDeepLinkBean, and its link_target
                    // is opened in the web view; an empty decode result opens nothing.
                    WebUrlDeepLinkBean webUrlDeepLinkBean = JSON.parseObject(jsonStr, WebUrlDeepLinkBean.class);
                    WebViewUtils.openCineWebView(mContext, new WebBean(webUrlDeepLinkBean.getLink_target()));
                }
                break;

            case "asc_home":
                mContext.openActivity(AscActivity.class);
                break;

            case "videos":
                // Builds the same address as the articles case: base plus articles path plus id.
                // For id "42" that is URL_CINEHELLO_107CINE + URL_ARTICLES + "42"; an empty id
                // leaves just the prefix.
                WebViewUtils.openCineWebView(mContext, new WebBean(HttpConfig.URL_CINEHELLO_107CINE+HttpConfig.URL_ARTICLES + id));
                break;

            case "works":
                // Works pages are URL_CINEHELLO_WORKS followed directly by the id.
                WebViewUtils.openCineWebView(mContext, new WebBean(HttpConfig.URL_CINEHELLO_WORKS + id));
                break;

            case "articles":
                WebViewUtils.openCineWebView(mContext, new WebBean(HttpConfig.URL_CINEHELLO_107CINE+HttpConfig.URL_ARTICLES + id));
                break;

            // Old "profile" links arrive here after mapping, always with bool null.
            case "profiles":
                mBundle = new Bundle();
                mBundle.putString(UserInfoActivity.class.getName(), id);
                mBundle.putString(KEY_BOOL, bool);
                mContext.openActivity(UserInfoActivity.class, mBundle);
                break;

            // Shows the add-assistant dialog instead of opening an activity; name and qrcode_url
            // may be null if absent from the link.
            case "call_service":
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String nick_name = uri.getQueryParameter("name");
                    String qrcode_url = uri.getQueryParameter("qrcode_url");
                    DialogUtils dialogUtils = new DialogUtils();
                    AssistantBean assistantBean=new AssistantBean();
                    assistantBean.setName(nick_name);
                    assistantBean.setQrcode_url(qrcode_url);
                    dialogUtils.showCommunityAddWchatDialog(mContext, assistantBean, null, false);
                }
                break;

            // Opens the login-decode screen only when a token is present.
            case "qrcode_sign_in":
                if (!TextUtils.isEmpty(url)) {
                    Uri uri = Uri.parse(url);
                    String token = uri.getQueryParameter("token");
                    if (!TextUtils.isEmpty(token)) {
                        Bundle bundle = new Bundle();
                        bundle.putString(LoginDecodeActivity.class.getName(), token);
                        OpenActivityUtils.openAct(mContext, LoginDecodeActivity.class, bundle);
                        // The transition override follows the start call so it applies to that
                        // activity: it enters bottom-to-up with no exit animation.
                        mContext.overridePendingTransition(R.anim.activity_open_bottom_to_up, 0);
                    }
                }
                break;

            // requestUrl, type and intentDataBean are declared in this case and reused by later
            // cases, since all switch cases share one scope. Example: id "7" gives URL_API + "/" +
            // UserUtils.jobs + "/7".
            case "ppb_job":
                if (TextUtils.isEmpty(id)) break;
                String requestUrl = HttpConfig.URL_API + "/" + UserUtils.jobs + "/" + id;
                String type = UserUtils.jobs;
                // Reads the member from the login bean held in the app config, so this case
                // expects that bean to be present.
                IntentDataBean intentDataBean = new IntentDataBean(Integer.valueOf(id).intValue(), type, requestUrl, mContext.getString(R.string.needs_detailed_title), MyApplication.appConfigBean().getLoginBean().getMember());
                mBundle = new Bundle();
                mBundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                mContext.openActivity(NeedsDetailedActivity.class, mBundle);
                break;

            case "ppb_need":
                if (TextUtils.isEmpty(id)) break;
                // Needs use the needs path segment but UserUtils.Need as the type, with the same
                // title resource as jobs.
                requestUrl = HttpConfig.URL_API + "/" + UserUtils.needs + "/" + id;
                type = UserUtils.Need;
                intentDataBean = new IntentDataBean(Integer.valueOf(id).intValue(), type, requestUrl, mContext.getString(R.string.needs_detailed_title), MyApplication.appConfigBean().getLoginBean().getMember());
                mBundle = new Bundle();
                mBundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                mContext.openActivity(NeedsDetailedActivity.class, mBundle);
                break;

            case "ppb_lease":
                if (TextUtils.isEmpty(id)) break;
                // The lease path segment comes from UserUtils.getUserType("lease"), and the title
                // uses the leases string.
                requestUrl = HttpConfig.URL_API + "/" + UserUtils.getUserType("Lease".toLowerCase()) + "/" + id;
                type = UserUtils.Leases;
                intentDataBean = new IntentDataBean(Integer.valueOf(id).intValue(), type, requestUrl, mContext.getString(R.string.needs_detailed_leases), MyApplication.appConfigBean().getLoginBean().getMember());
                mBundle = new Bundle();
                mBundle.putSerializable(NeedsDetailedActivity.class.getName(), intentDataBean);
                mContext.openActivity(NeedsDetailedActivity.class, mBundle);
                break;

            case "ppb_publication":
                mContext.openActivity(MyNeedsActivity.class);
                break;

            case "resource_download":
                if (TextUtils.isEmpty(id)) break;
                mBundle = new Bundle();
                ItemsBean itemsBean = new ItemsBean();
                itemsBean.setSid(Integer.valueOf(id));
                mBundle.putSerializable(DownLoadLibActivity.class.getName(), itemsBean);
                mContext.openActivity(DownLoadLibActivity.class, mBundle);
                break;

            case "message":
                // Opens a chat identified by the numeric id; empty ids are ignored.
                if (TextUtils.isEmpty(id)) break;
                AppUtils.openChatActivity(mContext, Integer.valueOf(id), null, null);
                break;

            case "member.list.shared":
                // Opens MainActivity with the value 1 stored under MainActivity's class-name key.
                int mPage = 1;
                mBundle = new Bundle();
                mBundle.putInt(MainActivity.class.getName(), mPage);
                mContext.openActivity(MainActivity.class, mBundle);
                break;

            case "packages":
                String api_package = HttpConfig.URL_HOST_PACKAGES;
                // The package detail address is URL_HOST_PACKAGES followed directly by id, which
                // may be empty.
                String url_detailed = api_package + id;
                WebViewUtils.openCineWebView(mContext, new WebBean(url_detailed));
                break;

            // The bean is stored under CommunityUserActivity's class-name key although
            // SubmitOrderActivity is opened, so the order screen must read that key. Both sid and
            // id are set to the same number, and the web-view flag is set to true.
            case "gen_community_order":
                if (TextUtils.isEmpty(id)) break;
                mBundle = new Bundle();
                CommunityInfoBean communityInfoBean = new CommunityInfoBean();
                communityInfoBean.setSid(Integer.valueOf(id));
                communityInfoBean.setId(Integer.valueOf(id));
                communityInfoBean.setWebView(true);
                mBundle.putSerializable(CommunityUserActivity.class.getName(), communityInfoBean);
                mContext.openActivity(SubmitOrderActivity.class, mBundle);
                break;

            case "activities":
                // Old "dynamicInfo" links arrive here; the detail address is
                // URL_MORNING_ACTIVITIES_DETAILED plus id.
                requestUrl = HttpConfig.URL_MORNING_ACTIVITIES_DETAILED + id;
                WebViewUtils.openCineWebView(mContext, new WebBean(requestUrl));

                break;
            case "work_claim":
                mBundle = new Bundle();
                // Passes the logged-in member, read from the app config as in the ppb cases.
                mBundle.putSerializable(FilmclaimedActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember());
                mContext.openActivity(FilmclaimedActivity.class, mBundle);
                break;
            case "add_db_work":
                mContext.openActivity(AddLinkFilmActivity.class);
                break;

            //我的订单
            case "ppb_order":
                mContext.openActivity(MyOrderActivity.class);
                break;
            default:
                // Opens url unchanged: the full deep link, or the nested url from an old link,
                // which may be null.
                WebViewUtils.openCineWebView(mContext, new WebBean(url));
                break;
        }
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for malformed or
     * out-of-range text, so null, "", "abc" and "99999999999" all give 0, while "12" gives 12.
     */
    private static int parseIntOrZero(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
