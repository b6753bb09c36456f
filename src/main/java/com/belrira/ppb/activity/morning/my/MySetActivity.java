/*
 * Settings screen for the signed-in member: it shows the app version and upgrade marker, the size
 * of the photo cache, the WeChat binding state, the bound phone number and the push settings
 * summary, and it handles logout and account cancellation. Each request is sent with an integer
 * tag, and its response comes back through succeed or error, where the tag picks the branch.
 * WeChat binding is a chain: wxLogin, then the WxBaseResp event, then the access token, then the
 * user info, then getWechatSignin, and finally either a BindWxSuccressEvent or a 422 error that
 * opens the bind screen. Cache measuring and clearing run as posted runnables that report back to
 * the handler field through message codes 0 to 3.
 */
package com.belrira.ppb.activity.morning.my;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.BindPhoneNumberActivity;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.activity.morning.set.MessagPushSetActivity;
import com.belrira.ppb.activity.set.RefreshPasswordActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.BindNumBean;
import com.belrira.ppb.bean.LogoutBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.bean.UserInfoMemberBean;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxBaseResp;
import com.belrira.ppb.bean.WxLoginBean;
import com.belrira.ppb.bean.WxLoginErrorBean;
import com.belrira.ppb.bean.WxUserInfoBean;
import com.belrira.ppb.bean.morning.MemberSettingsBean;
import com.belrira.ppb.easemob.IMHelper;
import com.belrira.ppb.enums.JPushInterfaceEnum;
import com.belrira.ppb.event.morning.BindWxSuccressEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSnackbarUtils;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CineUtilsKtKt;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SDCardUtils;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.view.widget.dialog.DialogUtils;
import com.belrira.ppb.wxapi.WXConfig;
import com.belrira.ppb.wxapi.WXHelper;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.tencent.bugly.beta.Beta;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jaygoo.library.m3u8downloader.utils.MUtils;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Settings activity whose fields hold state from earlier steps, such as the loaded member, the
 * WeChat token and the cache size. Later network callbacks and EventBus events read that state.
 */
public class MySetActivity extends BaseLoginActivity {

    @BindView(R.id.mToolbar)
    ToolbarNorm toolbar;
    @BindView(R.id.layoutLogUp)
    ViewGroup layoutLogUp;

