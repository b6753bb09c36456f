/*
 * Checks the free-for-work confirmation screen from start to finish. After login, the member's
 * integrity is set, the homepage tooltip reply supplies one job tag, and the refresh PUT is
 * scripted. btSubmit is clicked twice: first with the price field empty, expecting no request,
 * then with a price entered. The second click must produce a JSON body with the tag's id and the
 * pay, and must launch the success activity.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.careerfairs.MyHaveTalentConfirmActivity;
import com.belrira.ppb.activity.main.careerfairs.MyPostTalentSucceedActivity;
import com.belrira.ppb.app.MyApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * "I'm free for work" shows my job tags from my homepage, asks for a daily pay, sends the
 * refresh and opens the success screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HaveTalentTest {

    /**
     * Homepage reply with a single business item, id 12. That id is what the PUT body must later
     * list first in business_ids.
     */
    private static final String HOMEPAGE = "{\"id\":101,\"nonblank_name\":\"林晓\",\"is_authed\":true,\"integrity\":86,"
            + "\"business_items\":[{\"id\":12,\"name\":\"摄影指导\"}],\"notify_type_black_list\":[]}";

    @Test
    public void declaresMeFreeForWork() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The seed member's profile is 86% complete (members/infos.json), above the screen's 70% bar.
        MyApplication.appConfigBean().getLoginBean().getMember().setIntegrity(86);
        server.answer("GET", "api/v3/homepages/101/tooltip", 200, HOMEPAGE);
        server.answer("PUT", "api/v1/homepages/refresh", 200, "{\"success\":true}");

        Activity shown = JobSteps.start(MyHaveTalentConfirmActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyHaveTalentConfirmActivity.class));
        assertNotNull("my job tag shows", JobSteps.findText(JobSteps.root(shown), "摄影指导"));

        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();
        // Checked before any price is entered, so it shows that the missing pay alone keeps the
        // refresh from being sent.
        assertNull("no pay, nothing sent", server.last("api/v1/homepages/refresh"));

        ((EditText) shown.findViewById(R.id.edPrice)).setText("600");
        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/homepages/refresh");
        assertNotNull("the refresh was sent", put);
        assertEquals("PUT", put.method);
        // The refresh goes as a JSON body, not form fields, so it is parsed here instead of being
        // read through put.fields.
        JSONObject body = JSON.parseObject(put.body);
        assertEquals(12, body.getJSONArray("business_ids").getIntValue(0));
        // daily_salary is turned to text and only checked to contain 600, so the check holds
        // whether the screen sends a number, a string or a value such as 600.0.
        assertTrue("the daily pay is sent: " + put.body, String.valueOf(body.get("daily_salary")).contains("600"));
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the success screen opens", next);
        assertEquals(MyPostTalentSucceedActivity.class.getName(), next.getComponent().getClassName());
    }
}

