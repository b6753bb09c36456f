/*
 * Runs account registration followed by an automatic login. onRegister checks that the phone,
 * captcha, user name and password fields are filled in, then posts a JSON register body with the
 * app access token in the query string. A register success (tag 1002) triggers a form-encoded
 * login with the same phone and password. The login reply (tag 1003) is parsed into a LoginBean
 * and passed to loginSuccess. A LoginBean event closes the screen.
 */
package com.belrira.ppb.activity.login;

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
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.RegisterRequestBean;
import com.belrira.ppb.event.morning.CheckUserSuccessEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.CineToast;
import com.belrira.ppb.view.TextViewIcon;
import com.belrira.ppb.view.widget.ToolbarNorm;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class RegisterActivity extends BaseLoginActivity {

    @BindView(R.id.tvPhoneNum)
    AutoCompleteTextView tvPhoneNum;
    @BindView(R.id.tvUserName)
    AutoCompleteTextView tvUserName;
    @BindView(R.id.tvPsd)
    AutoCompleteTextView tvPsd;
    @BindView(R.id.edCaptcha)
    AutoCompleteTextView edCaptcha;
    @BindView(R.id.mToolbar)
    ToolbarNorm mToolbar;
    @BindView(R.id.btCaptchaGet)
    TextViewIcon btCaptchaGet;
    /**
     * Tags that succeed uses to tell the register reply from the login reply.
     */
    private final int NET_REGISTER = 1002;
    private final int NET_LOGIN=1003;

    @Override
    public void init() {
        setToolbar(mToolbar, R.string.bt_register);
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_register;
    }

    @Override
    public void succeed(Object object, int tag) {
        // Chains the two requests: the register success starts loging, whose reply arrives here
        // under NET_LOGIN.
        if (NET_REGISTER==tag){
            loging();
        }
        if (NET_LOGIN==tag){
            loginSuccess(JSON.parseObject(object.toString(), LoginBean.class));

        }
    }

    @Override
    public void error(Object object, int tag) {

    }

    @Subscribe
    public void onEvent(String event) {

    }


    @Subscribe
    public void onEvent(CheckUserSuccessEvent checkUserSuccessEvent) {
        // Sends message 0 to the handler below, whose handleMessage only calls the superclass.
        handler.sendEmptyMessage(0);
    }


    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Subscribe
    public void onEvent(LoginBean loginBean) {
        // Closes this screen whenever a LoginBean is posted on the event bus.
        finish();
    }

    @OnClick(R.id.btCaptchaGet)
    public void getCaptcha() {
    }

    @OnClick(R.id.tvSubmit)
    public void onRegister() {
        registerAccount();
    }

    /**
     * Phone and password are read from the fields when the register reply arrives, so edits made
     * in between change what is sent.
     */
    private void loging(){
        Map<String,String> params=new HashMap<>();
        params.put("token",MyApplication.appConfigBean().getAccessTokenBean().getAccess_token());
        params.put("member[login]",tvPhoneNum.getText().toString());
        params.put("member[password]",tvPsd.getText().toString());
        // Sends the params as a form to the login URL plus ".json", with no raw body.
        postLoad(HttpConfig.URL_LOGIN+".json",params,null,NET_LOGIN,true,null);
    }

    private void registerAccount() {
        // All four fields must be non-empty; nothing is trimmed, so a single space passes, and any
        // empty field shows a toast instead.
        if (!TextUtils.isEmpty(tvPhoneNum.getText().toString())&&
                !TextUtils.isEmpty(edCaptcha.getText().toString())&&
                !TextUtils.isEmpty(tvUserName.getText().toString())&&
                !TextUtils.isEmpty(tvPsd.getText().toString())){
            RegisterRequestBean registerRequestBean=new RegisterRequestBean();
            registerRequestBean.setCode(edCaptcha.getText().toString());
            RegisterRequestBean.PersonBean person=new RegisterRequestBean.PersonBean();
            person.setPassword(tvPsd.getText().toString());
            person.setUsername(tvUserName.getText().toString());
            person.setMobile(tvPhoneNum.getText().toString());
            // The confirmation is filled from the same password field, so it always matches.
            person.setPassword_confirmation(tvPsd.getText().toString());
            person.setType("Person");
            registerRequestBean.setPerson(person);
            String data= JSON.toJSONString(registerRequestBean);
            // The access token goes into the query string under the HttpConfig.ACCSEETOKEN name;
            // the JSON string is the body and params are null.
            postLoad(HttpConfig.URL_REGISTER+".json?"+HttpConfig.ACCSEETOKEN+"="+MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),null,data,NET_REGISTER,true,HttpManage.POST);
        }else {
            CineToast.showLong(R.string.tv_num_empty);
        }
    }
}
