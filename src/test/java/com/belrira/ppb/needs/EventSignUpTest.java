/*
 * Drives the event detail screen against a scripted backend. Each test logs in, scripts the detail
 * reply for event 9001 and starts ActivitiesDetailActivity from an intent built from the first
 * event in the seeded events list. The open-event test also scripts the order endpoint, clicks
 * btSubmit, and checks two things: that a POST carrying the event id went out and that the button
 * text changed. The closed-event test edits only the status in the same detail text and checks
 * that no order request was recorded.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.myActivities.ActivitiesDetailActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.activities.EventBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** An event from the events list (seed event 9001) opens, and a member signs up for it. */
@RunWith(RobolectricTestRunner.class)
public class EventSignUpTest {

    /**
     * Detail reply with status open and has_joined false. The closed-event test reuses it and
     * swaps only the exact "status":"open" pair, so that substring must stay in this text as
     * written.
     */
    private static final String DETAIL = "{\"id\":9001,\"title\":\"第十届青年导演扶持计划开放报名\",\"status\":\"open\","
            + "\"content\":\"面向三十五岁以下的青年导演，入选项目获得拍摄资金与导师支持。\",\"updated_at\":\"2026-12-01T10:00:00\","
            + "\"has_joined\":false,\"package_is_default\":true,\"member\":{\"id\":102,\"nonblank_name\":\"周默\"}}";

    private static Activity open(BackendStandIn server, String detail) throws Exception {
        server.answer("GET", "api/v1/events/9001", 200, detail);
        // The intent data comes from the seeded list rather than from DETAIL. The later check on
        // the 9001 request therefore relies on the first seeded event having that id.
        EventBean events = JSON.parseObject(JobSteps.seed("api/v1/events.json"), EventBean.class);
        IntentDataBean data = new IntentDataBean(events.getEvents().get(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivitiesDetailActivity.class)
                .putExtra(ActivitiesDetailActivity.class.getName(), data);
        return JobSteps.start(ActivitiesDetailActivity.class, intent);
    }

    @Test
    public void signsUpForAnOpenEvent() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The order reply is scripted before the screen opens. The closed-event test leaves it
        // unscripted, since it expects no order request at all.
        server.answer("POST", "api/v1/events/orders", 200, "{\"success\":true}");
        Activity shown = open(server, DETAIL);

        assertNotNull("the event was asked for", server.last("api/v1/events/9001"));
        assertNotNull("the event's content shows", JobSteps.findText(JobSteps.root(shown), "面向三十五岁以下"));
        TextView submit = shown.findViewById(R.id.btSubmit);
        submit.performClick();
        JobSteps.settle();

        BackendStandIn.Request order = server.last("api/v1/events/orders");
        assertNotNull("the sign-up was sent", order);
        assertEquals("POST", order.method);
        // The event id travels as a form field named order[publication_id], the same field name
        // the job sign-up in NeedsDetailedTest is checked for.
        assertEquals("9001", order.fields.get("order[publication_id]"));
        assertEquals("已报名", submit.getText().toString());
    }

    @Test
    public void aClosedEventTakesNoSignUp() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // Only the status differs from the open case, so any request difference comes from the
        // screen's handling of a closed event.
        Activity shown = open(server, DETAIL.replace("\"status\":\"open\"", "\"status\":\"closed\""));

        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();

        assertNull("nothing is sent for a closed event", server.last("api/v1/events/orders"));
    }
}
