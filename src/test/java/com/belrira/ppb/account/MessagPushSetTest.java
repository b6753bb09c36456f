/*
 * Loads the member's notice settings from a canned answer whose blacklist holds only "job" and
 * whose push flag is off. It then opens the push settings from the settings row and checks the
 * starting toggle states. Switching the likes toggle off must PUT the whole settings object back,
 * with "digger" added to the blacklist and the other flags and entries kept.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import com.belrira.ppb.activity.morning.set.MessagPushSetActivity;
import com.belrira.ppb.view.layout.LayoutLeftTextRightTogglebutton;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** From the settings screen, open the message/push settings and switch one kind of notice off. */
@RunWith(RobolectricTestRunner.class)
public class MessagPushSetTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void togglingLikesOffPutsWholeSettingsWithBlacklist() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        // The answer leaves likes out of the blacklist and turns notify push off, which sets the
        // starting states checked below.
        server.answer("GET", "api/v1/members/settings", 200, "{\"allow_wechat_notify\":true,"
                + "\"allow_message_send\":true,\"allow_notify_push\":false,\"notify_type_black_list\":[\"job\"]}");
        MySetActivity settings = AccountSteps.start(MySetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MySetActivity.class));
        settings.findViewById(R.id.layoutMessagePush).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("the settings row opens the push settings", next);
        assertEquals(MessagPushSetActivity.class.getName(), next.getComponent().getClassName());

        MessagPushSetActivity push = AccountSteps.start(MessagPushSetActivity.class, next);
        // The rows are custom layouts, and their switch is reached through getTvRight.
        LayoutLeftTextRightTogglebutton likes = push.findViewById(R.id.layoutZanCollect);
        LayoutLeftTextRightTogglebutton hot = push.findViewById(R.id.layoutHotContextPut);
        assertTrue("likes are not blacklisted", likes.getTvRight().isChecked());
        // The hot-content toggle starts unchecked with this seeded answer.
        assertFalse(hot.getTvRight().isChecked());

        // Unchecking likes sends the change at once; there is no separate save step.
        likes.getTvRight().performClick();
        AccountSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/members/settings");
        assertEquals("PUT", put.method);
        JSONObject sent = AccountSteps.json(put.body);
        // The blacklist is extended rather than replaced: "digger" is added and "job" stays.
        assertTrue(sent.getJSONArray("notify_type_black_list").contains("digger"));
        assertTrue(sent.getJSONArray("notify_type_black_list").contains("job"));
        assertEquals(Boolean.TRUE, sent.getBoolean("allow_wechat_notify"));
        // The unchanged flags are sent back as loaded, so the PUT carries the full settings
        // object.
        assertEquals(Boolean.FALSE, sent.getBoolean("allow_notify_push"));
    }
}
