/*
 * Walks through the phone and SMS-code login on the login sheet as a guest. Nothing may be sent
 * until the agreement row has been ticked. After the tick, the login posts the number, a captcha
 * login type, the code and the guest token. The seed member is then set as logged in, and the test
 * checks that it is sent on to bind a number. A second case checks the empty-number toast and a
 * server refusal that shows the server's message, leaves the member logged out and opens nothing.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.BindPhoneNumberActivity;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Log in on the login sheet (as OpenActivityUtils.openLoginAct opens it) with a phone number and
 * SMS code; a member without a mobile is then sent to bind one.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void agreementThenCodeLoginLeadsToBindPhone() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        String member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member").toJSONString();
        // The canned answer hands back the seed member, which the sheet then routes to the
        // bind-number screen.
        server.answer("POST", "api/v1/sessions.json", 200, "{\"success\":true,\"member\":" + member + "}");
        LoginNewActivity sheet = AccountSteps.start(LoginNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        ((TextView) sheet.findViewById(R.id.edPhone)).setText("13800001111");
        ((TextView) sheet.findViewById(R.id.edCouponCode)).setText("246810");

        // Number and code are filled, but the agreement is unticked, so the click must not reach
        // the server.
        sheet.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        assertNull("nothing is sent before the agreement is ticked", server.last("api/v1/sessions.json"));

        // This row ticks the agreement.
        sheet.findViewById(R.id.layoutAboutLeft).performClick();
        // The agreement click leaves ButterKnife's debounce flag off, and the next click would be
        // dropped without this reset.
        AccountSteps.resetClicks();
        sheet.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();

        BackendStandIn.Request login = server.last("api/v1/sessions.json");
        assertNotNull(login);
        assertEquals("POST", login.method);
        assertEquals("13800001111", login.fields.get("member[login]"));
        // "captcha" marks an SMS-code login, unlike the password flows, which send no login_type.
        assertEquals("captcha", login.fields.get("login_type"));
        assertEquals("246810", login.fields.get("code"));
        // On this sheet the guest token goes in the "token" form field.
        assertEquals("seed-token-5f1c2a", login.fields.get("token"));
        assertTrue(MyApplication.appConfigBean().isLogin());
        // The member counts as logged in even though binding a number comes next.
        assertEquals(101, MyApplication.appConfigBean().getLoginBean().getMember().getId());
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(sheet).getNextStartedActivity();
        // The sheet opens the bind screen after the prompt toast.
        assertEquals(BindPhoneNumberActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void refusedCodeShowsServerMessageAndStaysLoggedOut() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        // The refusal is HTTP 200 with success false, so the sheet must read the body's message.
        server.answer("POST", "api/v1/sessions.json", 200, "{\"success\":false,\"message\":\"验证码错误\"}");
        LoginNewActivity sheet = AccountSteps.start(LoginNewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginNewActivity.class));
        // The agreement is ticked first, so the empty number is the only thing that can refuse the
        // first click.
        sheet.findViewById(R.id.layoutAboutLeft).performClick();
        AccountSteps.resetClicks();
        sheet.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        // An empty number is caught locally with its own toast before any request.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        ((TextView) sheet.findViewById(R.id.edPhone)).setText("13800001111");
        ((TextView) sheet.findViewById(R.id.edCouponCode)).setText("000000");
        sheet.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();

        assertNotNull(server.last("api/v1/sessions.json"));
        // The server's message is shown as the toast unchanged.
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!MyApplication.appConfigBean().isLogin());
        // A refused login starts no further screen, neither bind nor main.
        assertNull(shadowOf(sheet).getNextStartedActivity());
    }
}
