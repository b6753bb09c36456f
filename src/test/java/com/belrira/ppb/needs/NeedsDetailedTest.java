/*
 * Checks NeedsDetailedActivity as a viewer and as the owner. The tests cover loading a job or need
 * from the url in its IntentDataBean, signing up for another member's job, the owner's controls
 * when the opening row carries no member, and tapping edit before the need arrives. Each test
 * registers its answers on the JobSteps server and logs in. It then starts the activity with the
 * bean under the activity's class name as the extra key.
 */
package com.belrira.ppb.needs;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.bean.IntentDataBean;
import com.belrira.ppb.bean.MemberBean;
import com.belrira.ppb.net.HttpConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** A member reads another member's job and signs up for it; the button turns to "signed up". */
@RunWith(RobolectricTestRunner.class)
public class NeedsDetailedTest {

    /**
     * The job is owned by member 102, which matches the owner bean passed in the sign-up test, so
     * the viewer sees the sign-up button.
     */
    private static final String JOB = "{\"id\":7001,\"type\":\"Job\",\"status\":\"open\",\"title\":\"院线电影《远山》招摄影助理\","
            + "\"business\":\"摄影助理\",\"area\":\"北京\",\"content\":\"拍摄周期约四十天，需有剧组经验。\","
            + "\"began_at\":\"2026-12-20T09:00:00\",\"ended_at\":\"2027-01-31T18:00:00\",\"price\":800,"
            + "\"updated_at\":\"2026-12-10T10:00:00\",\"favorited\":false,"
            + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\",\"business_items\":[{\"id\":11,\"name\":\"导演\"}]}}";

    @Test
    public void signsUpForAJob() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/jobs/7001", 200, JOB);
        // The volunteer check answers is_ordered false, which gives tvIsOpen its sign-up label.
        server.answer("GET", "api/v1/publications/7001/volunteer", 200, "{\"success\":true,\"is_ordered\":false}");
        server.answer("POST", "api/v1/orders", 200, "{\"success\":true,\"order\":{\"id\":1}}");

        MemberBean owner = new MemberBean();
        owner.setId(102);
        IntentDataBean data = new IntentDataBean(7001, "Job", HttpConfig.URL_API + "/jobs/7001", "详情", owner);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedsDetailedActivity.class)
                .putExtra(NeedsDetailedActivity.class.getName(), data);
        Activity shown = JobSteps.start(NeedsDetailedActivity.class, intent);

        assertNotNull("the job was asked for", server.last("api/v1/jobs/7001"));
        assertNotNull("the job's content shows", JobSteps.findText(JobSteps.root(shown), "拍摄周期约四十天"));
        TextView button = shown.findViewById(R.id.tvIsOpen);
        assertEquals("我要报名", button.getText().toString());

        // The volunteer answer is replaced before the click. The check made after the order then
        // sees is_ordered true, and the button turns to its signed-up label.
        server.answer("GET", "api/v1/publications/7001/volunteer", 200, "{\"success\":true,\"is_ordered\":true}");
        button.performClick();
        JobSteps.settle();

        BackendStandIn.Request order = server.last("api/v1/orders");
        assertNotNull("the sign-up was sent", order);
        assertEquals("POST", order.method);
        // The order names the job through the publication_id form field, sent as the string 7001.
        assertEquals("7001", order.fields.get("order[publication_id]"));
        assertEquals("已报名", button.getText().toString());
    }

    @Test
    public void ownerSeesOwnerControlsOnFirstOpen() throws Exception {
        // The owner opens their own need from "my needs" (rows carry no member): edit, solve and refresh show.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/needs/7003", 200, "{\"id\":7003,\"type\":\"Need\",\"status\":\"open\","
                + "\"title\":\"求租斯坦尼康一套\",\"content\":\"下周三至周五使用。\",\"updated_at\":\"2026-12-10T10:00:00\","
                + "\"member\":{\"id\":101,\"nonblank_name\":\"林晓\",\"business_items\":[{\"id\":12,\"name\":\"摄影指导\"}]}}");

        // The bean's member is null, as on rows from my needs. The owner's controls then depend on
        // the member inside the loaded need, id 101.
        IntentDataBean data = new IntentDataBean(7003, "Need", HttpConfig.URL_API + "/needs/7003", "详情", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NeedsDetailedActivity.class)
                .putExtra(NeedsDetailedActivity.class.getName(), data);
        Activity shown = JobSteps.start(NeedsDetailedActivity.class, intent);

        assertNotNull("the need's content shows", JobSteps.findText(JobSteps.root(shown), "下周三至周五使用"));
        // When the viewer owns the need, tvMessageFollow takes the solve label and tvIsOpen takes
        // the refresh label.
        assertEquals(shown.getString(R.string.my_needs_tag_solve),
                ((TextView) shown.findViewById(R.id.tvMessageFollow)).getText().toString());
        assertEquals(shown.getString(R.string.tv_refresh),
                ((TextView) shown.findViewById(R.id.tvIsOpen)).getText().toString());
    }

    @Test
    public void tappingEditBeforeTheNeedHasLoadedDoesNotCrash() throws Exception {
        // Opened from "my needs" (no member on the row); the need has not come back yet.
        JobSteps.server();
        JobSteps.login();
        // No answer for need 7003 is registered here before the tap.
        IntentDataBean data = new IntentDataBean(7003, "Need", HttpConfig.URL_API + "/needs/7003", "详情", null);
        Activity shown = JobSteps.start(NeedsDetailedActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NeedsDetailedActivity.class).putExtra(NeedsDetailedActivity.class.getName(), data));

        shown.findViewById(R.id.tvCollect).performClick();
        JobSteps.settle();
        // A null result shows that tapping edit with no loaded need started no activity and threw
        // nothing.
        assertNull("nothing opens yet", shadowOf(shown).getNextStartedActivity());
    }
}
