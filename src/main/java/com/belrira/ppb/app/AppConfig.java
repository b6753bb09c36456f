/*
 * Holds the token and the member lazily: each getter looks in memory first, and when nothing is
 * held it parses the JSON stored in the preferences with fastjson and caches the result. The
 * getters never return null and hand out empty beans instead, so callers can read fields without
 * checks. Only the two-argument setAccessTokenBean writes to the preferences; the member JSON is
 * written elsewhere.
 */
package com.belrira.ppb.app;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.CineSpUtils;

/**
 * The app's session: the access token, the logged-in member and the login flag, kept in memory
 * and backed by the shared preferences so a later launch can restore them.
 */
public class AppConfig {

    /** Preference key of the access token JSON. */
    public static final String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    /** Preference key of the member JSON, written by the login screens. */
    public static final String KEY_LOGIN = "KEY_LOGIN";
    /** Preference key of the share-menu choice. */
    public static final String KEY_SHARE_LINK = "KEY_SHARE_LINK";

    private final Context context;

    private AccessTokenBean accessTokenBean;

    private LoginBean loginBean;

    private boolean login;

    /**
     * True when articles and videos are shared with the article menu (poster and link), false for
     * the link-only menu. Read from the preferences; the article menu is the default.
     */
    public boolean isShareLink;

    public AppConfig(Context context) {
        // Prefers the application context, so keeping this config in a static field does not hold
        // on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Read as a Boolean, with true when nothing has been stored.
        this.isShareLink = (Boolean) CineSpUtils.getData(this.context, KEY_SHARE_LINK, true);
    }

    /**
     * The token in use. Before the first token arrives the stored one is restored; without any, an
     * empty bean is returned so requests go out without a token.
     */
    public AccessTokenBean getAccessTokenBean() {
        if (accessTokenBean == null) {
            String json = CineSpUtils.getData(context, KEY_ACCESS_TOKEN, "");
            if (!TextUtils.isEmpty(json)) {
                // Parsed once; later calls return this cached bean until a setter replaces it.
                accessTokenBean = JSON.parseObject(json, AccessTokenBean.class);
            }
        }
        // The empty bean is new on every call and is never cached, so the next call looks in the
        // preferences again.
        return accessTokenBean != null ? accessTokenBean : new AccessTokenBean();
    }

    public void setAccessTokenBean(AccessTokenBean accessTokenBean) {
        this.accessTokenBean = accessTokenBean;
    }

    /**
     * Keeps the token and stores its response JSON for later launches.
     */
    public void setAccessTokenBean(AccessTokenBean accessTokenBean, String json) {
        // A null or empty json only updates memory and leaves the stored token as it was.
        this.accessTokenBean = accessTokenBean;
        if (!TextUtils.isEmpty(json)) {
            CineSpUtils.putData(context, KEY_ACCESS_TOKEN, json);
        }
    }

    /**
     * The logged-in member. When none is held the stored member is restored; a guest gets a login
     * bean with an empty member.
     */
    public LoginBean getLoginBean() {
        // contains is checked first, so a guest with no stored member skips the read.
        if (loginBean == null && CineSpUtils.contains(context, KEY_LOGIN)) {
            String json = CineSpUtils.getData(context, KEY_LOGIN, "");
            if (!TextUtils.isEmpty(json)) {
                MemberBean memberBean = JSON.parseObject(json, MemberBean.class);
                if (memberBean != null) {
                    loginBean = new LoginBean();
                    loginBean.setMember(memberBean);
                    // Restoring a stored member is what marks a fresh launch as logged in; isLogin
                    // stays false until getLoginBean or setLogin runs.
                    login = true;
                }
            }
        }
        if (loginBean == null) {
            // A new guest bean on each call; setting fields on it changes nothing held here.
            LoginBean guest = new LoginBean();
            guest.setMember(new MemberBean());
            return guest;
        }
        // A held bean without a member gets an empty one, so getMember() is never null for
        // callers.
        if (loginBean.getMember() == null) {
            loginBean.setMember(new MemberBean());
        }
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        // Leaves the login flag as it is; setLogin changes it separately.
        this.loginBean = loginBean;
    }

    public boolean isLogin() {
        return login;
    }

    /**
     * Logging out also drops the held member, so the next getLoginBean is a guest's.
     */
    public void setLogin(boolean login) {
        this.login = login;
        if (!login) {
            // Only memory is cleared. While KEY_LOGIN is still stored, the next getLoginBean
            // restores that member and sets login back to true.
            loginBean = null;
        }
    }
}
