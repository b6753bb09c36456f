/*
 * Walks the film-adding flow across three screens launched one after another. AddLinkFilmActivity
 * sends the entered link for parsing and starts AddFilmActivity with the parsed FilmsBean. The add
 * screen's role picker starts AddFilmWorkTypeModeActivity, where typed text drives a search and a
 * tapped result closes the screen. The add screen's toolbar button then posts the referred
 * filmography. Each next intent is read from the shadow of the activity that started it, then
 * launched by hand. The second test builds the FilmsBean directly and checks that a film without a
 * role is refused.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.film.AddFilmActivity;
import com.belrira.ppb.activity.morning.film.AddFilmWorkTypeModeActivity;
import com.belrira.ppb.activity.morning.film.AddLinkFilmActivity;
import com.belrira.ppb.bean.morning.FilmsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * A film-site link is parsed into a film, which opens on the add-film screen; the role picker
 * leads to the role search, whose pick is added as a chip, and "submit" sends the film with that role.
 * Without a role nothing is sent and the screen asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class AddFilmTest {

    @Test
    public void addsFilmFromLinkWithRole() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // The link is built on the server's URL and must reach the parser unchanged as the url
        // query parameter.
        String link = server.url() + "subject/88";
        // The parsed film comes back with id 0 and a douban_id, which must survive into the film
        // that is finally sent.
        server.answer("GET", "api/v3/links/douban", 200, "{\"id\":0,\"title\":\"山海之间\",\"release_at\":\"2025-10-01\","
                + "\"director\":\"周默\",\"description\":\"海岛上的一年。\",\"douban_id\":\"d-88\"}");
        // Categories, the role tree and the search answer are registered up front for screens
        // reached later. The search returns role 12, the same role found in the tree.
        server.answer("GET", "api/v1/films/cates", 200, "[{\"id\":1,\"name\":\"电影\"},{\"id\":2,\"name\":\"短片\"}]");
        server.answer("GET", "api/v1/businesses/tree", 200,
                "[{\"id\":10,\"name\":\"摄影部门\",\"children\":[{\"id\":12,\"name\":\"摄影指导\"}]}]");
        server.answer("GET", "api/v1/businesses/search", 200, "[{\"id\":12,\"name\":\"摄影指导\"}]");
        server.answer("POST", "api/v1/filmographies/refered", 200, "{\"success\":true}");

        AddLinkFilmActivity linkScreen = JobSteps.start(AddLinkFilmActivity.class, new Intent(app, AddLinkFilmActivity.class));
        ((EditText) linkScreen.findViewById(R.id.edContext)).setText(link);
        // tvRight submits the typed link for parsing.
        linkScreen.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request parse = JobSteps.last(server, "GET", "api/v3/links/douban");
        assertNotNull("the link is parsed", parse);
        assertEquals(link, parse.query.get("url"));
        Intent next = shadowOf(linkScreen).getNextStartedActivity();
        assertEquals(AddFilmActivity.class.getName(), next.getComponent().getClassName());
        // The parsed film is handed over as a Serializable extra keyed by AddFilmActivity's class
        // name.
        assertEquals("山海之间", ((FilmsBean) next.getSerializableExtra(AddFilmActivity.class.getName())).getTitle());

        AddFilmActivity addScreen = JobSteps.start(AddFilmActivity.class, next);
        assertEquals("山海之间", ((EditText) addScreen.findViewById(R.id.edFilmTitle)).getText().toString());
        // tvAddWork opens the role picker, and its iv_cancel button starts the role search instead
        // of choosing from the tree.
        addScreen.findViewById(R.id.tvAddWork).performClick();
        addScreen.findViewById(R.id.iv_cancel).performClick();
        Intent search = shadowOf(addScreen).getNextStartedActivity();
        assertEquals("the role picker's left button opens the role search",
                AddFilmWorkTypeModeActivity.class.getName(), search.getComponent().getClassName());
        AddFilmWorkTypeModeActivity roles = JobSteps.start(AddFilmWorkTypeModeActivity.class, search);
        ((EditText) roles.findViewById(R.id.edContext)).setText("摄影");
        // Settling after the text change lets the search request go out, with the typed text in
        // q[name_cont].
        JobSteps.settle();
        assertEquals("摄影", JobSteps.last(server, "GET", "api/v1/businesses/search").query.get("q[name_cont]"));
        // The tap goes to the row that contains the result text, not just its label.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(roles), "摄影指导")).performClick();
        assertTrue("the role search closes", roles.isFinishing());

        // tvToobarRight is the add screen's submit button.
        addScreen.findViewById(R.id.tvToobarRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/filmographies/refered");
        assertNotNull("the film is sent", sent);
        JSONObject refered = JSON.parseObject(sent.body).getJSONObject("refered_filmography");
        // The role goes out as a one-element title array holding the chosen role's name, not its
        // id 12.
        assertEquals("[\"摄影指导\"]", refered.getJSONArray("title").toJSONString());
        assertEquals("山海之间", refered.getJSONObject("film").getString("title"));
        assertEquals("d-88", refered.getJSONObject("film").getString("douban_id"));
    }

    @Test
    public void filmWithoutRoleIsNotSent() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The film is built directly with only a title, skipping the link step and the role
        // choice.
        FilmsBean film = new FilmsBean();
        film.setTitle("山海之间");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFilmActivity.class);
        intent.putExtra(AddFilmActivity.class.getName(), film);
        AddFilmActivity addScreen = JobSteps.start(AddFilmActivity.class, intent);
        addScreen.findViewById(R.id.tvToobarRight).performClick();
        // Without a role, the toast asks for one and no filmography POST is recorded.
        assertEquals(addScreen.getString(R.string.add_douban_link_add_work_toast), ShadowToast.getTextOfLatestToast());
        assertNull(JobSteps.last(server, "POST", "api/v1/filmographies/refered"));
    }
}
