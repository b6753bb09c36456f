/*
 * Turns a tap reported by a web page into a native action. The JSON string becomes an open-page
 * bean, whose params title and content, when non-empty, overwrite the share title and subtitle on
 * the clicked WebBean. A non-empty global link is opened as a deep link; otherwise the bean's type
 * is matched against webClickType. A match opens a profile, film, web view, live, user list, claim
 * or add-link screen, removes the item from the hosting web page activity, or scrolls the hosting
 * fragment.
 */
package com.belrira.ppb.util.morning;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.activity.morning.live.LiveActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.webview.WebViewFragment;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.bean.morning.ActivitesDetailedOpenPageBean;
import com.belrira.ppb.util.WebViewUtils;

public class ActivitiesUtils {

    /**
     * openAppPage reads these entries by index, so reordering or inserting entries changes which
     * action each type triggers. Entries 4 and 5 both lead to the live screen.
     */
    public static String[] webClickType = {"profile", "film", "webView", "back&delActivity", "live", "playback", "scroll", "followers", "readed", "liked", "product_claim", "add_db_product"};


    public static void openAppPage(BaseFragment mActivity, String openPage,WebBean clickBean) {

        ActivitesDetailedOpenPageBean bean = JSON.parseObject(openPage, ActivitesDetailedOpenPageBean.class);
        // clickBean must be non-null whenever params are present, since it is written to here.
        if(bean!=null && bean.getParams()!=null){
            if (!TextUtils.isEmpty(bean.getParams().getTitle())) {
                clickBean.setShareTitle(bean.getParams().getTitle());
            }
            if (!TextUtils.isEmpty(bean.getParams().getContent())) {
                clickBean.setShareSubTitle(bean.getParams().getContent());
            }
        }
        if (bean != null) {
            // A global link takes precedence: when present, the type is not examined at all.
            if (!TextUtils.isEmpty(bean.getGlobal_link())) {
                if(mActivity!=null){
                    // The fragment's host activity is cast to BaseActivity for the deep-link
                    // router.
                    OpenPageUtils.openPage((BaseActivity) mActivity.getActivity(), bean.getGlobal_link(), OpenPageUtils.FromType.DEEP_LINK);
                }
            } else {
                // The checks are separate ifs rather than else-if, but a type equals at most one
                // string, so at most one branch runs. getType() must be non-null here, and
                // branches that use mActivity.getContext() need a non-null mActivity.
                if (bean.getType().equals(webClickType[0])) {
                    Bundle bundle = new Bundle();
                    // Each detail screen receives the bean id under its own class name as the
                    // bundle key.
                    bundle.putString(UserInfoActivity.class.getName(),bean.getId());
                    OpenActivityUtils.openAct(mActivity.getContext(), UserInfoActivity.class,bundle);
                }if (bean.getType().equals(webClickType[1])) {
                    Bundle bundle = new Bundle();
                    bundle.putString(FilmDetailsActivity.class.getName(),bean.getId());
                    OpenActivityUtils.openAct(mActivity.getContext(), FilmDetailsActivity.class,bundle);
                }if (bean.getType().equals(webClickType[2])) {
                    WebBean webViewBean = new WebBean(bean.getUrl());
                    if(mActivity!=null){
                        WebViewUtils.openCineWebView(mActivity.getActivity(), webViewBean);
                    }
                }if (bean.getType().equals(webClickType[3])) {
                    // Deletion only happens when the fragment sits inside WebViewPubActivity; in
                    // any other host, this type does nothing.
                    if(mActivity!=null && mActivity.getActivity() instanceof WebViewPubActivity){
                        ((WebViewPubActivity)mActivity.getActivity()).delActivitiesIten(clickBean);
                    }
                }
                if (bean.getType().equals(webClickType[4]) || bean.getType().equals(webClickType[5])) {
                    Bundle bundle = new Bundle();
                    // Live and playback receive the whole bean, serialized under the LiveActivity
                    // class name.
                    bundle.putSerializable(LiveActivity.class.getName(),bean);
                    OpenActivityUtils.openAct(mActivity.getContext(), LiveActivity.class,bundle);

                }if (bean.getType().equals(webClickType[6])) {
                   ((WebViewFragment)mActivity).onScroll(true);
                }if (bean.getType().equals(webClickType[7])) {
                    // The three user-list branches differ only in the type constant: followers
                    // maps to TYPE_USERLIST_ZAN, readed to TYPE_USERLIST_LOOKED, and liked to
                    // TYPE_USERLIST_SAVE.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OPENPAGE_KEY",bean);
                    bundle.putInt(UserListActivity.TYPE_KEY,UserListActivity.TYPE_USERLIST_ZAN);
                    OpenActivityUtils.openAct(mActivity.getContext(), UserListActivity.class,bundle);
                }if (bean.getType().equals(webClickType[8])) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OPENPAGE_KEY",bean);
                    bundle.putInt(UserListActivity.TYPE_KEY,UserListActivity.TYPE_USERLIST_LOOKED);
                    OpenActivityUtils.openAct(mActivity.getContext(), UserListActivity.class,bundle);
                }
                if (bean.getType().equals(webClickType[9])) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("OPENPAGE_KEY",bean);
                    bundle.putInt(UserListActivity.TYPE_KEY,UserListActivity.TYPE_USERLIST_SAVE);
                    OpenActivityUtils.openAct(mActivity.getContext(), UserListActivity.class,bundle);
                }
                if (bean.getType().equals(webClickType[10])) {
                    Bundle bundle = new Bundle();
                    // Product claim ignores the bean and passes the logged-in member instead.
                    bundle.putSerializable(FilmclaimedActivity.class.getName(), MyApplication.appConfigBean().getLoginBean().getMember());
                    OpenActivityUtils.openAct(mActivity.getContext(), FilmclaimedActivity.class,bundle);
                }if (bean.getType().equals(webClickType[11])) {
                    // Opened with no bundle.
                    OpenActivityUtils.openAct(mActivity.getContext(), AddLinkFilmActivity.class);
                }

            }

        }
    }
}