    @BindView(R.id.layoutMessagePush)
    LayoutLeftRightImg layoutMessagePush;
    @BindView(R.id.layoutUpdatae)
    LayoutLeftRightImg layoutUpdatae;
    @BindView(R.id.layoutClear)
    LayoutLeftRightImg layoutClear;
    /**
     * Request tags that route responses in succeed and error.
     */
    private final int NET_LOGOUT = 1001;
    private final int NET_WECHAT_UN = 1002;
    public final int NET_DATA_PUSH = 1003;
    public final int NET_CANCEL_OUT = 2000;
    @BindView(R.id.layoutBindUnWx)
    LayoutLeftRightImg layoutBindUnWx;
    @BindView(R.id.layoutBindPhone)
    LayoutLeftRightImg layoutBindPhone;
    /**
     * Push settings from the NET_DATA_PUSH response. It stays null until the first response
     * arrives, and clicks on the push row are ignored while it is null.
     */
    MemberSettingsBean memberSettingsBean;
    /**
     * Byte size of the photo cache folder. The getSdCache runnable writes it, and the handler
     * reads it to fill the label or to choose between the clear dialog and the empty snackbar.
     */
    long SdCacheSize;
    Handler getSdCaCheSizeHandler = new Handler();
    Handler delSdCaCheSizeHandler = new Handler();
    /**
     * Member loaded by the NET_DATA_USERINFO response. It stays null until then, so the WeChat row
     * click does nothing; NET_WECHAT_UN and BindWxSuccressEvent dereference it without a null
     * check.
     */
    MemberBean memberBean;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_my_set;
    }

    /**
     * Token and user info kept between the async WeChat steps so that getWechatSignin and
     * openBindAct can both use them.
     */
    WxAccessTokenBean wxAccessTokenBean;
    WxUserInfoBean wxUserInfoBean;
    /**
     * Message codes: 3 means the size was measured after a click, 0 means it was measured at init,
     * 1 means the clear succeeded and 2 means it failed. For example, a click that measures 2048
     * bytes gives code 3, so the label is set and the confirm dialog opens.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    // Measured after a click: the dialog opens only for a nonzero size; an empty
                    // folder shows a snackbar instead.
                    if (SdCacheSize > 0) {
                        layoutClear.setRightText(MUtils.formatFileSize(SdCacheSize));
                        showClearDialog();
                    } else {
                        CineSnackbarUtils.showSnackBarShort(layoutClear, R.string.set_tv_cler_buffer_empty);
                    }
                    break;
                case 0:
                    // Silent measurement at init: a zero size leaves the label as laid out.
                    if (SdCacheSize > 0) {
                        layoutClear.setRightText(MUtils.formatFileSize(SdCacheSize));
                    }
                    break;
                case 1:
                    // The label is emptied after a successful clear; the next click measures again
                    // and sets it before any dialog reads it.
                    layoutClear.setRightText("");
                    CineSnackbarUtils.showSnackBarShort(layoutClear, getString(R.string.morning_my_userinfo_my_set_clear_ok));
                    break;
                case 2:
                    CineSnackbarUtils.showSnackBarShort(layoutClear, getString(R.string.morning_my_userinfo_my_set_clear_error));
                    break;
            }
        }
    };

    @Override
    public void init() {
        setToolbar(toolbar, R.string.morning_my_userinfo_my_set_title);
        // getVersionName declares NameNotFoundException; when it is thrown, the row keeps its
        // layout text.
        try {
            String name = getString(R.string.morning_my_userinfo_my_update, AppUtils.getVersionName());
            layoutUpdatae.setLeftText(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // With no upgrade info, the right-side marker is hidden, and a click on the row shows a
        // toast instead of calling Beta.checkUpgrade.
        if (Beta.getUpgradeInfo() == null) {
            layoutUpdatae.getTvRight().setVisibility(View.GONE);
        }
        // These requests are sent only while signed in; their responses come back tagged
        // NET_DATA_USERINFO and NET_DATA_USERINFO_HOMEPAGE.
        if (MyApplication.appConfigBean().isLogin()) {
            GetDataUtils.getUserInfo(this, String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()), false);
            //绑定手机号码
            GetDataUtils.getUserInfoHomePage(this, null);
        }
        // The false flag makes the measurement report code 0, which only fills the label and opens
        // no dialog.
        getSdCache(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from MessagPushSetActivity refetches the settings and
        // recomputes the marker.
        getDataSetPush();
    }

    @Override
    public void succeed(Object o, int tag) {
        switch (tag) {
            case NET_LOGOUT:
                // On success the local login state is cleared, the LogoutBean is broadcast and the
                // screen closes; on failure only a snackbar is shown.
                LogoutBean logoutBean = JSON.parseObject(o.toString(), LogoutBean.class);
                if (logoutBean.isSuccess()) {
                    refreshLogout(logoutBean);
                    EventBus.getDefault().post(logoutBean);
                    finish();
                } else {
                    CineSnackbarUtils.showSnackBarShort(toolbar, R.string.set_tv_error);
                }
                break;
            case GetDataUtils.NET_DATA_USERINFO:
                memberBean = JSON.parseObject(o.toString(), MemberBean.class);
                if (memberBean != null) {
                    refreshView();
                }
                break;
            case NET_WECHAT_UN:
                PubSuccessBean pubSuccessBean = JSON.parseObject(o.toString(), PubSuccessBean.class);
                CineSnackbarUtils.showSnackBarShort(toolbar, pubSuccessBean.getMessage());
                // Marks the member as unbound and relabels the row from the parsed message,
                // whatever that message says.
                memberBean.setIs_wechat_bound(false);
                refreshView();
                break;
            case NET_DATA_PUSH:
                memberSettingsBean = JSON.parseObject(o.toString(), MemberSettingsBean.class);
                if (memberSettingsBean != null) {
                    buildPushUi();
                }
                break;
            // A success that carries a member posts BindWxSuccressEvent, which this activity
            // receives itself in onEvent to mark the binding. A success without a member, or any
            // non-success, shows the already-bound toast.
            case NET_LOGIN_WX_LOGIN:
                WxLoginBean wxLoginBean = JSON.parseObject(o.toString(), WxLoginBean.class);
                if (wxLoginBean != null) {
                    if (wxLoginBean.isSuccess()) {
                        if (wxLoginBean.getMember() != null) {
                            EventBus.getDefault().post(new BindWxSuccressEvent());
                        } else {
                            CineToast.showLong(R.string.morning_my_userinfo_my_bind_wx_is_have_toast);
                        }
                    } else {
                        CineToast.showLong(R.string.morning_my_userinfo_my_bind_wx_is_have_toast);
                    }
                }
                break;
            // Second step of the chain: the user info is requested only when a non-empty access
            // token came back.
            case WXHelper.NET_LOGIN_WX:
                wxAccessTokenBean = JSON.parseObject(o.toString(), WxAccessTokenBean.class);
                if (!TextUtils.isEmpty(wxAccessTokenBean.getAccess_token())) {
                    WXHelper.getWxUserInfo(this, null, wxAccessTokenBean);
                }
                CineLog.e(WXConfig.LOG_TAG_WX, "微信获取AccessToken成功");
                break;
            // Third step: the sign-in request uses both stored WeChat beans, and its result
            // arrives as NET_LOGIN_WX_LOGIN.
            case WXHelper.NET_LOGIN_WX_USERINFO:
                wxUserInfoBean = JSON.parseObject(o.toString(), WxUserInfoBean.class);
                CineLog.e(WXConfig.LOG_TAG_WX, "微信获取userinfo成功" + o.toString());
                getWechatSignin(wxUserInfoBean, wxAccessTokenBean);
                break;
            case GetDataUtils.NET_DATA_USERINFO_HOMEPAGE:
                UserInfoMemberBean userInfoMemberBean = JSON.parseObject(o.toString(), UserInfoMemberBean.class);
                if (userInfoMemberBean != null) {
                    // The phone label is set only for a non-empty mobile, so an account without
                    // one keeps the layout text.
                    if (!TextUtils.isEmpty(userInfoMemberBean.getMember().getMobile())) {
                        layoutBindPhone.setRightText(userInfoMemberBean.getMember().getMobile());
                    }
                }
                break;
            case NET_CANCEL_OUT:
                LogoutBean cancelOutBean = JSON.parseObject(o.toString(), LogoutBean.class);
                // Same teardown as logout, but with the cancellation success message shown first.
                if (cancelOutBean.isSuccess()) {
                    CineSnackbarUtils.showSnackBarShort(toolbar, R.string.set_tv_error_cancel_out_ok);
                    refreshLogout(cancelOutBean);
                    EventBus.getDefault().post(cancelOutBean);
                    finish();
                } else {
                    CineSnackbarUtils.showSnackBarShort(toolbar, R.string.set_tv_error_cancel_out);
                }
                break;
        }
    }

    @Override
    public void error(Object o, int tag) {
        // Only okhttp Response error objects are examined; any other error object is ignored.
        if (o instanceof Response) {
            Response response = ((Response) o);
            switch (tag) {
                case WXHelper.NET_LOGIN_WX:

                    CineLog.e(WXConfig.LOG_TAG_WX, "微信获取AccessToken失败" + response.code());
                    break;
                case WXHelper.NET_LOGIN_WX_USERINFO:
                    CineLog.e(WXConfig.LOG_TAG_WX, "微信获取userinfo失败" + response.code());
                    break;
                case NET_LOGIN_WX_LOGIN:
                    // Only status 422 is handled. The body is read as bytes and parsed into
                    // wxLoginErrorBean. Error codes 403001 and 404001 open the bind screen;
                    // otherwise the details message is shown if present, falling back to the
                    // top-level message.
                    if (response.code() == 422) {
                        try {
                            // Reading bytes() consumes the response body, so it is parsed once
                            // from this copy.
                            byte[] bytes = response.body().bytes();
                            String errorStr = new String(bytes);
                            wxLoginErrorBean = JSON.parseObject(errorStr, WxLoginErrorBean.class);
                            CineLog.e(WXConfig.LOG_TAG_WX, "微信授权后登录返回的error=" + errorStr);
                            if (wxLoginErrorBean.getError_code() == 403001 || wxLoginErrorBean.getError_code() == 404001) {
                                openBindAct();
                            } else if (wxLoginErrorBean.getDetails() != null) {
                                if (!TextUtils.isEmpty(wxLoginErrorBean.getDetails().getMessage())) {
                                    CineToast.showShort(wxLoginErrorBean.getDetails().getMessage());
                                } else {
                                    CineToast.showShort(wxLoginErrorBean.getMessage());
                                }
                            } else {
                                CineToast.showShort(wxLoginErrorBean.getMessage());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    break;
            }
        }
    }

    /**
     * The four beans are passed under class-name keys, and the receiving activity must read the
     * same keys. The member is keyed by MySetActivity's name.
     */
    private void openBindAct() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(MLoginAndBindActivity.class.getName(), wxLoginErrorBean);
        bundle.putSerializable(WxAccessTokenBean.class.getName(), wxAccessTokenBean);
        bundle.putSerializable(WxUserInfoBean.class.getName(), wxUserInfoBean);
        bundle.putSerializable(MySetActivity.class.getName(), memberBean);
        openActivity(MLoginAndBindActivity.class, bundle);
    }


    private void buildPushUi() {

        // Posted to a handler on the current looper, so the visibility change runs after the
        // current callback returns.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The marker shows only when all three switches are off and the blacklist holds as
                // many entries as SET_ARRAY. For example, allow_notify_push true, or one entry
                // fewer in the blacklist, hides it.
                if (memberSettingsBean.isAllow_message_send() || memberSettingsBean.isAllow_notify_push() ||
                        memberSettingsBean.isAllow_wechat_notify() || memberSettingsBean.getNotify_type_black_list().size() != MessagPushSetActivity.SET_ARRAY.length) {
                    layoutMessagePush.getTvRight().setVisibility(View.GONE);
                } else {
                    layoutMessagePush.getTvRight().setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Picks the row's left text from is_wechat_bound; memberBean must already be loaded.
     */
    private void refreshView() {
        if (memberBean.isIs_wechat_bound()) {
            layoutBindUnWx.setLeftText(getString(R.string.set_tv_un_bind_wechat_left));
        } else {
            layoutBindUnWx.setLeftText(getString(R.string.set_tv_un_bind_wechat_left_add_bind));
        }
    }

    @OnClick({R.id.layoutBindUnWx, R.id.layoutClear, R.id.layoutUpdatae, R.id.layoutLogUp, R.id.layoutMessagePush, R.id.layoutAbout, R.id.layoutBindPhone, R.id.layoutEdPsd, R.id.layoutCancelOut})
    public void onClicks(View view) {
        // The whole click handler does nothing while signed out.
        if (MyApplication.appConfigBean().isLogin()) {
            switch (view.getId()) {
                case R.id.layoutBindUnWx:
                    // Ignored until memberBean is loaded. When bound, the unbind dialog opens only
                    // if the signed-in member has a mobile number; when unbound, WeChat
                    // authorization starts and continues in onEvent(WxBaseResp).
                    if (memberBean != null) {
                        if (memberBean.isIs_wechat_bound()) {
                            if (!TextUtils.isEmpty(MyApplication.appConfigBean().getLoginBean().getMember().getMobile())) {
                                showWxBind();
                            } else {
                                CineToast.showLong(R.string.morning_my_userinfo_my_bind_no_mobile);
                            }
                        } else {
                            WXHelper.wxLogin(MySetActivity.this);
                        }
                    }
                    break;
                case R.id.layoutLogUp:
                    if (MyApplication.appConfigBean().isLogin()) {
                        // The IM logout is attempted only while connected, and logOut runs right
                        // away without waiting for its callback.
                        if (EMClient.getInstance().isConnected()) {
                            IMHelper.getInstance().logoutIM(new EMCallBack() {
                                @Override
                                public void onSuccess() {
                                    CineLog.e("退出登录环信成功");
                                }

                                @Override
                                public void onError(int i, String s) {
                                    CineLog.e("退出登录环信失败");
                                }

                                @Override
                                public void onProgress(int i, String s) {

                                }
                            });
                        }
                        logOut();
                    }
                    break;
                case R.id.layoutMessagePush:
                    if (memberSettingsBean != null) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(MessagPushSetActivity.class.getName(), memberSettingsBean);
                        openActivity(MessagPushSetActivity.class, bundle);
                    }
                    break;
                case R.id.layoutUpdatae:
                    if (Beta.getUpgradeInfo() == null) {
                        CineToast.showShort(R.string.morning_my_userinfo_my_update_toast);
                    } else {
                        Beta.checkUpgrade();
                    }
                    break;
                case R.id.layoutClear:
                    List<String> mustHavePermissions = new ArrayList<>();
                    mustHavePermissions.add("android.permission.MANAGE_EXTERNAL_STORAGE");
                    // The size is measured only when the storage permission check passes; true
                    // selects code 3 so the confirm dialog can follow.
                    if (CineUtilsKtKt.getPermissionStorage(this, mustHavePermissions, R.string.tv_permission_camera_error)) {
                        getSdCache(true);
                    }
                    break;
                case R.id.layoutAbout:
                    openActivity(AboutUsActivity.class);
                    break;
                case R.id.layoutBindPhone:
                    openActivity(BindPhoneNumberActivity.class);
                    break;
                case R.id.layoutEdPsd:
                    openActivity(RefreshPasswordActivity.class);
                    break;
                case R.id.layoutCancelOut:
                    showCancelOut();
                    break;
            }
        }
    }

    private void logOut() {
        JPushInterfaceEnum.INSTANCE.getInstance().setJpush_id("");
        JSON.toJSONString(JPushInterfaceEnum.INSTANCE.getInstance());
        // Sends the access token as a query parameter; the result arrives as NET_LOGOUT.
        getLoad(HttpConfig.URL_LOGOUT + ".json", new String[]{HttpConfig.ACCSEETOKEN}, new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()}, NET_LOGOUT, true);
    }

    private void refreshLogout(LogoutBean logoutBean) {
        // Acts only on a successful bean: it clears the login flag, the shared header member and
        // the stored KEY_LOGIN entry.
        if (logoutBean != null && logoutBean.isSuccess()) {
            MyApplication.appConfigBean().setLogin(false);
            HttpManage.headMemberBean = null;
            CineSpUtils.remove(MySetActivity.this, "KEY_LOGIN");
        }
    }

    private void showWxBind() {
        // Confirming sends a PUT with the member id, with the token in the URL, and the result
        // arrives as NET_WECHAT_UN. Cancel and dismiss do nothing.
        new AlertDialog.Builder(this).setMessage(getString(R.string.set_tv_un_bind_wechat_content))
                .setPositiveButton(getString(R.string.tv_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> mapParams = new HashMap<>();
                        mapParams.put("id", String.valueOf(MyApplication.appConfigBean().getLoginBean().getMember().getId()));
                        postLoad(HttpConfig.URL_MEMBERS + HttpConfig.URL_HOST_UNBIND_WECHAT + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), mapParams, null, NET_WECHAT_UN, true, HttpManage.PUT);
                    }
                }).setNegativeButton(getString(R.string.tv_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        }).show();
    }

    @Subscribe
    public void onEvent(WxBaseResp wxBaseResp) {
        CineLog.e(WXConfig.LOG_TAG_WX, "收到微信广播");
        WXHelper.getAccessToken(this, null, wxBaseResp);
    }

    @Subscribe
    public void onEvent(BindWxSuccressEvent bindWxSuccressEvent) {
        memberBean.setIs_wechat_bound(true);
        refreshView();
        CineToast.showLong(R.string.morning_my_userinfo_my_bind_wx_succress);
    }

    @Subscribe
    public void onEvent(LogoutBean logoutBean) {

    }

    /**
     * Fetches the member settings with the current access token; the result arrives as
     * NET_DATA_PUSH and drives buildPushUi.
     */
    private void getDataSetPush() {
        String[] keys = new String[]{HttpConfig.ACCSEETOKEN};
        String[] values = new String[]{MyApplication.appConfigBean().getAccessTokenBean().getAccess_token()};
        getLoad(HttpConfig.URL_MEMBER_SETTINGS, keys, values, NET_DATA_PUSH, true);
    }

    @Subscribe
    public void onEvent(BindNumBean bindNumBean) {
        layoutBindPhone.setRightText(bindNumBean.getMember().getMobile());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending runnables and messages so that none of them touches views after destroy.
        delSdCaCheSizeHandler.removeCallbacksAndMessages(null);
        getSdCaCheSizeHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

    private void clearCache() {
        // Deletes the photo cache folder and reports code 1 or 2 depending on the boolean result.
        // The loading dialog shown on confirm is dismissed in both cases.
        delSdCaCheSizeHandler.post(new Runnable() {
            @Override
            public void run() {
                if (SDCardUtils.deleteFolderFile(SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO, true)) {
                    handler.sendEmptyMessage(1);
                } else {
                    handler.sendEmptyMessage(2);
                }
                dismissLoadDialog();
            }
        });
    }

    private void getSdCache(boolean isClick) {
        // Measures the photo folder; isClick selects code 3 for the dialog path or code 0 for the
        // label-only path.
        getSdCaCheSizeHandler.post(new Runnable() {
            @Override
            public void run() {
                SdCacheSize = SDCardUtils.getFolderSize(new File(SDCardUtils.getSDCardBaseDir() + File.separator + CineSpUtils.PATH_PHOTO));
                if (isClick) {
                    handler.sendEmptyMessage(3);
                } else {
                    handler.sendEmptyMessage(0);
                }
            }
        });
    }

    private void showClearDialog() {
        DialogUtils dialogUtils = new DialogUtils();
        // With an empty size label the extra text stays null; otherwise it is the label prefixed
        // with a cache-size caption.
        String str = null;
        if (!TextUtils.isEmpty(layoutClear.getTvRight().getText())) {
            str = "缓存大小：" + layoutClear.getTvRight().getText();
        }
        dialogUtils.checkBtDialog(this, getString(R.string.set_tv_cler_buffer_dialog), str, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A non-cancelable loading dialog is shown before clearing; clearCache dismisses
                // it when done.
                showLoadDialog(false);
                clearCache();
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialogUtils.getDialog().dismiss();
            }
        });
    }

    private void showCancelOut() {
        DialogUtils dialogUtils = new DialogUtils();
        // The dialog supplies the typed password, which is posted with the access token to the
        // log-off URL; the result arrives as NET_CANCEL_OUT.
        dialogUtils.showCancelOut(this, (s, text) -> {
            Map<String, String> mapParams = new HashMap<>();
            mapParams.put("password", text);
            mapParams.put(HttpConfig.ACCSEETOKEN, MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
            postLoad(HttpConfig.URL_LOG_OFF, mapParams, null, NET_CANCEL_OUT, true, null);
        });
    }
}
