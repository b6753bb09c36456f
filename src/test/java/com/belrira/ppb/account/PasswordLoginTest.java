/*
 * Exercises the older user-name and password login as a guest, with a canned session answer
 * carrying the seed member. A user name without a password must toast and send nothing. With both
 * filled in, the form post must carry the credentials and the guest token. The member is then set
 * as logged in, stored under KEY_LOGIN, and the screen closes.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineSpUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** The older log-in with user name and password. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void emptyFieldsAreRefusedThenLoginStoresMemberAndCloses() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.guest();
        String member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member").toJSONString();
        // The session answer wraps the seed member, whose id is 101, in a success envelope.
        server.answer("POST", "api/v1/sessions.json", 200, "{\"success\":true,\"member\":" + member + "}");
        LoginActivity login = AccountSteps.start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));

        ((TextView) login.findViewById(R.id.user_name)).setText("linxiao");
        // Only the user name is filled, so the empty-credentials toast is expected.
        login.findViewById(R.id.bt_login).performClick();
        AccountSteps.settle();
        assertEquals(login.getString(R.string.username_password_null), ShadowToast.getTextOfLatestToast());
        assertNull(server.last("api/v1/sessions.json"));

        ((TextView) login.findViewById(R.id.password)).setText("secret-99");
        login.findViewById(R.id.bt_login).performClick();
        AccountSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/sessions.json");
        assertNotNull(sent);
        assertEquals("linxiao", sent.fields.get("member[login]"));
        assertEquals("secret-99", sent.fields.get("member[password]"));
        // Here the access token is sent under the field name "token", not access_token.
        assertEquals("seed-token-5f1c2a", sent.fields.get("token"));
        assertTrue(MyApplication.appConfigBean().isLogin());
        assertEquals(101, MyApplication.appConfigBean().getLoginBean().getMember().getId());
        // The stored login must contain the seed member's name, which shows that the member JSON
        // was saved.
        assertTrue(CineSpUtils.getData(login, "KEY_LOGIN", "").contains("林晓"));
        assertTrue("the screen closes once logged in", login.isFinishing());
    }
}
