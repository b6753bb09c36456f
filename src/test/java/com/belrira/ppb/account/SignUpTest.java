/*
 * Walks a logged-in but not yet activated member through the three-page sign-up pager in
 * MLoginActivity: job choice, name entry, then suggested people to follow. The test empties
 * actived_sites in both the stored login JSON and the in-memory login bean before the screen
 * opens. Each page is found by its fragment type through the page helper, its next button pressed,
 * and the pager index checked to show whether validation blocked or advanced. Nothing is written
 * to the server before the last page, which posts the batch follow and the activation PUT.
 * Afterwards the member's sites include the new site, and MainActivity is started.
 */
package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.login.MLoginActivity;
import com.belrira.ppb.activity.morning.login.fragment.EditNameFragment;
import com.belrira.ppb.activity.morning.login.fragment.FollowUserFragment;
import com.belrira.ppb.activity.morning.login.fragment.SelectJobFragment;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineSpUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * A member who is not yet activated completes sign-up: picks a job, enters a real name, follows the
 * suggested people but one left out; the member is activated and the main screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void pickJobNameAndFollowThenActivate() throws Exception {
        BackendStandIn server = AccountSteps.server();
        AccountSteps.login();
        JSONObject member = AccountSteps.json(AccountSteps.seed("api/v1/sessions.POST.json")).getJSONObject("member");
        // Both copies are cleared, the persisted KEY_LOGIN JSON and the bean already held by
        // MyApplication; clearing only one would leave stored and in-memory state disagreeing.
        member.put("actived_sites", new JSONArray());
        CineSpUtils.putData(RuntimeEnvironment.getApplication(), "KEY_LOGIN", member.toJSONString());
        MyApplication.appConfigBean().getLoginBean().getMember().setActived_sites(new java.util.ArrayList<>());
        // Job 14 is the one tapped below and must later appear in business_ids; job 12 is left
        // unpicked.
        server.answer("GET", "api/v1/businesses/tree", 200, "[{\"id\":12,\"name\":\"摄影指导\"},{\"id\":14,\"name\":\"剪辑师\"}]");
        // Two suggested people, ids 102 and 103; the test leaves 103 out, so the batch follow must
        // carry 102 only.
        server.answer("GET", "api/v1/businesses/paragons", 200,
                "[{\"id\":102,\"nonblank_name\":\"周默\",\"name\":\"周默\"},{\"id\":103,\"nonblank_name\":\"陈一帆\",\"name\":\"陈一帆\"}]");
        server.answer("POST", "api/v1/follows/batch_create", 200, "{\"success\":true}");
        server.answer("PUT", "api/v1/members/active_site", 200, "{\"success\":true}");
        MLoginActivity signUp = AccountSteps.start(MLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MLoginActivity.class));

        View jobs = page(signUp, SelectJobFragment.class);
        jobs.findViewById(R.id.btNext).performClick();
        // Pressing next with no job chosen is refused by toast, read without settle because no
        // request is involved.
        assertEquals("请至少选择一个职业", ShadowToast.getTextOfLatestToast());
        AccountSteps.resetClicks();
        AccountSteps.findText(jobs, "剪辑师").performClick();
        AccountSteps.resetClicks();
        jobs.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        // Pager index 1 is the name page and index 2 the follow page; moving to 1 shows the job
        // choice was accepted.
        assertEquals(1, signUp.cineViewPage.getCurrentItem());

        View name = page(signUp, EditNameFragment.class);
        name.findViewById(R.id.btNext).performClick();
        // Pressing next with the name field empty raises this toast and leaves the pager where it
        // was.
        assertEquals("请选择身份", ShadowToast.getTextOfLatestToast());
        assertEquals(1, signUp.cineViewPage.getCurrentItem());
        ((TextView) name.findViewById(R.id.edName)).setText("林晓");
        AccountSteps.resetClicks();
        name.findViewById(R.id.btNext).performClick();
        AccountSteps.settle();
        assertEquals(2, signUp.cineViewPage.getCurrentItem());
        // The first two pages only move the pager; the activation PUT has not been sent at this
        // point.
        assertNull("nothing is sent before the last page", server.last("api/v1/members/active_site"));

        View people = page(signUp, FollowUserFragment.class);
        AccountSteps.resetClicks();
        // Every suggested person starts chosen; a tap on a person's row leaves them out.
        JobSteps.rowOf(AccountSteps.findText(people, "陈一帆")).performClick();
        AccountSteps.resetClicks();
        // btShar submits the follow page; the settle that follows lets both the follow post and
        // the activation PUT finish before the log is read.
        people.findViewById(R.id.btShar).performClick();
        AccountSteps.settle();

        JSONObject follow = AccountSteps.json(server.last("api/v1/follows/batch_create").body);
        JSONArray followed = follow.getJSONObject("followable").getJSONArray("members");
        // Ids are compared as JSON integers, so contains(102) matches only if the request sent
        // them as numbers rather than strings.
        assertTrue(followed.toJSONString(), followed.contains(102) && !followed.contains(103));
        BackendStandIn.Request activate = server.last("api/v1/members/active_site");
        assertNotNull(activate);
        assertEquals("PUT", activate.method);
        JSONObject sent = AccountSteps.json(activate.body);
        // The site name is never typed in this flow, so the app supplies it on its own.
        assertEquals("幕后英雄", sent.getString("site_name"));
        assertEquals("林晓", sent.getJSONObject("member").getString("real_name"));
        assertTrue(sent.getJSONObject("member").getJSONArray("business_ids").contains(14));
        // The test emptied this in-memory list before starting, so finding the site here shows the
        // app updated the bean after the PUT.
        assertTrue("the member is now activated",
                MyApplication.appConfigBean().getLoginBean().getMember().getActived_sites().contains("幕后英雄"));
        Intent next = shadowOf(signUp).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(signUp.isFinishing());
    }

    /**
     * Returns the root view of the first attached fragment of the given type, or fails the test
     * with an AssertionError naming the class when none is attached.
     */
    private static View page(MLoginActivity activity, Class<? extends Fragment> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no page " + cls.getSimpleName());
    }
}
