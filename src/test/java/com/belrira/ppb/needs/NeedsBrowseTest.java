/*
 * Checks that the needs list loads and opens a need, both on its own screen and as a page of the
 * main screen. The list tests rely on JobSteps.server answering the members' needs request with
 * seed needs 7001 and 7002. The main-screen tests reach the list through needsPage, which selects
 * tab 1 and then turns the CareerFairsFrgment pager to its second item. It settles after each
 * step, so fragments are attached and laid out before any view is measured or searched.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.careerfairs.CareerFairsFrgment;
import com.belrira.ppb.activity.needs.NeedsActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.bean.IntentDataBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The needs list (seed needs 7001/7002) pages from 1 and a card opens its job. */
@RunWith(RobolectricTestRunner.class)
public class NeedsBrowseTest {

    @Test
    public void listsNeedsAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();

        Activity shown = JobSteps.start(NeedsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeedsActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/members/needs");
        assertNotNull("the needs were asked for", asked);
        // The list asks for page 1 first, which is read back from the recorded request's query.
        assertEquals("1", asked.query.get("page"));
        assertNotNull("a need's title shows", JobSteps.findText(JobSteps.root(shown), "院线电影《远山》招摄影助理"));

        // The click goes to the row that holds the title text, not to the text view itself, so the
        // row's listener fires.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "院线电影《远山》")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the need opens", next);
        assertEquals(NeedsDetailedActivity.class.getName(), next.getComponent().getClassName());
        // The detail intent carries an IntentDataBean under the detail activity's class name, with
        // the need id and the full jobs url built on HttpConfig.URL_API.
        IntentDataBean data = (IntentDataBean) next.getSerializableExtra(NeedsDetailedActivity.class.getName());
        assertEquals(7001, data.getId());
        assertEquals(com.belrira.ppb.net.HttpConfig.URL_API + "/jobs/7001", data.getDataUrl());
    }

    /** The needs page of the main screen (tab 1, second page): the library row on top, the needs list with the rest. */
    @Test
    public void needsPageGivesTheListTheScreen() throws Exception {
        JobSteps.server();
        JobSteps.login();
        MainActivity main = JobSteps.start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        View page = needsPage(main);
        View list = page.findViewById(R.id.needsFragment);
        View row = page.findViewById(R.id.layoutLibrary);
        // The library row and its horizontal scroll view have equal heights, which means the row
        // is shown without clipping.
        assertEquals("the library row shows whole", row.getHeight(), page.findViewById(R.id.horizontalScrollView).getHeight());
        assertTrue("the needs list has room", list.getHeight() > 0);
        // The list's bottom edge equals the page's full height, so it fills the space below the
        // row down to the page's end.
        assertEquals("the needs list takes the rest of the page", page.getHeight(), list.getBottom());
        assertNotNull("a need shows", JobSteps.findText(list, "院线电影《远山》"));
    }

    /** The add image beside the needs page's tabs opens the needs screen. */
    @Test
    public void needsPageAddOpensTheNeedsScreen() throws Exception {
        JobSteps.server();
        JobSteps.login();
        MainActivity main = JobSteps.start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        JobSteps.tap(needsPage(main).findViewById(R.id.img_add));
        // The started intent is read from the application's shadow, which records starts from the
        // app's contexts.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the needs screen opens", next);
        assertEquals(NeedsActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Main tab 1 turned to its needs page, as a user swipes to it. */
    static View needsPage(MainActivity main) throws Exception {
        // Tab index 1 of the main tab bar hosts CareerFairsFrgment, and the needs page is item 1
        // of its pager.
        main.jpTabBar.setSelectTab(1);
        JobSteps.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CareerFairsFrgment) {
                ((CareerFairsFrgment) f).viewPager.setCurrentItem(1, false);
                JobSteps.settle();
                return ((CareerFairsFrgment) f).ppbHomeFragment.getView();
            }
        }
        // This is reached when no CareerFairsFrgment is among the attached fragments after tab 1
        // is selected.
        throw new AssertionError("no needs page");
    }
}
