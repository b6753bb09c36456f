package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Job 18: the resource library's organisation list (NeedsMainFragment's first library row passes 1); a row opens the member. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    private static final String BUSINESSES = "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
            + "\"businesses\":[{\"business\":\"剪辑工作室\",\"years\":5,\"films\":[],"
            + "\"member\":{\"id\":103,\"nonblank_name\":\"陈一帆\",\"area\":\"北京\"}}]}";

    @Test
    public void listsOrganisationsAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/member_businesses/search", 200, BUSINESSES);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LibrayChildActivity.class)
                .putExtra(LibrayChildActivity.class.getName(), 1);
        Activity shown = JobSteps.start(LibrayChildActivity.class, intent);

        BackendStandIn.Request asked = server.last("api/v1/member_businesses/search");
        assertNotNull("the library was asked for", asked);
        assertEquals("1", asked.query.get("page"));
        assertNotNull("the member shows", JobSteps.findText(JobSteps.root(shown), "陈一帆"));

        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "陈一帆")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the member opens", next);
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
    }
}
