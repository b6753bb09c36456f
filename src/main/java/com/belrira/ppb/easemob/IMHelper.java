/*
 * A lazily made singleton keeps the member being logged in and a retry counter. The loginIM that
 * takes a callback is the core path: it clears pending retries, starts the IM login and, on
 * failure, posts a delayed retry on a main thread handler while the same member object is still
 * current. The screen overload adds a connection listener and routes results to the shared
 * emCallBack. logoutIM clears the current member so no retry follows.
 */
package com.belrira.ppb.easemob;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrira.ppb.activity.message.easeim.utils.IMUtils;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.util.CineLog;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;

/**
 * Logs the member in and out of the IM. The IM user is IMUtils.getImUserId(member) and the
 * password the member's auth token (its uuid when there is none). A failed login is tried again a
 * few times after IMConfig.RELOGIN_DELAY_MS.
 */
public class IMHelper {
    /** Whether the IM is logged in and connected; cleared when the connection drops. */
    public static boolean isCatenation;
    /**
     * With 3, a member gets one first try and at most three retries, four logins in all; each
     * retry is posted IMConfig.RELOGIN_DELAY_MS after the failure before it.
     */
    private static final int MAX_RETRIES = 3;
    /**
     * Made on the first getInstance call; the synchronized getter stops two threads from each
     * making one.
     */
    private static IMHelper instance;

    /**
     * Bound to the main looper, so retries run on the main thread; each removal call clears
     * everything this handler holds.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The member object the current login is for; compared by reference, and null after logoutIM.
     */
    private MemberBean loginMember;
    /**
     * Failures retried so far; reset on success and when a different member object logs in, kept
     * across retries of the same one.
     */
    private int retries;

    /** The callback of logins started by the app itself: records the state and retries on error. */
    public EMCallBack emCallBack = new EMCallBack() {
        @Override
        public void onSuccess() {
            // Only logs; it neither changes isCatenation nor schedules anything.
            CineLog.e("登录环信成功");
        }

        @Override
        public void onError(int code, String error) {
            CineLog.e("登录环信失败 " + code + " " + error);
        }

        @Override
        public void onProgress(int progress, String status) {
        }
    };

    private IMHelper() {
    }

    public static synchronized IMHelper getInstance() {
        if (instance == null) {
            instance = new IMHelper();
        }
        return instance;
    }

    /** Gives the chat UI kit the application context (for notifications). */
    public void init(Context context) {
        EaseUI.getInstance().init(context);
    }

    /**
     * Logs the member in; the callback hears the result. A null member is an error.
     */
    public void loginIM(final MemberBean memberBean, final EMCallBack callBack) {
        // Drops any queued retry, so at most one delayed retry is pending, even when a caller logs
        // in again by hand.
        handler.removeCallbacksAndMessages(null);
        if (memberBean == null) {
            isCatenation = false;
            // callBack must not be null, since every path calls it.
            callBack.onError(EMError.INVALID_USER_NAME, "no member");
            return;
        }
        // Reference check: another MemberBean object for the same member still resets the count,
        // while a retry passes the same object, so the count carries over.
        if (loginMember != memberBean) {
            retries = 0;
        }
        loginMember = memberBean;
        // Example: auth token null or empty and uuid u1 gives password u1; otherwise the token is
        // used.
        String password = TextUtils.isEmpty(memberBean.getAuth_token()) ? memberBean.getUuid() : memberBean.getAuth_token();
        EMClient.getInstance().login(IMUtils.getImUserId(memberBean), password, new EMCallBack() {
            @Override
            public void onSuccess() {
                isCatenation = true;
                retries = 0;
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                isCatenation = false;
                callBack.onError(code, error);
                // Retries only while this member object is still current, so logout or a login for
                // another member ends the chain; the caller hears every failure, retried or not.
                if (loginMember == memberBean && retries < MAX_RETRIES) {
                    retries++;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again when the delay ends, since logoutIM or another login
                            // may have replaced loginMember meanwhile.
                            if (loginMember == memberBean) {
                                loginIM(memberBean, callBack);
                            }
                        }
                    }, IMConfig.RELOGIN_DELAY_MS);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
                callBack.onProgress(progress, status);
            }
        });
    }

    /**
     * Logs the member in from a screen; the listener hears the connection state from then on.
     */
    public void loginIM(MemberBean memberBean, Activity activity, EMConnectionListener connectionListener) {
        init(activity);
        if (connectionListener != null) {
            EMClient.getInstance().addConnectionListener(connectionListener);
        }
        // This overload takes no result callback, so the login result reaches only emCallBack.
        loginIM(memberBean, emCallBack);
    }

    /** Logs out of the IM; pending login retries are dropped. */
    public void logoutIM(final EMCallBack callBack) {
        handler.removeCallbacksAndMessages(null);
        // Cleared before the logout starts, so a login failure arriving now schedules no retry.
        loginMember = null;
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                // isCatenation is cleared only on success; after a failed logout it keeps its old
                // value.
                isCatenation = false;
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String error) {
                callBack.onError(code, error);
            }

            @Override
            public void onProgress(int progress, String status) {
                callBack.onProgress(progress, status);
            }
        });
    }

    /** Drops pending login retries (when the main screen goes away). */
    public void removeCallbacksAndMsg() {
        handler.removeCallbacksAndMessages(null);
    }
}
