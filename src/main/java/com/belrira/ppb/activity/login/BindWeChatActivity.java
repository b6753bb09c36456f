/*
 * Binds a WeChat account to a phone number after a WeChat login has failed with an error code.
 * init reads the error, access-token and user-info beans from the intent extras. The submit button
 * sends the captcha, mobile number and WeChat unionid to one of two endpoints, chosen by that
 * error code. Responses come back through succeed, keyed by net tag: a bind reply is turned into a
 * LoginBean for loginSuccess, or it triggers getWechatSignin with the saved beans. The screen
 * closes when a LoginBean or a user-merge finish or cancel event arrives on the event bus.
 */
package com.belrira.ppb.activity.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.BindPhoneNumBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxLoginBean;
import com.belrira.ppb.bean.WxLoginErrorBean;
import com.belrira.ppb.bean.WxUserInfoBean;
import com.belrira.ppb.event.UserMergeFinishedEvent;
import com.belrira.ppb.event.morning.CheckUserSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class BindWeChatActivity extends BaseLoginActivity {

    @BindView(R.id.user_name)
    AutoCompleteTextView userName;
    @BindView(R.id.edCaptcha)
    AutoCompleteTextView edCaptcha;
    @BindView(R.id.btCaptchaGet)
    TextViewIcon btCaptchaGet;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;

    /**
     * These are filled only by init from the intent extras, so they stay null when the activity
     * starts without extras.
     */
    WxLoginErrorBean wxLoginErrorBean;
    WxAccessTokenBean wxAccessTokenBean;
    WxUserInfoBean wxUserInfoBean;

    WxLoginBean wxLoginBean;


    /**
     * Request tags passed to postLoad and matched in succeed, so each response is told apart from
     * the others.
     */
    private final int NET_BIND_WX = 2001;
    private final int NET_BIND_WX_OLD = 2002;


    @Override
    public int getLayoutContextView() {
        return R.layout.activity_bind_we_chat;
    }

    @Override
    public void succeed(Object model, int netTag) {
        switch (netTag) {
            case NET_BIND_WX:
                // Only a bind response that reports success and carries a member is wrapped in a
                // successful LoginBean.
                BindPhoneNumBean bindPhoneNumBean = JSON.parseObject(model.toString(), BindPhoneNumBean.class);
                if (bindPhoneNumBean != null && bindPhoneNumBean.getMember() != null
                        && JSON.parseObject(model.toString()).getBooleanValue("success")) {
                    LoginBean loginBean = new LoginBean();
                    loginBean.setSuccess(true);
                    loginBean.setMember(bindPhoneNumBean.getMember());
                    loginSuccess(loginBean);
                }
                break;
            // A WxLoginBean reply leads to a login only when it parses and isSuccess is true;
            // buildLogin then also needs a non-null member.
            case 1004:
                wxLoginBean = JSON.parseObject(model.toString(), WxLoginBean.class);
                if (wxLoginBean != null) {
                    if (wxLoginBean.isSuccess()) {
                        buildLogin(wxLoginBean.getMember());
                    }
                }
                break;
            // The reply body is not read here; its arrival alone starts getWechatSignin with the
            // user-info and token beans saved in init.
            case NET_BIND_WX_OLD:
                getWechatSignin(wxUserInfoBean, wxAccessTokenBean);
                break;
        }
    }

    @Override
    public void error(Object model, int netTag) {
        // Every failure, whatever its tag, is handed to buildError with the raw model.
        buildError(model);
    }

    /**
     * Builds the same successful LoginBean as the NET_BIND_WX path; a null member means no login
     * and no message.
     */
    private void buildLogin(MemberBean memberBean) {
        if (memberBean != null) {
            CineLog.e(WXConfig.LOG_TAG_WX, "微信登录记录存在， 直接登录");
            LoginBean loginBean = new LoginBean();
            loginBean.setSuccess(true);
            loginBean.setMember(memberBean);
            loginSuccess(loginBean);
        }
    }


    @Override
    public void init() {
        setToolbar(mToolbar, R.string.bind_phone_num_title);
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The error bean is stored under this activity's class name, while the other two beans
            // use their own bean class names as keys.
            wxLoginErrorBean = (WxLoginErrorBean) bundle.getSerializable(BindWeChatActivity.class.getName());
            wxAccessTokenBean = (WxAccessTokenBean) bundle.getSerializable(WxAccessTokenBean.class.getName());
            wxUserInfoBean = (WxUserInfoBean) bundle.getSerializable(WxUserInfoBean.class.getName());
        }
    }


    @OnClick(R.id.btCaptchaGet)
    public void onClickCaptcha() {
    }

    @OnClick(R.id.bt_register)
    public void onClicks() {
        // The captcha is checked before the mobile number, so when both are empty only the captcha
        // toast is shown.
        if (TextUtils.isEmpty(edCaptcha.getText().toString())) {
            CineToast.showShort(R.string.bind_phone_num_code_empty);
            return;
        }
        if (TextUtils.isEmpty(userName.getText().toString())) {
            CineToast.showShort(R.string.bind_phone_num_phone_num_empty);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("code", edCaptcha.getText().toString());
        params.put("mobile", userName.getText().toString());
        // The unionid comes from the access-token bean read in init, not from the user-info bean.
        params.put("unionid", wxAccessTokenBean.getUnionid());

        // The bind endpoint depends on the error code returned by the WeChat login
        if(wxLoginErrorBean.getError_code()==403001) {
            postLoad(HttpConfig.URL_MEMBE_BIND_WECHET_SSO + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), params, null, NET_BIND_WX_OLD, true, HttpManage.PUT);
        }
        // These are two separate ifs: code 403001 sends a PUT tagged NET_BIND_WX_OLD, code 404001
        // sends a POST tagged NET_BIND_WX, and any other code sends nothing.
        if(wxLoginErrorBean.getError_code()==404001) {
            postLoad(HttpConfig.URL_MEMBE_BIND_WECHET + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), params, null, NET_BIND_WX, true, HttpManage.POST);
        }
    }

    /**
     * Any LoginBean posted on the bus closes this screen, including one produced by another
     * screen's login.
     */
    @Subscribe()
    public void onEvent(LoginBean loginBean) {
        finish();
    }

    @Subscribe()
    public void onEvent(UserMergeFinishedEvent userMergeFinishedEvent) {
        // Both merge outcomes, finished and cancelled, close the screen the same way.
        switch(userMergeFinishedEvent.getWebViewJavascriptType()) {
            case mergeFinished:
                finish();
                break;
            case mergeCancel:
                finish();
                break;
        }
    }

    @Subscribe()
    public void onEvent(CheckUserSuccessEvent checkUserSuccessEvent) {
        // Sends message 0 to the handler below, whose handleMessage only calls the superclass.
        handler.sendEmptyMessage(0);
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
}
