/*
 * Logs out from the settings screen with the seed member logged in and its member JSON stored
 * under KEY_LOGIN in preferences. The test checks that the logout is a GET carrying the access
 * token in its query. It also checks that the login flag is cleared, the stored login removed, and
 * settings finishes.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineSpUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Log out from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class MySetLogoutTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void logOutSendsTokenAndClearsLogin() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // Stores the seed member under KEY_LOGIN first, so that its removal by logout can be
        // observed.
        CineSpUtils.putData(RuntimeEnvironment.getApplication(), "KEY_LOGIN", AccountSteps.json(
                AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member").toJSONString());
        // The logout endpoint includes the .json suffix and is answered for GET only.
        server.answer("GET", "api/v1/sessions/logout.json", 200, "{\"success\":true}");
        MySetActivity settings = AccountSteps.start(MySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySetActivity.class));

        settings.findViewById(R.id.layoutLogUp).performClick();
        AccountSteps.settle();

        BackendStandIn.Request logout = server.last("api/v1/sessions/logout.json");
        assertNotNull("the logout is sent", logout);
        assertEquals("GET", logout.method);
        // The token comes from the access-token seed installed by login.
        assertEquals("seed-token-5f1c2a", logout.query.get("access_token"));
        assertFalse(MyApplication.appConfigBean().isLogin());
        assertFalse("the stored login is removed", CineSpUtils.contains(RuntimeEnvironment.getApplication(), "KEY_LOGIN"));
        assertTrue(settings.isFinishing());
    }
}
