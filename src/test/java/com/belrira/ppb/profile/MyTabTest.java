/*
 * Checks that the main screen's fifth tab shows the logged-in member's name and follow counters.
 * It also checks that the following counter opens MyFollowActivity. The tab is opened by clicking
 * the tab bar's child and then confirmed through the view pager's current item. The counters are
 * read from their own TextViews, and the started activity is taken from the application shadow.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.follow.MyFollowActivity;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.my.MyFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The fifth tab of the main screen shows the logged-in member (seed 101 林晓) with the
 * counters of members/statistics (41 following, 58 followers, 17 friends); the following counter
 * opens the follow lists on their first page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {

    @Test
    public void myTabShowsMeAndOpensMyFollows() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        MainActivity main = JobSteps.start(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        ((ViewGroup) main.jpTabBar).getChildAt(4).performClick();
        JobSteps.settle();
        assertEquals(4, main.viewPager.getCurrentItem());
        MyFragment my = main.myFragment;
        assertNotNull("the statistics were asked for", server.last("api/v1/members/statistics"));
        assertNotNull("my name shows", JobSteps.findText(my.getView(), "林晓"));
        // The counters hold the plain numbers, 41 following and 58 followers, with no label text
        // around them.
        assertEquals("41", ((android.widget.TextView) my.getView().findViewById(R.id.tvFollowingCount)).getText().toString());
        assertEquals("58", ((android.widget.TextView) my.getView().findViewById(R.id.tvFollowsCount)).getText().toString());

        // Clearing the started-activity queue first means the intent read after the click is the
        // one this click started, not MainActivity's own start.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        my.getView().findViewById(R.id.layoutFollowing).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the follow lists open", next);
        assertEquals(MyFollowActivity.class.getName(), next.getComponent().getClassName());
        // A default of -1 makes a missing extra fail instead of passing as page 0, which is the
        // first page, the one the following counter must open.
        assertEquals(0, next.getIntExtra(MyFollowActivity.class.getName(), -1));
    }
}
