/*
 * Walks the talent pool on the main screen. Selecting tab 1 must send the homepage search for page
 * 1. The first-open tip is closed if it shows, and the seeded member's card is tapped, which must
 * open the member screen with the member id as a string extra. A work-type chip then reruns the
 * search with that filter. The parent page's more button opens the share sheet, whose copy-link
 * row puts a link with the member id and the filter on the clipboard. The talent helper reaches
 * the page through the attached CareerFairsFrgment.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.main.careerfairs.CareerFairsFrgment;
import com.belrira.ppb.activity.main.careerfairs.TalentFragment;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The talent pool (main tab 1, first page) shows its members when its tab shows; a card
 * opens the member; a work-type chip filters the list and "more" shares the filtered search link.
 */
@RunWith(RobolectricTestRunner.class)
public class TalentPoolTest {

    @Test
    public void listsFiltersAndSharesTalent() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        MainActivity main = JobSteps.start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        main.jpTabBar.setSelectTab(1);
        JobSteps.settle();
        BackendStandIn.Request asked = server.last("api/v1/homepages/search");
        assertNotNull("the talent pool is asked for", asked);
        assertEquals("1", asked.query.get("page"));
        View list = talent(main).getView();
        View tip = list.findViewById(R.id.firstHelpView);
        // The tip is closed only when it is shown, so the test passes whether or not this is
        // treated as a first open.
        if (tip.isShown()) {
            tip.findViewById(R.id.btKnow).performClick(); // the first-open tip, as a new member closes it
            Launcher.pump(100);
        }
        assertNotNull("a member shows", JobSteps.findText(list, "林晓"));

        JobSteps.rowOf(JobSteps.findText(list, "林晓")).performClick();
        Intent member = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), member.getComponent().getClassName());
        // The member id travels as a string extra, so it is compared as "101" and not as an int.
        assertEquals("101", member.getStringExtra(UserInfoActivity.class.getName()));

        // Searched only inside topRecyclerView, so the same word elsewhere in the list cannot be
        // mistaken for the chip.
        View chip = JobSteps.findText(list.findViewById(R.id.topRecyclerView), "导演");
        assertNotNull("the work-type chips show", chip);
        JobSteps.rowOf(chip).performClick();
        JobSteps.settle();
        // The latest search request must carry the chip's text as filter[business_name].
        assertEquals("导演", server.last("api/v1/homepages/search").query.get("filter[business_name]"));

        // btMore belongs to the parent page, not the talent fragment, so it is looked up from the
        // parent fragment's view.
        talent(main).getParentFragment().getView().findViewById(R.id.btMore).performClick();
        JobSteps.settle();
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        assertNotNull("the share sheet shows", sheet);
        JobSteps.rowOf(JobSteps.findText(sheet.getView().getRootView(), "复制链接")).performClick();
        ClipboardManager clip = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link must end with the member path and the chip's filter, which shows that
        // the share uses the filter now applied.
        assertTrue(link, link.endsWith("/members/search/101&filter[business_name]=导演"));
    }

    private static TalentFragment talent(MainActivity main) {
        // Returns the talentFragment of the first attached CareerFairsFrgment. The test selects
        // tab 1 before calling this, which the search check above confirms took effect.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CareerFairsFrgment) return ((CareerFairsFrgment) f).talentFragment;
        }
        throw new AssertionError("no talent page");
    }
}
