/*
 * Opens the list of the logged-in member's open publications, using scripted replies for the
 * search and the member's projects. It checks the query that was sent and the title and city in
 * the row. It then clicks the applicants link and starts OrderPersonManageActivity from the very
 * intent the list produced. The title check on that screen therefore also shows that the list
 * passed the publication along.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.activity.order.OrderPersonManageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** My open published needs, with their project and applicant counts; a need's applicants link opens their management. */
@RunWith(RobolectricTestRunner.class)
public class MyNeedsTest {

    /**
     * One-page reply with a single job, 7002, carrying order counts. Its title must show both in
     * this list and at the head of the applicants screen.
     */
    private static final String MINE = "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
            + "\"publications\":[{\"id\":7002,\"type\":\"Job\",\"title\":\"网络剧后期剪辑\",\"business\":\"剪辑师\","
            + "\"area\":\"上海\",\"project_name\":\"归途\",\"orders_count\":3,\"new_orders_count\":1,"
            + "\"began_at\":\"2027-01-05T09:00:00\",\"ended_at\":\"2027-02-15T18:00:00\"}]}";

    @Test
    public void listsMyOpenNeeds() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/members/publications/search", 200, MINE);
        server.answer("GET", "api/v1/members/projects", 200, "[{\"id\":1,\"name\":\"归途\"}]");

        Activity shown = JobSteps.start(MyNeedsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyNeedsActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/members/publications/search");
        assertNotNull("my publications were asked for", asked);
        // The list filters by the logged-in member as publisher, with id 101 as in the other tests
        // here after JobSteps.login(), and by status open.
        assertEquals("101", asked.query.get("q[publisher_id_eq]"));
        assertEquals("open", asked.query.get("q[status_eq]"));
        assertEquals("1", asked.query.get("page"));
        assertNotNull("the need's title shows", JobSteps.findText(JobSteps.root(shown), "网络剧后期剪辑"));
        assertNotNull("the city shows", JobSteps.findText(JobSteps.root(shown), "上海"));

        // The applicants link opens their management for this need.
        JobSteps.root(shown).findViewById(R.id.tvPerson).performClick();
        Intent manage = shadowOf(shown).getNextStartedActivity();
        assertEquals(OrderPersonManageActivity.class.getName(), manage.getComponent().getClassName());
        // The captured intent is started for real, so its extras are exercised and not only its
        // target class.
        Activity applicants = JobSteps.start(OrderPersonManageActivity.class, manage);
        assertNotNull("the need heads its applicants", JobSteps.findText(JobSteps.root(applicants), "网络剧后期剪辑"));
    }
}
