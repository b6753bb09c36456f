/*
 * Drives the link screen through its two-step send. The same tvRight button first asks the capture
 * route for the typed link's title and domain. Once the form is filled, the second press posts the
 * link. Requests are read back from the server by route, and the form fields are read straight
 * from the views between the two clicks. The second test clicks with nothing typed and checks the
 * toast and that no capture request was recorded.
 */
package com.belrira.ppb.films;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * The "+" menu's 链接 opens the link screen; the typed link is captured, its title and domain
 * fill the post form, and "post" sends the link with its title; the screen then closes. An empty link
 * is not sent and the screen asks for one.
 */
@RunWith(RobolectricTestRunner.class)
public class PostLinkTest {

    @Test
    public void capturesAndPostsLink() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The link is built on the server's own url, and the capture answer echoes it back as url.
        String link = server.url() + "web/articles/3101";
        server.answer("POST", "api/v1/captures/share_info", 200,
                "{\"title\":\"《远山》杀青手记\",\"domain\":\"film.example\",\"url\":\"" + link + "\"}");
        server.answer("POST", "api/v1/posts/links", 200, "{\"id\":6101}");

        PostLinkActivity shown = JobSteps.start(PostLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostLinkActivity.class));
        ((EditText) shown.findViewById(R.id.edContext)).setText(link);
        // First click: the typed link goes to the capture route as link[url].
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request capture = JobSteps.last(server, "POST", "api/v1/captures/share_info");
        assertNotNull("the link is captured", capture);
        assertEquals(link, capture.fields.get("link[url]"));
        // The captured title fills edPostContext and the domain fills tvNameV.
        assertEquals("《远山》杀青手记", ((EditText) shown.findViewById(R.id.edPostContext)).getText().toString());
        assertEquals("film.example", ((TextView) shown.findViewById(R.id.tvNameV)).getText().toString());

        // A second click on the same button posts, sending the link together with the title now in
        // the form.
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request post = JobSteps.last(server, "POST", "api/v1/posts/links");
        assertNotNull("the link is posted", post);
        assertEquals(link, post.fields.get("link[url]"));
        assertEquals("《远山》杀青手记", post.fields.get("link[title]"));
        assertTrue("the screen closes after posting", shown.isFinishing());
    }

    @Test
    public void emptyLinkIsNotSent() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PostLinkActivity shown = JobSteps.start(PostLinkActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PostLinkActivity.class));
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        // With the field empty, the toast asks for a link and no capture request is recorded.
        assertEquals("请输入链接", ShadowToast.getTextOfLatestToast());
        assertNull(JobSteps.last(server, "POST", "api/v1/captures/share_info"));
    }
}
