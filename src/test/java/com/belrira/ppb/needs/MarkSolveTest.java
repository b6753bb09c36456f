/*
 * Marks one of the member's jobs solved. The test scripts the PUT for job 7002 and places a parsed
 * publication in MyNeedsActivity's static field before starting MarkSolveActivity. It then picks
 * the no-longer-needed reason, submits, and checks both the JSON body and that the activity is
 * finishing.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.makeneeds.MarkSolveActivity;
import com.belrira.ppb.activity.needs.MyNeedsActivity;
import com.belrira.ppb.bean.MyNeedsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The owner marks a job solved with "no longer needed"; the job is sent as solved/abort and
 * the screen closes. MyNeedsActivity's swipe menu hands the tapped row over in its static
 * publicationsBean before it opens MarkSolveActivity; the test does the same.
 */
@RunWith(RobolectricTestRunner.class)
public class MarkSolveTest {

    @Test
    public void marksAJobSolvedAsNoLongerNeeded() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("PUT", "api/v1/jobs/7002", 200, "{\"success\":true}");
        // Set before the activity starts, since the screen takes the job from this static field.
        // The id 7002 here decides which path the PUT goes to.
        MyNeedsActivity.publicationsBean = JSON.parseObject(
                "{\"id\":7002,\"type\":\"Job\",\"title\":\"网络剧后期剪辑\"}", MyNeedsBean.PublicationsBean.class);

        Activity shown = JobSteps.start(MarkSolveActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MarkSolveActivity.class));

        View row = JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "不再需要了"));
        // The row holding the reason text may itself be the clickable viewRelativeLayout or may
        // contain it, so both layouts are handled before clicking.
        View choice = row.getId() == R.id.viewRelativeLayout ? row : row.findViewById(R.id.viewRelativeLayout);
        choice.performClick();
        JobSteps.settle();
        shown.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request put = server.last("api/v1/jobs/7002");
        assertNotNull("the job was updated", put);
        assertEquals("PUT", put.method);
        // The update is a JSON body with its fields nested under job, and the chosen reason
        // arrives as the solution value abort.
        JSONObject job = JSON.parseObject(put.body).getJSONObject("job");
        assertEquals("solved", job.getString("status"));
        assertEquals("abort", job.getString("solution"));
        assertTrue("the screen closes on success", shown.isFinishing());
    }
}
