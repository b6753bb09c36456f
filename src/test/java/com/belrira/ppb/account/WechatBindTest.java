package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.morning.login.MLoginAndBindActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.wxapi.WXEntryActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * A WeChat sign-in the server does not know (HTTP 422, error 404001) leads to
 * the bind screen, where entering a phone number and SMS code links the WeChat account and logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class WechatBindTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void unknownWechatAccountIsLinkedToPhone() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        JSONObject member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member");
        // The member returned by bind_wechat is given the same phone typed later, so the stored
        // login's mobile can be checked against it at the end.
        member.put("mobile", "13900003333");
        server.answer("GET", "sns/oauth2/access_token", 200,
                "{\"access_token\":\"wx-at-2\",\"refresh_token\":\"wx-rt-2\",\"openid\":\"o-9\",\"unionid\":\"u-9\"}");
        server.answer("GET", "sns/userinfo", 200, "{\"openid\":\"o-9\",\"nickname\":\"新人\",\"sex\":1}");
        server.answer("POST", "api/v1/sessions/wechat", 422, "{\"error_code\":404001,\"message\":\"未绑定\"}");
        server.answer("POST", "api/v1/members/bind_wechat", 200, "{\"success\":true,\"member\":" + member.toJSONString() + "}");
        Application app = RuntimeEnvironment.getApplication();
        LoginNewActivity sheet = AccountSteps.start(LoginNewActivity.class, new Intent(app, LoginNewActivity.class));
        sheet.findViewById(R.id.layoutAboutLeft).performClick();
        AccountSteps.resetClicks();
        sheet.findViewById(R.id.btWxLogin).performClick();
        // The code value only has to reach the token request; unlike WechatLoginTest it is not
        // asserted here.
        AccountSteps.start(WXEntryActivity.class, WechatLoginTest.fromWechat(app, "code-new"));

        // The intent is taken from the sheet's shadow and reused unchanged, so any extras the app
        // put on it reach the bind screen.
        Intent next = shadowOf(sheet).getNextStartedActivity();
        assertNotNull("an unknown WeChat account is sent to bind a phone", next);
        assertEquals(MLoginAndBindActivity.class.getName(), next.getComponent().getClassName());
        MLoginAndBindActivity bind = AccountSteps.start(MLoginAndBindActivity.class, next);
        ((TextView) bind.findViewById(R.id.edPhone)).setText("13900003333");
        ((TextView) bind.findViewById(R.id.edCouponCode)).setText("97531");
        bind.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();

        BackendStandIn.Request link = server.last("api/v1/members/bind_wechat");
        assertNotNull(link);
        assertEquals("POST", link.method);
        assertEquals("13900003333", link.fields.get("mobile"));
        assertEquals("97531", link.fields.get("code"));
        // u-9 appears only in the token answer, not the userinfo answer, so it was carried from
        // the sign-in attempt over to the bind request.
        assertEquals("u-9", link.fields.get("unionid"));
        assertTrue(MyApplication.appConfigBean().isLogin());
        assertEquals("13900003333", MyApplication.appConfigBean().getLoginBean().getMember().getMobile());
        assertTrue("the bind screen closes once logged in", bind.isFinishing());
    }
}
