/*
 * Opens the member's applications screen against one scripted order. It checks the query, the
 * need's title, the employer name and the solved marker, then taps the row and expects the need
 * detail screen.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.activity.order.MyOrderActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** My applications, each with its need and its status; a row opens the need. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderTest {

    /**
     * One order whose publication has status solved; the solved marker checked below must come
     * from that. status_i18n carries the order's own status label.
     */
    private static final String ORDERS = "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
            + "\"orders\":[{\"status_i18n\":\"合作中\",\"employer\":{\"id\":102,\"nonblank_name\":\"周默\"},"
            + "\"publication\":{\"id\":7001,\"type\":\"Job\",\"title\":\"院线电影《远山》招摄影助理\",\"area\":\"北京\","
            + "\"status\":\"solved\",\"began_at\":\"2026-12-20T09:00:00\",\"ended_at\":\"2027-01-31T18:00:00\","
            + "\"updated_at\":\"2026-12-10T10:00:00\"}}]}";

    @Test
    public void listsMyOrdersAndOpensTheNeed() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/members/101/orders", 200, ORDERS);

        Activity shown = JobSteps.start(MyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/members/101/orders");
        assertNotNull("my orders were asked for", asked);
        assertEquals("1", asked.query.get("page"));
        // The orders path already holds the member id 101, and the query is expected to repeat it
        // as q[publisher_id_eq].
        assertEquals("101", asked.query.get("q[publisher_id_eq]"));
        assertNotNull("the need's title shows", JobSteps.findText(JobSteps.root(shown), "院线电影《远山》招摄影助理"));
        assertNotNull("the employer shows", JobSteps.findText(JobSteps.root(shown), "周默"));
        assertNotNull("a solved need is marked", JobSteps.findText(JobSteps.root(shown), "已解决"));

        // findText matches on part of a text, as the shortened title here shows, so the row is
        // found from a prefix.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "院线电影")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the need opens", next);
        assertEquals(NeedsDetailedActivity.class.getName(), next.getComponent().getClassName());
    }
}
