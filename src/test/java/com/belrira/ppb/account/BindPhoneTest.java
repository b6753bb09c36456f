/*
 * Runs the bind-phone screen with a logged-in seed member and a canned success answer for the bind
 * endpoint. An empty phone number must be refused by a toast before anything is sent. Once a
 * number and code are filled in, the test checks the JSON body of the PUT, the success toast and
 * the move on to the main screen.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.BindPhoneNumberActivity;
import com.belrira.ppb.activity.main.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/** Bind a mobile number (the screen a login without a mobile, or the settings' "bind phone", opens). */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void bindsNumberThenGoesOnToMain() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // Answers are registered before the screen starts, so even a request made on open finds
        // its reply.
        server.answer("PUT", "api/v1/members/bind_mobile", 200, "{\"success\":true}");
        BindPhoneNumberActivity bind = AccountSteps.start(BindPhoneNumberActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BindPhoneNumberActivity.class));
        // The shared next button carries the bind label on this screen.
        assertEquals("绑定手机号", ((TextView) bind.findViewById(R.id.btNext)).getText().toString());

        // With both fields empty the screen must refuse with the empty-number toast.
        bind.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        assertEquals(bind.getString(R.string.bind_phone_num_phone_num_empty), ShadowToast.getTextOfLatestToast());

        ((TextView) bind.findViewById(R.id.edPhone)).setText("13900002222");
        ((TextView) bind.findViewById(R.id.edCouponCode)).setText("135790");
        // The number and code typed above the click are what the request must carry.
        bind.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/members/bind_mobile");
        assertNotNull(put);
        assertEquals("PUT", put.method);
        // The request body is JSON rather than form fields: the code sits at top level and the
        // mobile is nested under "member".
        JSONObject sent = AccountSteps.json(put.body);
        assertEquals("135790", sent.getString("code"));
        assertEquals("13900002222", sent.getJSONObject("member").getString("mobile"));
        assertEquals(bind.getString(R.string.apply_add_board_bind_num_success_toast), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(bind).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen finishes after starting the main screen, so going back does not return
        // to it.
        assertTrue(bind.isFinishing());
    }
}
