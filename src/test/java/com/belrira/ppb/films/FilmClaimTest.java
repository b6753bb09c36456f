/*
 * Exercises the claim flow across two screens. The logged-in member bean from JobSteps.login() is
 * passed into the claim list, keyed by the activity's class name. The claim list asks for films
 * waiting for a claim; the test ticks a row and presses the claim button, and the intent that
 * click launches is started as the impression screen. That screen fills its text from a tapped
 * preset, sends the claim, then launches the poster and finishes itself. The second test changes
 * only the member's authentication flag and checks that the same click starts nothing.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmShareActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedWhatEdActivity;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.bean.MemberBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * An authenticated member (seed 101) opens the films waiting for a claim, selects the one he
 * worked on and claims it; the impression screen offers presets, sends the claim with the impression
 * and, with "share" ticked, opens the claim poster with it. A member not yet authenticated cannot
 * claim: the top tip sends him to authentication.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmClaimTest {

    @Test
    public void claimsFilmWithImpressionAndOpensPoster() throws Exception {
        BackendStandIn server = JobSteps.server();
        MemberBean me = JobSteps.login();
        // Row id 82 is the filmography id, which differs from the film id 2001; the claim must
        // later send 82.
        server.answer("GET", "api/v1/films/unclaimed", 200, "{\"new_filmographies\":[{\"id\":82,\"business_name\":\"摄影指导\","
                + "\"film\":{\"id\":2001,\"title\":\"远山\",\"cate_name\":\"电影\"}}],\"readed_filmographies\":[]}");
        server.answer("GET", "api/v1/filmographies/impressions", 200, "{\"impressions\":[\"难忘的拍摄\",\"收获很多\"]}");
        server.answer("POST", "api/v1/films/claimed", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmclaimedActivity.class);
        intent.putExtra(FilmclaimedActivity.class.getName(), me);
        FilmclaimedActivity claim = JobSteps.start(FilmclaimedActivity.class, intent);
        // The unclaimed list is asked for with grouped=true, which matches an answer split into
        // new and already-read filmographies.
        assertEquals("true", JobSteps.last(server, "GET", "api/v1/films/unclaimed").query.get("grouped"));
        assertNotNull("the film waiting for a claim shows", JobSteps.findText(JobSteps.root(claim), "远山"));
        // rowOf climbs from the title text to its list row, so the tick box clicked is the one in
        // that same row.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(claim), "远山")).findViewById(R.id.tvSelect).performClick();
        JobSteps.settle();
        // btWrrl is the claim button; with a row ticked and an authenticated member it must start
        // the impression screen.
        claim.findViewById(R.id.btWrrl).performClick();
        Intent next = shadowOf(claim).getNextStartedActivity();
        assertEquals(FilmclaimedWhatEdActivity.class.getName(), next.getComponent().getClassName());

        FilmclaimedWhatEdActivity what = JobSteps.start(FilmclaimedWhatEdActivity.class, next);
        // Tapping a preset row copies its text into edFilmWhat, which the next assert checks.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(what), "难忘的拍摄")).findViewById(R.id.viewRelativeLayout).performClick();
        JobSteps.settle();
        assertEquals("难忘的拍摄", ((EditText) what.findViewById(R.id.edFilmWhat)).getText().toString());
        ((android.widget.CheckBox) what.findViewById(R.id.checkIsShare)).setChecked(true);
        // tvRight is looked up inside mToolbar so that the toolbar's send button is the one
        // clicked.
        what.findViewById(R.id.mToolbar).findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/films/claimed");
        assertNotNull("the claim is sent", sent);
        JSONObject body = JSON.parseObject(sent.body);
        // confirm_ids holds filmography id 82 from the unclaimed answer as a one-element JSON
        // array, and impressions is the preset text as a plain string.
        assertEquals("[82]", body.getJSONArray("confirm_ids").toJSONString());
        assertEquals("难忘的拍摄", body.getString("impressions"));
        Intent poster = shadowOf(what).getNextStartedActivity();
        assertEquals(FilmShareActivity.class.getName(), poster.getComponent().getClassName());
        // Because share was ticked, the poster screen is expected to receive the impression text
        // under KEY_SHARE_CONTENT.
        assertEquals("难忘的拍摄", poster.getStringExtra(FilmShareActivity.KEY_SHARE_CONTENT));
        assertTrue("the impression screen closes", what.isFinishing());

        // Starting the poster from the captured intent checks that the text it carries is the text
        // it shows.
        FilmShareActivity share = JobSteps.start(FilmShareActivity.class, poster);
        assertNotNull("the poster shows the impression", JobSteps.findText(JobSteps.root(share), "难忘的拍摄"));
    }

    @Test
    public void memberNotAuthedIsSentToAuthInstead() throws Exception {
        BackendStandIn server = JobSteps.server();
        MemberBean me = JobSteps.login();
        // The flag is cleared on the bean before the bean goes into the intent, so the claim
        // screen receives a member who is not authenticated.
        me.setIs_authed(false);
        server.answer("GET", "api/v1/films/unclaimed", 200, "{\"new_filmographies\":[{\"id\":82,\"business_name\":\"摄影指导\","
                + "\"film\":{\"id\":2001,\"title\":\"远山\"}}],\"readed_filmographies\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmclaimedActivity.class);
        intent.putExtra(FilmclaimedActivity.class.getName(), me);
        FilmclaimedActivity claim = JobSteps.start(FilmclaimedActivity.class, intent);

        JobSteps.rowOf(JobSteps.findText(JobSteps.root(claim), "远山")).findViewById(R.id.tvSelect).performClick();
        JobSteps.settle();
        claim.findViewById(R.id.btWrrl).performClick();
        JobSteps.settle();
        // The claim button starts no screen in this case, which is how the test sees that nothing
        // was claimed.
        assertEquals("nothing is claimed", null, shadowOf(claim).getNextStartedActivity());
        claim.findViewById(R.id.layoutTopTip).performClick();
        // The top tip must start the authentication screen.
        assertEquals(UserAuthActivity.class.getName(), shadowOf(claim).getNextStartedActivity().getComponent().getClassName());
    }
}
