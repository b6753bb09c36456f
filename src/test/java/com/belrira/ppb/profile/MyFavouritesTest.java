/*
 * Opens the favourites list with one saved job and checks that it asked for page 1 and shows the
 * poster's name. It then clicks the row and checks the job detail intent: an IntentDataBean under
 * the detail class name holding the favourite's id and a data URL built from HttpConfig.URL_API.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.activity.collect.MyCollectActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.net.HttpConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * My favourites (a screen the manifest registers; its only starter is the held-out legacy
 * "My" list) ask for page 1 of my favourites, show a saved job with its poster, and a row opens
 * the job.
 */
@RunWith(RobolectricTestRunner.class)
public class MyFavouritesTest {

    @Test
    public void listsFavouritesAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/favorites", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"favorites\":["
                        + "{\"id\":7001,\"type\":\"Job\",\"business\":\"摄影助理\",\"updated_at\":\"2026-12-01T10:00:00+08:00\","
                        + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\"}}]}");

        Activity shown = JobSteps.start(MyCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectActivity.class));

        // The first load asks for page 1 as a query parameter.
        assertEquals("1", server.last("api/v1/favorites").query.get("page"));
        assertNotNull("the poster shows", JobSteps.findText(JobSteps.root(shown), "周默"));
        // The row is found through the job's business text and clicked as a whole.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "摄影助理")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the job opens", next);
        assertEquals(NeedsDetailedActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen reads its IntentDataBean from the extra keyed by its own class name.
        IntentDataBean data = (IntentDataBean) next.getSerializableExtra(NeedsDetailedActivity.class.getName());
        assertEquals(7001, data.getId());
        // The data URL is URL_API plus "/jobs/" plus the favourite's id, so id 7001 gives URL_API
        // + "/jobs/7001".
        assertEquals(HttpConfig.URL_API + "/jobs/7001", data.getDataUrl());
    }
}
