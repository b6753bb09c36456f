/*
 * Lets a WeChat user bind a phone number, then either log in or finish an account binding. init
 * reads the WeChat token, WeChat user info and an optional existing member from the intent extras.
 * It finds the LoginAndBindFragment, fetches business trees and the slogan if needed, and prefills
 * the phone field. wxLoginBind sends the entered code and phone to one of two endpoints, chosen by
 * the error code in wxLoginErrorBean, and the replies come back to succeed by tag. Without a
 * member a good reply leads to login; with a member it posts BindWxSuccressEvent, and the event
 * handlers finish the screen.
 */
package com.belrira.ppb.activity.morning.login;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.login.fragment.LoginAndBindFragment;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.base.view.BaseLoginActivity;
import com.belrira.ppb.bean.BindPhoneNumBean;
import com.belrira.ppb.bean.LoginBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxLoginBean;
import com.belrira.ppb.bean.WxUserInfoBean;
import com.belrira.ppb.event.LoginSuccressEvent;
import com.belrira.ppb.event.morning.BindWxSuccressEvent;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.net.HttpManage;
import com.belrira.ppb.util.AppUtils;
import com.belrira.ppb.util.CineBarUtils;
import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.DataBeanUtils;
import com.belrira.ppb.util.DataResultUtils;
import com.belrira.ppb.util.GetDataUtils;
import com.belrira.ppb.util.SoftHideKeyBoardUtil;
import com.belrira.ppb.wxapi.WXConfig;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MLoginAndBindActivity extends BaseLoginActivity {
    /**
     * Static, so it outlives this instance; onDestroy resets it to false.
     */
    public static boolean isOrg = false;
    LoginAndBindFragment loginAndBindFragment;
    /**
     * Non-null means an existing member was passed in, which makes succeed post a bind event
     * instead of logging in.
     */
    MemberBean memberBean;
    WxAccessTokenBean wxAccessTokenBean;
    public WxUserInfoBean wxUserInfoBean;
    WxLoginBean wxLoginBean;
    /**
     * Request tags matched in succeed: NET_BIND_WX for the 404001 request, NET_BIND_WX_OLD for the
     * 403001 request.
     */
    private final int NET_BIND_WX = 2001;
    private final int NET_BIND_WX_OLD = 2002;
    @Override
    public void init() {
        AppUtils.hideBottomUIMenuAlways(this);
        CineBarUtils.setStatusBarAlpha(this , 0);
        SoftHideKeyBoardUtil.assistActivity(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Extras are keyed by class name; a missing key leaves the field null.
            wxAccessTokenBean = (WxAccessTokenBean) bundle.getSerializable(WxAccessTokenBean.class.getName());
            wxUserInfoBean = (WxUserInfoBean)bundle.getSerializable(WxUserInfoBean.class.getName());
            memberBean = (MemberBean) bundle.getSerializable(MySetActivity.class.getName());
        }
        // The fragment comes from the layout by id; later code reads its edPhone and edCouponCode
        // fields directly.
        loginAndBindFragment = (LoginAndBindFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        // Fetches only when the cached list is empty; replies reach succeed, which hands every
        // reply to buildBusinessesTree with its tag.
        if(DataBeanUtils.getFilmJobBeans().size() == 0){
            GetDataUtils.getBusinessesTree(this ,9019, "insider");
        }

        if(DataBeanUtils.getFilmJobBeansMore().size() == 0){
            GetDataUtils.getBusinessesTree(this ,9006, "outsider");
        }

        GetDataUtils.getAddressBooksSlogan(this);
        if(memberBean!=null){
            // Prefills the phone field with the existing member's mobile.
            loginAndBindFragment.edPhone.setText(memberBean.getMobile());
        }
    }

    @Override
    public int getLayoutContextView() {
        return R.layout.activity_mlogin_and_bind;
    }
    @Override
    public void succeed(Object object, int tag) {

        switch (tag) {
            // NET_LOGIN_WX_LOGIN comes from BaseLoginActivity; only a parsed reply whose isSuccess
            // is true leads to buildLogin.
            case NET_LOGIN_WX_LOGIN:
                wxLoginBean = JSON.parseObject(object.toString(), WxLoginBean.class);
                if(wxLoginBean!=null){
                    if(wxLoginBean.isSuccess()) {
                        buildLogin(wxLoginBean.getMember());
                    }
                }
                break;
            // With no existing member, a successful reply's member is logged in. Otherwise the bind event
            // is posted, and onEvent finishes this screen.
            case NET_BIND_WX://直接登录
                BindPhoneNumBean bindPhoneNumBean = JSON.parseObject(object.toString(), BindPhoneNumBean.class);
                if(memberBean == null){
                    if (bindPhoneNumBean != null && bindPhoneNumBean.getMember() != null
                            && JSON.parseObject(object.toString()).getBooleanValue("success")) {
                        // Wraps the reply's member in a LoginBean marked successful, the form the
                        // fragment's buildLogin takes.
                        LoginBean loginBean = new LoginBean();
                        loginBean.setSuccess(true);
                        loginBean.setMember(bindPhoneNumBean.getMember());
                        loginAndBindFragment.buildLogin(loginBean);
                    }
                }else {
                    EventBus.getDefault().post(new BindWxSuccressEvent());
                }
                break;
            case NET_BIND_WX_OLD:
                // With no existing member, a completed 403001 bind goes on to a WeChat sign-in
                // using the stored user info and token.
                if(memberBean == null) {
                    getWechatSignin(wxUserInfoBean, wxAccessTokenBean);
                }else {
                    EventBus.getDefault().post(new BindWxSuccressEvent());
                }
                break;
            default:
                break;
        }

        // Runs after the switch for every reply, whatever its tag; each builder gets the raw text
        // and the tag.
        DataResultUtils.buildBusinessesTree(object.toString(),tag);
        DataResultUtils.buildAddressBooksSlogan(object.toString(),tag);
    }

    @Override
    public void error(Object object, int tag) {
        // Failures of every request go to the fragment, with their tag.
        loginAndBindFragment.buildError(object,tag);
    }

    /**
     * Builds a successful LoginBean, passes it to the inherited loginSuccess, then opens
     * MLoginActivity; a null member does nothing.
     */
    private void buildLogin(MemberBean memberBean){
        if(memberBean!=null){
            CineLog.e(WXConfig.LOG_TAG_WX,"微信登录记录存在， 直接登录");
            LoginBean loginBean = new LoginBean();
            loginBean.setSuccess(true);
            loginBean.setMember(memberBean);
            loginSuccess(loginBean);
            openActivity(MLoginActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so posted events no longer reach this destroyed screen.
        EventBus.getDefault().unregister(this);
        isOrg = false;
    }

    @Subscribe
    public void onEvent(LoginSuccressEvent loginSuccressEvent){
        // A successful login elsewhere closes this screen.
        finish();
    }

    @OnClick({R.id.tvClose})
    public void onClocks(View view){
        switch (view.getId()) {
            case R.id.tvClose:
                finish();
                break;
        }
    }
    public void wxLoginBind(){
        Map<String,String> map = new HashMap<>();
        // The request body holds the entered code, the phone and the WeChat unionid.
        map.put("code", loginAndBindFragment.edCouponCode.getText().toString());
        map.put("mobile", loginAndBindFragment.edPhone.getText().toString());
        map.put("unionid",wxAccessTokenBean.getUnionid());
        // If wxLoginErrorBean is null, nothing is sent. 403001 sends a PUT to the SSO bind URL
        // tagged NET_BIND_WX_OLD; 404001 sends a POST tagged NET_BIND_WX; other codes send
        // nothing. Both append the app access token as a query parameter.
        if(wxLoginErrorBean!=null){
            if(wxLoginErrorBean.getError_code()== 403001){
                postLoad(HttpConfig.URL_MEMBE_BIND_WECHET_SSO + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),map, null, NET_BIND_WX_OLD, true, HttpManage.PUT);
            }if(wxLoginErrorBean.getError_code() == 404001){
                postLoad(HttpConfig.URL_MEMBE_BIND_WECHET + "?" + HttpConfig.ACCSEETOKEN + "=" + MyApplication.appConfigBean().getAccessTokenBean().getAccess_token(),map, null, NET_BIND_WX, true, HttpManage.POST);
            }
        }
    }

    @Subscribe
    public void onEvent(BindWxSuccressEvent bindWxSuccressEvent){
        finish();
    }
}
