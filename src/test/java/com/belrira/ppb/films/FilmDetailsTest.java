/*
 * Opens the film screen and the claimed-roles screen directly from intents. The server answers
 * each route they ask for, and seed data read by JobSteps.seed supplies the rest. The first test
 * reads title, credits, description, articles and follow count from the laid-out views. It then
 * swaps the seed's follow fields and clicks follow, so the film fetched again carries the new
 * count. The second test builds a claimed FilmsBean from the same seed, lets the roles screen ask
 * for the member's roles, and confirms an unclaim through the dialog that the delete icon opens.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import android.app.AlertDialog;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.FilmClaimedJobListActivity;
import com.belrira.ppb.activity.morning.film.FilmDetailsActivity;
import com.belrira.ppb.activity.morning.film.FilmclaimedActivity;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.morning.FilmsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.BackendStandIn;

/**
 * A film (seed film 2001) opens as a film link does, with its info and articles; a follow goes
 * out and the film is asked again; "claim" opens the claim screen. A film already claimed opens my roles
 * on it, where a role can be unclaimed.
 */
@RunWith(RobolectricTestRunner.class)
public class FilmDetailsTest {

    @Test
    public void showsFilmFollowsAndClaims() throws Exception {
        BackendStandIn server = JobSteps.server();
        MemberBean me = JobSteps.login();
        // This answer holds no date, category or follow count; the values shown for those come
        // from the seed film.
        server.answer("GET", "api/v1/films/2001", 200,
                "{\"id\":2001,\"title\":\"远山\",\"description\":\"一位山区教师的故事\",\"awards\":\"金鸡奖提名\"}");
        server.answer("GET", "api/v1/hero_films/2001/articles", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                        + "\"items\":[{\"id\":31,\"title\":\"《远山》幕后手记\",\"businesses\":[]}]}");
        server.answer("POST", "api/v1/filmographies/2001/add_favorite", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmDetailsActivity.class);
        // The film is passed as its id in string form, keyed by the activity's class name.
        intent.putExtra(FilmDetailsActivity.class.getName(), "2001");
        FilmDetailsActivity shown = JobSteps.start(FilmDetailsActivity.class, intent);

        assertEquals("远山", ((TextView) shown.findViewById(R.id.tvFilmTitle)).getText().toString());
        // The about line is the seed's release date and category joined by one space.
        assertEquals("2027-03-01 电影", ((TextView) shown.findViewById(R.id.tvFilmAbout)).getText().toString());
        assertNotNull("the credits show (seed credits of film 2001)", JobSteps.findText(JobSteps.root(shown), "周默"));
        assertNotNull("the info tab shows the description", JobSteps.findText(JobSteps.root(shown), "一位山区教师的故事"));
        BackendStandIn.Request articles = JobSteps.last(server, "GET", "api/v1/hero_films/2001/articles");
        assertNotNull("the articles are asked for", articles);
        // The first request for articles asks for page 1.
        assertEquals("1", articles.query.get("page"));
        assertNotNull("an article shows", JobSteps.findText(JobSteps.root(shown), "《远山》幕后手记"));
        // The view is kept so the same TextView can be read again after the follow; 128 is the
        // seed's follows_count.
        TextView follows = shown.findViewById(R.id.tvFollowCount);
        assertEquals("128", follows.getText().toString());

        // The replace only works if the seed's text matches exactly, spacing included; otherwise
        // nothing changes and the 129 assert fails. The edited film is registered before the click
        // so the film asked for again after the follow shows 129.
        String followed = JobSteps.seed("api/v1/morning/films/2001.json")
                .replace("\"follows_count\": 128, \"is_followed\": false", "\"follows_count\": 129, \"is_followed\": true");
        server.answer("GET", "api/v1/morning/films/2001", 200, followed);
        shown.findViewById(R.id.tvFollow).performClick();
        JobSteps.settle();
        assertNotNull("the follow is sent", JobSteps.last(server, "POST", "api/v1/filmographies/2001/add_favorite"));
        assertEquals("129", follows.getText().toString());

        // tvRl is the claim entry and must pass the logged-in member under FilmclaimedActivity's
        // class name, which is checked here by id.
        shown.findViewById(R.id.tvRl).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertEquals(FilmclaimedActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(me.getId(), ((MemberBean) next.getSerializableExtra(FilmclaimedActivity.class.getName())).getId());
    }

    @Test
    public void claimedFilmListsMyRolesAndUnclaims() throws Exception {
        BackendStandIn server = JobSteps.server();
        MemberBean me = JobSteps.login();
        // The same exact-text replace as above turns is_claimed on, so the bean reads as a claimed
        // film.
        FilmsBean film = JSON.parseObject(JobSteps.seed("api/v1/morning/films/2001.json")
                .replace("\"is_claimed\": false", "\"is_claimed\": true"), FilmsBean.class);
        // The only member in the answer is the logged-in one, with filmography id 88 for his role.
        server.answer("GET", "api/v1/morning/films/2001/filmographies", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"members\":[{\"id\":"
                        + me.getId() + ",\"nonblank_name\":\"" + me.getNonblank_name()
                        + "\",\"business_name\":\"摄影指导\",\"filmography_id\":88}]}");
        server.answer("PUT", "api/v1/homepages/unclaim", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilmClaimedJobListActivity.class);
        intent.putExtra(FilmClaimedJobListActivity.class.getName(), film);
        FilmClaimedJobListActivity shown = JobSteps.start(FilmClaimedJobListActivity.class, intent);

        BackendStandIn.Request asked = JobSteps.last(server, "GET", "api/v1/morning/films/2001/filmographies");
        assertNotNull("my roles on the film are asked for", asked);
        // The roles are asked for with member_id set to the logged-in member's id.
        assertEquals(String.valueOf(me.getId()), asked.query.get("member_id"));
        assertNotNull("my role shows", JobSteps.findText(JobSteps.root(shown), "摄影指导"));

        shown.findViewById(R.id.iv_del).performClick();
        // Deleting asks for confirmation first, and the positive button of the newest dialog
        // confirms it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        BackendStandIn.Request unclaim = JobSteps.last(server, "PUT", "api/v1/homepages/unclaim");
        assertNotNull("the unclaim is sent", unclaim);
        // The unclaim sends the role's filmography_id 88, not the film id 2001.
        assertEquals("88", unclaim.fields.get("filmography_ids[]"));
        // With its only role gone, the screen is expected to finish.
        assertEquals("the screen closes with its last role", true, shown.isFinishing());
    }
}
