/*
 * Exercises the look-group picture and video screens against the scripted backend. addsAPicture
 * starts the grid with one picture, catches the picker intent and feeds a temp file back as its
 * result. It then follows the upload chain: token request, upload under path plus key,
 * registration as a pic interview, and the grid growing to two. addsAVideoLink deletes the listed
 * video through its confirm dialog, then opens the add screen and checks that a non-URL link is
 * refused with a toast and no request. A valid link must be posted, close the screen and make the
 * list load again.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.me.AddLookGroupVideoActivity;
import com.belrira.ppb.activity.me.LookGroupPictureActivity;
import com.belrira.ppb.activity.me.LookGroupVideoActivity;
import com.belrira.ppb.view.layout.LayoutLeftRightEditText;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * My look-group pictures (the picked picture is uploaded and registered as a "pic"
 * interview) and videos (one is deleted; a named link is sent and the list reloads; a link that is
 * no web address is refused).
 */
@RunWith(RobolectricTestRunner.class)
public class LookGroupTest {

    /**
     * Interview list path for member 101; both tests answer it with pics and videos arrays.
     */
    private static final String LIST = "api/v1/members/101/interviews";

    @Test
    public void addsAPicture() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // Storage and camera permissions are granted up front so the picker is started without a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        server.answer("GET", LIST, 200, "{\"pics\":[{\"id\":\"71\",\"url\":\"" + server.url() + "/static/p1.jpg\"}],\"videos\":[]}");
        // The token answer supplies path and key; the upload key is path + "/" + key, so
        // interviews/101 and p2.jpg give interviews/101/p2.jpg, as checked below.
        server.answer("POST", "api/v1/members/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"interviews/101\",\"key\":\"p2.jpg\",\"token\":\"tok-p\",\"object_id\":72}");
        server.answer("POST", "api/v1/interviews", 200, "{\"success\":true}");
        File picture = File.createTempFile("stills", ".jpg");
        // A few bytes are enough; only the file's name and path are checked, not its content.
        Files.write(picture.toPath(), new byte[] {5, 6, 7});

        Activity pictures = JobSteps.start(LookGroupPictureActivity.class, new Intent(app, LookGroupPictureActivity.class));
        RecyclerView grid = pictures.findViewById(R.id.cineRecyclerView);
        assertEquals("my picture shows", 1, grid.getAdapter().getItemCount());

        pictures.findViewById(R.id.tvRight).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(pictures).getNextStartedActivityForResult();
        assertEquals(MultiImageSelectorActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The picker may select nine minus the pictures already shown: 9 - 1 = 8.
        assertEquals("nine less the one shown", 8, pick.intent.getIntExtra("max_select_count", 0));
        // The picker's result is delivered directly, with the temp file's path under
        // select_result.
        shadowOf(pictures).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picture.getPath()))));
        JobSteps.settle();

        // The token request sends the local file's name as the filename field.
        assertEquals(picture.getName(), JobSteps.last(server, "POST", "api/v1/members/qiniu_upload_token").fields.get("filename"));
        assertEquals("interviews/101/p2.jpg", JobSteps.last(server, "POST", "qiniu/upload").fields.get("key"));
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/interviews");
        assertNotNull("the picture is registered", sent);
        JSONObject interview = JSON.parseObject(sent.body);
        assertEquals("pic", interview.getString("kind"));
        // pic_path is the token answer's key alone, without the path prefix.
        assertEquals("p2.jpg", interview.getString("pic_path"));
        assertEquals("the new picture joins the grid", 2, grid.getAdapter().getItemCount());
    }

    @Test
    public void addsAVideoLink() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", LIST, 200, "{\"pics\":[],\"videos\":[{\"id\":\"81\",\"title\":\"试镜片段\"}]}");
        server.answer("POST", "api/v1/interviews", 200, "{\"success\":true}");
        server.answer("DELETE", "api/v1/interviews/81", 200, "{\"success\":true}");

        Activity videos = JobSteps.start(LookGroupVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookGroupVideoActivity.class));
        assertNotNull("my video shows", JobSteps.findText(JobSteps.root(videos), "试镜片段"));
        // The delete control is looked up inside the row found by the video's title, and the
        // dialog's positive button confirms the DELETE.
        JobSteps.rowOf(JobSteps.findText(JobSteps.root(videos), "试镜片段")).findViewById(R.id.tvVideoDel).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        assertNotNull("the video is deleted", JobSteps.last(server, "DELETE", "api/v1/interviews/81"));
        assertNull("its row goes", JobSteps.findText(JobSteps.root(videos), "试镜片段"));
        // Reset so the add click is not dropped as a repeat of the delete click.
        ClickDebounce.reset();
        videos.findViewById(R.id.tvRight).performClick();
        Activity add = JobSteps.start(AddLookGroupVideoActivity.class, shadowOf(videos).getNextStartedActivity());
        ((LayoutLeftRightEditText) add.findViewById(R.id.myVideoName)).getEdRight().setText("片场花絮");
        LayoutLeftRightEditText link = add.findViewById(R.id.myVideoUrl);

        // A text that is no web address must give the invalid-link toast and send nothing.
        link.getEdRight().setText("不是网址");
        add.findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();
        assertEquals(add.getString(R.string.look_group_url_un_toast), ShadowToast.getTextOfLatestToast());
        assertNull("a bad link is not sent", JobSteps.last(server, "POST", "api/v1/interviews"));

        link.getEdRight().setText("https://video.example.com/v/9");
        // The request count before the valid submit; the reload GET found afterwards must sit at
        // or past this index.
        int listAsked = server.requests().size();
        add.findViewById(R.id.tvSubmit).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/interviews");
        assertNotNull("the link is sent", sent);
        JSONObject interview = JSON.parseObject(sent.body);
        assertEquals("片场花絮", interview.getString("title"));
        assertEquals("https://video.example.com/v/9", interview.getString("video_path"));
        assertTrue("the add screen closes", add.isFinishing());
        BackendStandIn.Request reload = JobSteps.last(server, "GET", LIST);
        // JobSteps.last gives the latest list GET; an index at or after listAsked shows it came
        // from the submit and not from startup.
        assertTrue("the list reloads", server.requests().indexOf(reload) >= listAsked);
    }
}
