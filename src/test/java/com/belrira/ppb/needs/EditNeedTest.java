/*
 * Exercises editing a job from its detail page through the SubmitNeedsActivity form. The first
 * test starts NeedsDetailedActivity for job 7002, taps the owner's edit control, changes the
 * title, submits, and checks both the PUT fields and the detail page's reload. The second test
 * starts the form directly from a parsed job and checks that picking a new begin day leaves the
 * end day as it was. Both tests rely on JobSteps for the server, the login and settling background
 * work, and both share the MY_JOB answer.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.activity.pushneeds.SubmitNeedsActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.bean.NeedsDetailedBean;
import com.belrira.ppb.net.HttpConfig;
import com.belrira.ppb.view.layout.LayoutLeftRightImg;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.server.BackendStandIn;

/** The owner of job 7002 opens "edit" on its page, changes the title and sends the job back. */
@RunWith(RobolectricTestRunner.class)
public class EditNeedTest {

    /**
     * The job's member is id 101, the same member that the owner test in NeedsDetailedTest treats
     * as the viewer. That is what makes tvCollect the edit control in the test below.
     */
    private static final String MY_JOB = "{\"id\":7002,\"type\":\"Job\",\"status\":\"open\",\"title\":\"网络剧后期剪辑\","
            + "\"business\":\"剪辑师\",\"area\":\"上海\",\"content\":\"十二集网络剧后期剪辑，可远程。\",\"film_cate\":\"网络剧\","
            + "\"began_at\":\"2027-01-05T09:00:00\",\"ended_at\":\"2027-02-15T18:00:00\",\"price\":0,\"favorited\":false,"
            + "\"member\":{\"id\":101,\"nonblank_name\":\"林晓\",\"business_items\":[{\"id\":12,\"name\":\"摄影指导\"}]}}";

    @Test
    public void ownerEditsTheJobTitle() throws Exception {
        BackendStandIn server = JobSteps.server();
        MemberBean me = JobSteps.login();
        server.answer("GET", "api/v1/jobs/7002", 200, MY_JOB);
        server.answer("PUT", "api/v1/jobs/7002", 200, "{\"success\":true}");

        // The bean carries the job id, its type, its full API url and the logged-in member, and
        // the detail page loads the job from that url.
        IntentDataBean data = new IntentDataBean(7002, "Job", HttpConfig.URL_API + "/jobs/7002", "详情", me);
        Activity detail = JobSteps.start(NeedsDetailedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NeedsDetailedActivity.class)
                        .putExtra(NeedsDetailedActivity.class.getName(), data));
        // For the owner, tvCollect opens the edit form rather than collecting the job.
        detail.findViewById(R.id.tvCollect).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the owner's edit opens the form", edit);
        assertEquals(SubmitNeedsActivity.class.getName(), edit.getComponent().getClassName());

        Activity form = JobSteps.start(SubmitNeedsActivity.class, edit);
        // The title row is a compound layout, and its editable field is the edRight child inside
        // tvNeedTitle.
        EditText title = form.findViewById(R.id.tvNeedTitle).findViewById(R.id.edRight);
        assertEquals("网络剧后期剪辑", title.getText().toString());
        title.setText("网络剧后期剪辑（可远程）");
        form.findViewById(R.id.tvSubmit).performClick();
        // settle lets both the PUT and the detail page's reload finish before the recorded
        // requests are read.
        JobSteps.settle();

        BackendStandIn.Request put = JobSteps.last(server, "PUT", "api/v1/jobs/7002");
        assertNotNull("the job was sent back", put);
        // The form sends each field as a form value keyed job[name], so the new title is under
        // job[title].
        assertEquals("网络剧后期剪辑（可远程）", put.fields.get("job[title]"));
        assertTrue("the form closes after the update", form.isFinishing());
        // The latest request to the job url is a GET, which shows that the PUT was followed by a
        // reload.
        assertEquals("the job's page reloads the job", "GET", server.last("api/v1/jobs/7002").method);
    }

    @Test
    public void aNewBeginDateKeepsTheJobsLaterEndDate() throws Exception {
        JobSteps.server();
        JobSteps.login();
        NeedsDetailedBean job = JSON.parseObject(MY_JOB, NeedsDetailedBean.class);
        // The form is handed the type as jobs, the segment used in the API paths, instead of the
        // parsed Job.
        job.setType("jobs");
        Activity form = JobSteps.start(SubmitNeedsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SubmitNeedsActivity.class).putExtra(NeedsDetailedBean.class.getName(), job));

        form.findViewById(R.id.btBegin).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 means the first month of the year.
        picker.updateDate(2027, 0, 10);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();

        // The picked begin day is shown without zero padding. The end, which was not touched,
        // keeps the two-digit form taken from the job's ended_at.
        assertEquals("2027-1-10", ((LayoutLeftRightImg) form.findViewById(R.id.btBegin)).tvRight.getText().toString());
        assertEquals("2027-02-15", ((LayoutLeftRightImg) form.findViewById(R.id.btEnd)).tvRight.getText().toString());
    }
}
