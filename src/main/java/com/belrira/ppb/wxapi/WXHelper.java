/*
 * Runs WeChat OAuth login in three steps. wxLogin sends an auth request through the WeChat SDK.
 * getAccessToken trades the returned code for an access token. getWxUserInfo uses that token and
 * openid to fetch the user's profile. Both network calls go through the caller's getLoad, tagged
 * with distinct request codes so the caller can tell the responses apart. The fragment is used
 * when it is given; otherwise the activity is used.
 */
package com.belrira.ppb.wxapi;

import android.content.Context;

import com.belrira.ppb.base.view.BaseActivity;
import com.belrira.ppb.base.view.BaseFragment;
import com.belrira.ppb.bean.WxAccessTokenBean;
import com.belrira.ppb.bean.WxBaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXHelper {
    public static final int NET_LOGIN_WX = 9002;
    /**
     * Evaluates to 9003, one above the token request code.
     */
    public static final int NET_LOGIN_WX_USERINFO = NET_LOGIN_WX+1;

    public static void wxLogin(Context context){
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXConfig.APP_ID, true);
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // state is the current time in milliseconds as a string, sent along with the auth request.
        req.state = String.valueOf(System.currentTimeMillis());
        api.sendReq(req);
    }

    public static void getAccessToken(BaseActivity mActivity,BaseFragment mFragment,WxBaseResp wxBaseResp){
        // keys and values pair by index, so both arrays must keep the same length and order;
        // grant_type is fixed to authorization_code.
        String[] keys = {"appid","secret", "code", "grant_type"};
        String[] values = {WXConfig.APP_ID,WXConfig.SECRET, wxBaseResp.getCode(), "authorization_code"};
        // mActivity may be null only when mFragment is not null.
        if (mFragment == null){
            mActivity.getLoad(WXConfig.URL_OAUTH_ACCESS_TOKEN, keys, values, NET_LOGIN_WX, true);
        }else {
            mFragment.getLoad(WXConfig.URL_OAUTH_ACCESS_TOKEN, keys, values, NET_LOGIN_WX, true);
        }
    }

    public static void getWxUserInfo(BaseActivity mActivity,BaseFragment mFragment,WxAccessTokenBean wxAccessTokenBean){
        String[] keys = {"access_token","openid"};
        // Both values come from the token response that the NET_LOGIN_WX request produced.
        String[] values = {wxAccessTokenBean.getAccess_token(),wxAccessTokenBean.getOpenid()};
        if (mFragment == null){
            mActivity.getLoad(WXConfig.URL_OAUTH_USERINFO, keys, values, NET_LOGIN_WX_USERINFO, true);
        }else {
            mFragment.getLoad(WXConfig.URL_OAUTH_USERINFO, keys, values, NET_LOGIN_WX_USERINFO, true);
        }
    }
}
