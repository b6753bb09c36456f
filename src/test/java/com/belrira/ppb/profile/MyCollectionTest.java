/*
 * Walks the filmography screens: the list, the add form, the position manager and the work-type
 * picker. The test answers the list, categories, businesses, create and delete requests, then
 * deletes the listed film through its dialog. It fills the add form, picks a category from the
 * panel, and adds a position by going from the positions screen to the picker and back. The submit
 * body is checked for title, director, category id and the position's business and member ids, and
 * the form must close and the list be asked for again; count tallies recorded requests for one
 * path.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.library.subpage.act.WorkTypeActivity;
import com.belrira.ppb.activity.me.AddMyCollectionActivity;
import com.belrira.ppb.activity.me.AddPositionManageActivity;
import com.belrira.ppb.activity.me.MyCollectionActivity;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.BackendStandIn;

/**
 * My filmography lists my films (one is deleted); "add" opens the form, where the film type comes from the
 * panel and the positions from the position screen (through the type picker); the entry is sent
 * and the list reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCollectionTest {

    /**
     * Filmography list path for member 101; counting requests to it detects the reload after
     * submit.
     */
    private static final String LIST = "api/v1/members/101/filmographies";

    @Test
    public void listsAndAddsAFilm() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", LIST, 200, "{\"films\":[{\"id\":801,\"title\":\"远山\",\"member\":{\"id\":101,"
                + "\"filmographies\":[{\"business_name\":\"摄影指导\",\"business_id\":10}]}}],"
                + "\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1}}");
        // Category rows include id 0 for all; picking the third row must send film_cate_id 2.
        server.answer("GET", "api/v1/films/cates", 200,
                "[{\"id\":0,\"name\":\"全部\"},{\"id\":1,\"name\":\"电影\"},{\"id\":2,\"name\":\"剧集\"}]");
        server.answer("GET", "api/v1/businesses", 200, "[{\"id\":11,\"name\":\"灯光师\",\"children\":[]}]");
        server.answer("POST", "api/v1/filmographies", 200, "{\"success\":true}");
        server.answer("DELETE", "api/v1/filmographies/801", 200, "{\"success\":true}");

        Activity list = JobSteps.start(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class));
        assertNotNull("my film shows", JobSteps.findText(JobSteps.root(list), "远山"));
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(list), "远山")).findViewById(R.id.tvDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        assertNotNull("the film is deleted", JobSteps.last(server, "DELETE", "api/v1/filmographies/801"));
        assertNull("its row goes", JobSteps.findText(JobSteps.root(list), "远山"));
        // Clears the debounce left by the delete click so the add click is taken.
        ClickDebounce.reset();

        list.findViewById(R.id.tvRight).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddMyCollectionActivity.class.getName(), addIntent.getComponent().getClassName());
        Activity add = JobSteps.start(AddMyCollectionActivity.class, addIntent);
        ((LayoutLeftRightEditText) add.findViewById(R.id.myCollectionName)).getEdRight().setText("归途");
        ((LayoutLeftRightEditText) add.findViewById(R.id.myCollectionDirector)).getEdRight().setText("周默");

        add.findViewById(R.id.myCollectionStyle).performClick();
        // A frame is drawn so the category panel's rows exist before one is searched for.
        JobSteps.drawFrame(add);
        // The click goes to the row's viewRelativeLayout, the view that takes the selection.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(add), "剧集")).findViewById(R.id.viewRelativeLayout).performClick();
        assertEquals("剧集", ((LayoutLeftRightImg) add.findViewById(R.id.myCollectionStyle)).getTvRight().getText().toString());

        ClickDebounce.reset();
        add.findViewById(R.id.myCollectionPosition).performClick();
        Intent positionsIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(AddPositionManageActivity.class.getName(), positionsIntent.getComponent().getClassName());
        Activity positions = JobSteps.start(AddPositionManageActivity.class, positionsIntent);
        // textViewIcon starts the work-type picker, whose intent is caught from the positions
        // screen's shadow.
        positions.findViewById(R.id.textViewIcon).performClick();
        Activity picker = JobSteps.start(WorkTypeActivity.class, shadowOf(positions).getNextStartedActivity());
        JobSteps.findText(JobSteps.root(picker), "灯光师").performClick();
        // Picking a type hands it back to the positions screen, which lists it once pending work
        // has run.
        JobSteps.settle();
        assertNotNull("the position is listed", JobSteps.findText(JobSteps.root(positions), "灯光师"));
        positions.findViewById(R.id.tvRight).performClick();
        assertTrue("the positions screen closes", positions.isFinishing());
        // Confirming the positions screen writes the chosen name into the form's position row.
        assertEquals("灯光师", ((LayoutLeftRightImg) add.findViewById(R.id.myCollectionPosition)).getTvRight().getText().toString());

        // The list request count before submit, so a higher count afterwards shows a reload.
        int listAsked = count(server, LIST);
        ClickDebounce.reset();
        add.findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/filmographies");
        assertNotNull("the film is sent", sent);
        JSONObject film = JSON.parseObject(sent.body).getJSONObject("film");
        assertEquals("归途", film.getString("title"));
        assertEquals("周默", film.getString("director"));
        // 2 is the id of the picked category row, compared as a string.
        assertEquals("2", film.getString("film_cate_id"));
        JSONObject position = film.getJSONArray("filmographies_attributes").getJSONObject(0);
        // 11 is the picked business and 101 the logged-in member.
        assertEquals(11, position.getIntValue("business_id"));
        assertEquals(101, position.getIntValue("member_id"));
        assertTrue("the form closes", add.isFinishing());
        assertTrue("the list reloads", count(server, LIST) > listAsked);
    }

    /**
     * Counts recorded requests whose path equals path exactly, for any method; zero when none
     * match.
     */
    private static int count(BackendStandIn server, String path) {
        int n = 0;
        for (BackendStandIn.Request r : server.requests()) {
            if (r.path.equals(path)) n++;
        }
        return n;
    }
}
