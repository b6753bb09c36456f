/*
 * Checks the check-in screen against BackendStandIn replies for the ranking, the member's status
 * and the check-in post. A check-in leads to a new status request, which fills the button and the
 * counters. A ranking row starts that member's profile with the id as a string extra. When the
 * server refuses, its message shows, nothing is reloaded and the button stays enabled.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.checkin.CheckinActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The check-in screen (opened from the "my" list without extras) shows the member's counts and
 * the ranking; "check in" is sent, the screen reloads and the button turns to "checked in today"; a
 * ranking row opens that member's profile. A check-in the server refuses shows its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckinTest {

    @Test
    public void checksInAndShowsRanking() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // One ranking row for member 102, whose id the row later passes to the profile screen.
        server.answer("GET", "api/v1/checkins/charts", 200,
                "[{\"rank\":1,\"nonblank_name\":\"林木\",\"serial_checkins\":12,\"id\":102}]");
        server.answer("GET", "api/v1/checkins", 200,
                "{\"member\":{\"checked\":false,\"checkins_count\":30,\"serial_checkins\":5,\"rank\":3}}");
        server.answer("POST", "api/v1/checkins", 200, "{\"success\":true}");

        Activity shown = JobSteps.start(CheckinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class));

        TextView button = shown.findViewById(R.id.btCheckIn);
        assertTrue(button.isEnabled());
        assertEquals("连续签到5天", ((TextView) shown.findViewById(R.id.tvLxqdjt)).getText().toString());
        assertEquals("累计签到30天", ((TextView) shown.findViewById(R.id.tvLjqdjt)).getText().toString());
        assertNotNull("the ranking shows", JobSteps.findText(JobSteps.root(shown), "林木"));

        // Registering a new status reply before the click makes the reload after the check-in get
        // checked true, which disables the button.
        server.answer("GET", "api/v1/checkins", 200,
                "{\"member\":{\"checked\":true,\"checkins_count\":31,\"serial_checkins\":6,\"rank\":2}}");
        button.performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/checkins");
        assertNotNull("the check-in is sent", sent);
        // The check-in carries the member's access_token as a query parameter.
        assertNotNull("with the member's token", sent.query.get("access_token"));
        assertFalse(button.isEnabled());
        assertEquals(shown.getString(R.string.my_checkin_bt_alredy), button.getText().toString());

        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "林木")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The profile screen gets the member id as the string "102", not as an int.
        assertEquals("102", next.getStringExtra(UserInfoActivity.class.getName()));
    }

    @Test
    public void refusedCheckInShowsServerMessage() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // An empty ranking keeps the screen empty apart from the counters and the refusal message.
        server.answer("GET", "api/v1/checkins/charts", 200, "[]");
        server.answer("GET", "api/v1/checkins", 200,
                "{\"member\":{\"checked\":false,\"checkins_count\":30,\"serial_checkins\":5,\"rank\":3}}");
        // The reply has status 200 but success false, so the refusal comes from the body, and its
        // message is what must show.
        server.answer("POST", "api/v1/checkins", 200, "{\"success\":false,\"message\":\"签到尚未开放\"}");
        Activity shown = JobSteps.start(CheckinActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CheckinActivity.class));
        int before = server.requests().size();

        shown.findViewById(R.id.btCheckIn).performClick();
        JobSteps.settle();

        assertNotNull("the server's reason shows", JobSteps.findText(JobSteps.root(shown), "签到尚未开放"));
        // Exactly one request is added, the post itself, so a refused check-in leads to no status
        // or ranking reload.
        assertEquals("nothing is reloaded", before + 1, server.requests().size());
        assertTrue(shown.findViewById(R.id.btCheckIn).isEnabled());
    }
}
