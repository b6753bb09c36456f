/*
 * Base for login screens. It stays registered on EventBus between onCreate and onDestroy.
 * loginSuccess stores the logged-in state, saves the member as JSON and broadcasts the LoginBean.
 * getWechatSignin turns a WeChat profile and token into the app's auth JSON and posts it, tagged
 * with NET_LOGIN_WX_LOGIN so the load callback can recognize the reply. The static
 * wxLoginErrorBean is shared across instances and is cleared when any instance is destroyed.
 */
package com.belrira.ppb.base.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxLoginErrorBean;
import com.belrira.ppb.bean.WxUserInfoAuthBean;
import com.belrira.ppb.bean.WxUserInfoBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineSpUtils;
import com.belrira.ppb.util.CountDownTimerUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoginActivity extends BaseActivity {

    /**
     * Load type that marks the WeChat sign-in response in the load callback.
     */
    public final int NET_LOGIN_WX_LOGIN = 1004;

    CountDownTimerUtils countDownTimerUtils;
    public static WxLoginErrorBean wxLoginErrorBean;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration needs a @Subscribe method in the subclass or its parents, because EventBus
        // throws when none exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Does nothing unless isSuccess is true. The app config is updated before the event is posted,
     * so subscribers already see the logged-in state. The member JSON is saved under "KEY_LOGIN".
     */
    public void loginSuccess(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            MyApplication.appConfigBean().setLoginBean(loginBean);
            MyApplication.appConfigBean().setLogin(true);
            CineSpUtils.putData(this, "KEY_LOGIN", JSON.toJSONString(loginBean.getMember()));
            EventBus.getDefault().post(loginBean);
            hideKeyboard();
        }
    }

    public void getWechatSignin(WxUserInfoBean wxUserInfoBean, WxAccessTokenBean wxAccessTokenBean) {
        WxUserInfoAuthBean wxUserInfoAuthBean = new WxUserInfoAuthBean();
        WxUserInfoAuthBean.AppAuthHash appAuthHash = new WxUserInfoAuthBean.AppAuthHash();
        appAuthHash.setProvider("wechat");
        appAuthHash.setUid(wxAccessTokenBean.getUnionid());
        WxUserInfoAuthBean.AppAuthHash.InfoBean infoBean = new WxUserInfoAuthBean.AppAuthHash.InfoBean();
        infoBean.setOpenid(wxUserInfoBean.getOpenid());
        // Sex 1 maps to true. Any other value, including 0, maps to false.
        boolean isBoy = true;
        if (wxUserInfoBean.getSex() != 1) {
            isBoy = false;
        }
        infoBean.setSex(isBoy);
        infoBean.setHeadimgurl(wxUserInfoBean.getHeadimgurl());
        infoBean.setNickname(wxUserInfoBean.getNickname());
        appAuthHash.setInfo(infoBean);
        WxUserInfoAuthBean.AppAuthHash.CredentialsBean credentialsBean = new WxUserInfoAuthBean.AppAuthHash.CredentialsBean();
        credentialsBean.setToken(wxAccessTokenBean.getAccess_token());
        credentialsBean.setRefresh_token(wxAccessTokenBean.getRefresh_token());
        appAuthHash.setCredentials(credentialsBean);
        wxUserInfoAuthBean.setApp_auth_hash(appAuthHash);
        String jsonBean = JSON.toJSONString(wxUserInfoAuthBean);

        // The request is sent only when an app access token exists, passed as a query parameter.
        // Otherwise nothing is sent and no callback follows.
        if (null != MyApplication.appConfigBean().getAccessTokenBean() && !TextUtils.isEmpty(MyApplication.appConfigBean().getAccessTokenBean().getAccess_token())) {
            postLoad(HttpConfig.URL_WECHAT_SINGIN + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), null, jsonBean, NET_LOGIN_WX_LOGIN, true, HttpManage.POST);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the shared static, which would otherwise outlive this activity.
        wxLoginErrorBean = null;

    }
}
