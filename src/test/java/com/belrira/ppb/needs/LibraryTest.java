/*
 * Covers the resource library in two ways. The first test starts LibrayChildActivity directly with
 * the int extra 1 and checks that the search asked for page 1 and that the scripted member shows.
 * It then taps that row and expects the member screen. The second test starts MainActivity,
 * reaches the needs page through NeedsBrowseTest.needsPage and walks the five kind labels in the
 * library row. kinds and tags are parallel arrays matched by index, so each tapped label must
 * start an intent carrying the TAG_ constant at the same position.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The resource library's organisation list (NeedsMainFragment's first library row passes 1); a row opens the member. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /**
     * One-page reply, with next_page 0 and total_page 1, holding a single business, so one row
     * shows and no further page is due.
     */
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

    /** Each kind in the needs page's library row opens the library of that kind. */
    @Test
    public void needsPageRowOpensEachKind() throws Exception {
        JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = JobSteps.start(MainActivity.class, new Intent(app, MainActivity.class));
        View page = NeedsBrowseTest.needsPage(main);
        String[] kinds = {"影视机构", "器材租赁", "摄影棚", "录音棚", "特种拍摄"};
        int[] tags = {LibrayChildActivity.TAG_ORG, LibrayChildActivity.TAG_LEASE, LibrayChildActivity.TAG_STUDIO,
                LibrayChildActivity.TAG_VOICE, LibrayChildActivity.TAG_SPECIAL};
        for (int i = 0; i < kinds.length; i++) {
            TextView kind = JobSteps.findText(page.findViewById(R.id.layoutLibrary), kinds[i]);
            assertNotNull(kinds[i] + " shows", kind);
            // Scrolls the horizontal row to the label's parent before the tap, the way a user
            // brings later kinds into view.
            page.findViewById(R.id.horizontalScrollView).scrollTo(((View) kind.getParent()).getLeft(), 0);
            JobSteps.tap(kind);
            // getNextStartedActivity takes one intent off the application's queue per pass. Each
            // tap must therefore start exactly one activity, or a later pass would read the wrong
            // intent.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(LibrayChildActivity.class.getName(), next.getComponent().getClassName());
            // The kind label is the assertion message, so a failure names the row that sent the
            // wrong tag. The default -1 makes a missing extra fail instead of matching.
            assertEquals(kinds[i], tags[i], next.getIntExtra(LibrayChildActivity.class.getName(), -1));
        }
    }
}
