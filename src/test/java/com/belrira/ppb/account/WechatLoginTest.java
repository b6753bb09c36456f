package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Log in with WeChat from the login sheet. WeChat is not here, so the test hands the sign-in answer to
 * the app's callback activity the way WeChat does (an intent the OpenSDK's handleIntent accepts).
 */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void grantedSignInExchangesCodeAndOpensMain() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        // The seeded member is re-wrapped with success set to true to serve as the sessions/wechat
        // reply.
        String member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member").toJSONString();
        server.answer("GET", "sns/oauth2/access_token", 200,
                "{\"access_token\":\"wx-at-1\",\"refresh_token\":\"wx-rt-1\",\"openid\":\"o-101\",\"unionid\":\"u-101\"}");
        server.answer("GET", "sns/userinfo", 200,
                "{\"openid\":\"o-101\",\"nickname\":\"林晓\",\"sex\":2,\"headimgurl\":\"http://127.0.0.1/a.png\"}");
        server.answer("POST", "api/v1/sessions/wechat", 200, "{\"success\":true,\"member\":" + member + "}");
        Application app = RuntimeEnvironment.getApplication();
        LoginNewActivity sheet = AccountSteps.start(LoginNewActivity.class, new Intent(app, LoginNewActivity.class));
        // As a user meets the sheet: the agreement tick by its words, then the WeChat button by its own.
        JobSteps.tap(AccountSteps.findText(JobSteps.root(sheet), "我已阅读并同意"));
        JobSteps.tap(AccountSteps.findText(JobSteps.root(sheet), "微信登录"));

        // Starting the callback stands in for WeChat returning to the app; everything after this
        // runs with no further taps.
        AccountSteps.start(WXEntryActivity.class, fromWechat(app, "code-from-wechat"));

        BackendStandIn.Request token = server.last("sns/oauth2/access_token");
        assertNotNull("the code is exchanged for a WeChat token", token);
        assertEquals("code-from-wechat", token.query.get("code"));
        // authorization_code is the standard OAuth 2.0 grant type for trading a code for a token.
        assertEquals("authorization_code", token.query.get("grant_type"));
        // userinfo is called with wx-at-1 from the token answer, so the second request is built
        // from the first reply.
        assertEquals("wx-at-1", server.last("sns/userinfo").query.get("access_token"));
        BackendStandIn.Request signIn = server.last("api/v1/sessions/wechat");
        assertEquals("POST", signIn.method);
        assertEquals("seed-token-5f1c2a", signIn.query.get("access_token"));
        // The sign-in body nests the WeChat data under app_auth_hash: uid carries the unionid
        // rather than the openid, info carries the openid, and credentials carries the refresh
        // token.
        JSONObject hash = AccountSteps.json(signIn.body).getJSONObject("app_auth_hash");
        assertEquals("wechat", hash.getString("provider"));
        assertEquals("u-101", hash.getString("uid"));
        assertEquals("o-101", hash.getJSONObject("info").getString("openid"));
        assertEquals("wx-rt-1", hash.getJSONObject("credentials").getString("refresh_token"));
        assertTrue(MyApplication.appConfigBean().isLogin());
        // A member who is already activated is sent on to MainActivity rather than to a bind or
        // sign-up screen.
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertNotNull("an activated member goes on to the main screen", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void cancelledSignInSendsNothing() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        Application app = RuntimeEnvironment.getApplication();
        AccountSteps.start(LoginNewActivity.class, new Intent(app, LoginNewActivity.class));
        // putExtra on this key replaces the 0 that toBundle wrote; -2 is the OpenSDK's
        // user-cancelled code, and the null code goes unused.
        Intent cancelled = fromWechat(app, null).putExtra("_wxapi_baseresp_errcode", -2);

        WXEntryActivity callback = AccountSteps.start(WXEntryActivity.class, cancelled);

        // The cancel toast is read straight after start, with no settle, and the callback finishes
        // itself.
        assertEquals("取消登录", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(callback.isFinishing());
        org.junit.Assert.assertNull(server.last("sns/oauth2/access_token"));
        org.junit.Assert.assertFalse(MyApplication.appConfigBean().isLogin());
    }

    /** The intent WeChat starts the callback with after a granted sign-in (the OpenSDK's message format). */
    static Intent fromWechat(Application app, String code) {
        // errCode 0 marks the sign-in as granted, and code is what the app will later exchange for
        // a token.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        resp.state = "s";
        Bundle extras = new Bundle();
        // toBundle writes the response fields into the extras in the OpenSDK's key format, and
        // they are then copied onto the intent.
        resp.toBundle(extras);
        // The message content names this app's WXConfig.APP_ID, tying the response to this app.
        String content = "weixin://sendresp?appid=" + com.belrira.ppb.wxapi.WXConfig.APP_ID;
        int sdkVersion = 0x27000D00;
        String wechat = "com.tencent.mm";
        Intent intent = new Intent(app, WXEntryActivity.class).putExtras(extras);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", wechat);
        // The checksum is computed from the same content, version and package values put in the
        // extras above, so those three must stay in step with it.
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, wechat));
        return intent;
    }
}
