/*
 * Resets a forgotten password by phone number and captcha. The submit button runs a chain of
 * checks in order, then getSubmit PUTs the code, mobile number, new password and confirmation to
 * the forget-password endpoint with the app access token. succeed either toasts success and closes
 * the screen, or shows the server's message. A CheckUserSuccessEvent from the bus reaches the
 * handler, which starts a CountDownTimerUtils on the captcha button.
 */
package com.belrira.ppb.activity.login;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.PubSuccessBean;
import com.belrira.ppb.event.morning.CheckUserSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.util.CountDownTimerUtils;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class FindPasswordActivity extends BaseLoginActivity {


    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.tvPhoneNum)
    AutoCompleteTextView tvPhoneNum;
    @BindView(R.id.edCaptcha)
    AutoCompleteTextView edCaptcha;
    @BindView(R.id.btCaptchaGet)
    TextViewIcon btCaptchaGet;
    @BindView(R.id.tvNewPsd)
    AutoCompleteTextView tvNewPsd;
    @BindView(R.id.tvNewPsdCon)
    AutoCompleteTextView tvNewPsdCon;

    /**
     * Tag for the reset request, matched in succeed to recognise its reply.
     */
    private final int NET_DATA = 2001;

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_find_password;
    }

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.find_psd_title);
    }

    @Override
    public void succeed(Object model, int netTag) {
        switch (netTag) {
            case NET_DATA:
                PubSuccessBean pubSuccessBean = JSON.parseObject(model.toString(), PubSuccessBean.class);
                // On failure the server's message is shown and the screen stays open, so the user
                // can correct the fields and submit again.
                if (pubSuccessBean.isSuccess()) {
                    CineToast.showShort(R.string.find_psd_ok);
                    finish();
                } else {
                    CineToast.showShort(pubSuccessBean.getMessage());
                }
                break;
        }
    }

    @Override
    public void error(Object model, int netTag) {

    }

    @OnClick({R.id.btCaptchaGet, R.id.tvSubmit})
    public void onClicks(View v) {
        switch (v.getId()) {
            // The captcha button case does nothing here; its countdown is started only through
            // CheckUserSuccessEvent and the handler.
            case R.id.btCaptchaGet:
                break;
            case R.id.tvSubmit:
                // Each check shows one toast and returns, so only the first problem is reported;
                // for example, an empty phone field hides an empty captcha.
                if (TextUtils.isEmpty(tvPhoneNum.getText().toString())) {
                    CineToast.showShort(R.string.find_psd_phone_num_empty);
                    return;
                }
                if (!AppUtils.isMobile(tvPhoneNum.getText().toString())) {
                    CineToast.showShort(R.string.find_psd_phone_num_standard);
                    return;
                }
                if (TextUtils.isEmpty(edCaptcha.getText().toString())) {
                    CineToast.showShort(R.string.find_psd_captcha_empty);
                    return;
                }
                if (TextUtils.isEmpty(tvNewPsd.getText().toString())) {
                    CineToast.showShort(R.string.refresh_psd_new_empty);
                    return;
                }
                if (TextUtils.isEmpty(tvNewPsdCon.getText().toString())) {
                    CineToast.showShort(R.string.refresh_psd_new_confirmation_empty);
                    return;
                }

                // Equality is checked before length, so "abc" and "abd" report a mismatch, while
                // "abcdefg" typed twice reaches the length check and fails it.
                if (!tvNewPsd.getText().toString().equals(tvNewPsdCon.getText().toString())) {
                    CineToast.showShort(R.string.refresh_psd_new_old_dif);
                    return;
                }
                // Counts characters of the confirmed password: 7 characters are rejected and 8 or
                // more pass.
                if (tvNewPsd.getText().toString().length() < 8) {
                    CineToast.showShort(R.string.refresh_psd_bt_leng_8);
                    return;
                }
                getSubmit();
                break;
        }
    }

    private void getSubmit() {
        Map<String, String> params = new HashMap();
        params.put("code", edCaptcha.getText().toString());
        params.put("mobile", tvPhoneNum.getText().toString());
        // The password fields use bracketed member[...] form keys, while code and mobile are
        // top-level keys.
        params.put("member[password]", tvNewPsd.getText().toString());
        params.put("member[password_confirmation]", tvNewPsdCon.getText().toString());
        // The access token goes in the query string under HttpConfig.ACCSEETOKEN; the form fields
        // go in params, sent with PUT.
        postLoad(HttpConfig.URL_MEMBERS + HttpConfig.URL_HOST_FORGET_PSD + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(), params, null, NET_DATA, true, HttpManage.PUT);
    }

    @Subscribe()
    public void onEvent(CheckUserSuccessEvent checkUserSuccessEvent) {
        // Each event sends message 0, and each message creates and starts a new timer.
        handler.sendEmptyMessage(0);
    }

    @Subscribe()
    public void onEvent(String msg) {

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A fresh timer is built on every message, with the captcha button, 60000 and 10 as
            // its arguments.
            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(btCaptchaGet, 60000, 10);
            mCountDownTimerUtils.start();
        }
    };

}
