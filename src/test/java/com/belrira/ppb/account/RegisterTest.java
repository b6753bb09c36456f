package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.RegisterActivity;
import com.belrira.ppb.app.MyApplication;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Register (a screen nothing opens: started by its intent), which then logs in with the same number. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void registersThenLogsInAndCloses() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        // Only the member object is taken from the seeded sessions answer and re-wrapped with
        // success set to true for the login reply.
        String member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member").toJSONString();
        server.answer("POST", "api/v1/registrations.json", 200, "{\"success\":true}");
        server.answer("POST", "api/v1/sessions.json", 200, "{\"success\":true,\"member\":" + member + "}");
        RegisterActivity register = AccountSteps.start(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));

        type(register, R.id.tvPhoneNum, "13700004444");
        type(register, R.id.edCaptcha, "1122");
        type(register, R.id.tvUserName, "linxiao");
        register.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();
        // The toast is compared with the app's own string resource rather than literal text, so
        // the check follows whatever that resource holds.
        assertEquals(register.getString(R.string.tv_num_empty), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/registrations.json"));

        // Only the password is added; phone, captcha and username keep their earlier values for
        // the second submit.
        type(register, R.id.tvPsd, "secret-77");
        register.findViewById(R.id.tvSubmit).performClick();
        AccountSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/registrations.json");
        assertNotNull(sent);
        assertEquals("seed-token-5f1c2a", sent.query.get("access_token"));
        // Registration sends a JSON body, with the code at the top level and mobile and username
        // under person, while the later login sends form fields, so the two requests are read
        // differently.
        JSONObject body = AccountSteps.json(sent.body);
        assertEquals("1122", body.getString("code"));
        assertEquals("13700004444", body.getJSONObject("person").getString("mobile"));
        assertEquals("linxiao", body.getJSONObject("person").getString("username"));
        BackendStandIn.Request login = server.last("api/v1/sessions.json");
        assertNotNull("registration goes on to log in", login);
        assertEquals("13700004444", login.fields.get("member[login]"));
        assertEquals("secret-77", login.fields.get("member[password]"));
        // The login flag and the finishing screen together show that the session from the second
        // request was stored and registration closed.
        assertTrue(MyApplication.appConfigBean().isLogin());
        assertTrue(register.isFinishing());
    }

    private static void type(RegisterActivity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
