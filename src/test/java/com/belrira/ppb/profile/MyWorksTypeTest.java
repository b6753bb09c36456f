/*
 * Checks the work-type list and the add screen against replies registered on BackendStandIn. The
 * list is MyWorksTypeActivity; its delete button goes through a confirmation dialog, and its
 * tvRight button starts AddMyWorksTypeActivity. The add screen takes a work type from
 * WorkTypeActivity, a film type from an in-screen list and the years from an edit field, then
 * posts them. Reloads are proved by counting requests to the list path before and after each
 * action.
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
import com.belrira.ppb.activity.me.AddMyWorksTypeActivity;
import com.belrira.ppb.activity.me.MyWorksTypeActivity;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.BackendStandIn;

/**
 * My work types list (a type is deleted and the list reloads); "add" opens the add screen, where a work type (from the picker), a
 * film type and the years are chosen and sent; the list then reloads. Empty entries are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class MyWorksTypeTest {

    /**
     * The 101 in the path is the logged-in member's id, the one JobSteps.login sets up in every
     * test here.
     */
    private static final String LIST = "api/v1/members/101/member_businesses";

    @Test
    public void listsAndAddsAWorkType() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The single entry has id 31, which the DELETE path uses, and prices 3000 and 5000, which
        // show as one quote range.
        server.answer("GET", LIST, 200, "[{\"id\":31,\"business\":\"摄影指导\",\"film_cates\":\"电影\",\"years\":8,"
                + "\"price_low\":3000,\"price_high\":5000,\"member\":{\"id\":101,\"languages\":\"普通话\"}}]");
        server.answer("GET", "api/v1/films/cates", 200, "[{\"id\":1,\"name\":\"电影\"},{\"id\":2,\"name\":\"剧集\"}]");
        // The picker's only work type has id 11, so choosing it must yield business_id "11" in the
        // post.
        server.answer("GET", "api/v1/businesses", 200, "[{\"id\":11,\"name\":\"灯光师\",\"children\":[]}]");
        server.answer("POST", "api/v1/member_businesses", 200, "{\"success\":true}");
        server.answer("DELETE", "api/v1/member_businesses/31", 200, "{\"success\":true}");

        Activity list = JobSteps.start(MyWorksTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyWorksTypeActivity.class));
        assertNotNull("the work type shows", JobSteps.findText(JobSteps.root(list), "摄影指导"));
        assertNotNull(JobSteps.findText(JobSteps.root(list), "报价：3000-5000元"));
        // The list path has been asked for at least once by now, so the count taken here is the
        // baseline for proving a reload after the delete.
        int shownAsked = count(server, LIST);
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(list), "摄影指导")).findViewById(R.id.tvDel).performClick();
        // The delete asks for confirmation first; the positive button is what sends the DELETE.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        assertNotNull("the work type is deleted", JobSteps.last(server, "DELETE", "api/v1/member_businesses/31"));
        assertTrue("the list reloads after deleting", count(server, LIST) > shownAsked);

        list.findViewById(R.id.tvRight).performClick();
        // The add screen is started from the intent the list itself fired, so its extras are
        // exactly what the list sends.
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddMyWorksTypeActivity.class.getName(), addIntent.getComponent().getClassName());
        Activity add = JobSteps.start(AddMyWorksTypeActivity.class, addIntent);

        add.findViewById(R.id.myWorkAddWorkType).performClick();
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(WorkTypeActivity.class.getName(), pickIntent.getComponent().getClassName());
        Activity picker = JobSteps.start(WorkTypeActivity.class, pickIntent);
        // Tapping the work type must finish the picker; the settle that follows lets its result
        // reach the add screen before more clicks.
        JobSteps.findText(JobSteps.root(picker), "灯光师").performClick();
        assertTrue("the picker closes", picker.isFinishing());
        JobSteps.settle();

        add.findViewById(R.id.myWorkAddfilmType).performClick();
        // A frame is drawn so the film-type rows exist as views before one is looked up by its
        // text.
        JobSteps.drawFrame(add);
        // The second film type, id 2, is chosen, so film_cate_ids must be exactly [2], not the
        // first type's id 1.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(add), "剧集")).findViewById(R.id.viewRelativeLayout).performClick();
        ClickDebounce.reset();
        add.findViewById(R.id.cineRecyclerViewOk).performClick();
        ((LayoutLeftRightEditText) add.findViewById(R.id.tvYear)).getEdRight().setText("5");
        // The list count is taken just before submitting, so a larger count afterwards can only
        // come from the reload after a successful post.
        int listAsked = count(server, LIST);
        ClickDebounce.reset();
        add.findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/member_businesses");
        // The failure message includes every logged request, which shows what went out instead if
        // the post is missing.
        assertNotNull("the work type is sent " + server.requests(), sent);
        JSONObject business = JSON.parseObject(sent.body).getJSONObject("member_business");
        assertEquals("11", business.getString("business_id"));
        assertEquals("[2]", business.getJSONArray("film_cate_ids").toJSONString());
        assertEquals(5, business.getIntValue("years"));
        assertTrue("the add screen closes", add.isFinishing());
        assertTrue("the list reloads", count(server, LIST) > listAsked);
    }

    @Test
    public void refusesAnEmptyEntry() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Activity add = JobSteps.start(AddMyWorksTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMyWorksTypeActivity.class));

        add.findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();

        assertNull("nothing is sent", JobSteps.last(server, "POST", "api/v1/member_businesses"));
        assertNotNull("the message shows", JobSteps.findText(JobSteps.root(add), add.getString(R.string.tv_num_empty)));
        // The add screen must stay open after the refusal.
        assertTrue(!add.isFinishing());
    }

    /**
     * Counts logged requests whose path equals the given one exactly, whatever their method; it
     * returns 0 when none match.
     */
    private static int count(BackendStandIn server, String path) {
        int n = 0;
        for (BackendStandIn.Request r : server.requests()) {
            if (r.path.equals(path)) n++;
        }
        return n;
    }
}
