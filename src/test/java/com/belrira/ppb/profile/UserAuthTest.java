/*
 * Checks the identity pages against replies on BackendStandIn. On UserAuthActivity, a picked
 * picture leads to a token request, then an upload that uses the token's path and key, then an
 * authorities post that carries the token's object_id. A closing dialog then ends the page.
 * Without a picture, no token is asked for. On AuthActivity, a member whose request was rejected
 * can submit again; the button then turns to the under-review text and is disabled.
 */
package com.belrira.ppb.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.auth.AuthActivity;
import com.belrira.ppb.activity.morning.user.UserAuthActivity;
import com.belrira.ppb.bean.MemberBean;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import stubs.server.BackendStandIn;

/**
 * The identity page uploads the picked document picture (token, upload) and submits the
 * authority with the uploaded resource; without a picture nothing goes out. The older page's
 * "submit identity" sends the authority request and then shows it under review.
 */
@RunWith(RobolectricTestRunner.class)
public class UserAuthTest {

    /**
     * Both tests of the new page watch this path, since the token request is the first network
     * step of a submit.
     */
    private static final String TOKEN = "api/v1/boards/resources/qiniu_upload_token";

    @Test
    public void uploadsPictureAndSubmits() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // These permissions are granted so that tapping the picture cell starts the picker rather
        // than a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // The upload key must be the token's path and key joined by a slash, giving
        // authorities/101/id.jpg; object_id 6601 becomes the authority's resource_id.
        server.answer("POST", TOKEN, 200,
                "{\"success\":true,\"path\":\"authorities/101\",\"key\":\"id.jpg\",\"token\":\"tok-a\",\"object_id\":6601}");
        server.answer("POST", "api/v1/authorities", 200, "{\"success\":true}");
        // A small temp file with known bytes lets the upload be compared byte for byte with what
        // was picked.
        File picture = File.createTempFile("id-card", ".jpg");
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});

        UserAuthActivity auth = JobSteps.start(UserAuthActivity.class, new Intent(app, UserAuthActivity.class));
        auth.findViewById(R.id.cardView).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(auth).getNextStartedActivityForResult();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia(picture.getPath(), 0, 1, "image/jpeg"));
        // The picker's result is handed back with RESULT_OK and the selection list under
        // PictureConfig.EXTRA_RESULT_SELECTION, as if a picture had been chosen.
        shadowOf(auth).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        ClickDebounce.reset();
        auth.findViewById(R.id.btWrrl).performClick();
        JobSteps.settle();

        BackendStandIn.Request token = JobSteps.last(server, "POST", TOKEN);
        assertNotNull("an upload token is asked for", token);
        // The token request names Authority as the imageable type the resource belongs to.
        assertEquals("Authority", token.fields.get("resource[imageable_type]"));
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertEquals("authorities/101/id.jpg", upload.fields.get("key"));
        assertArrayEquals(Files.readAllBytes(picture.toPath()), upload.fileBytes.get("file"));
        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/authorities");
        assertNotNull("the authority is submitted", sent);
        // The authority is filed for the logged-in member 101, with Member as its type.
        assertEquals("101", sent.fields.get("authority[authable_id]"));
        assertEquals("Member", sent.fields.get("authority[authable_type]"));
        assertEquals("6601", sent.fields.get("authority[resource_id]"));

        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        // Success shows a dialog with the morning_user_auth_post_data_dialog message; only its
        // positive button closes the page.
        assertEquals(auth.getString(R.string.morning_user_auth_post_data_dialog), shadowOf(done).getMessage().toString());
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();
        assertTrue("the page closes", auth.isFinishing());
    }

    @Test
    public void refusesWithoutPicture() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        UserAuthActivity auth = JobSteps.start(UserAuthActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAuthActivity.class));

        auth.findViewById(R.id.btWrrl).performClick();
        JobSteps.settle();

        // No picture is picked here, so the submit must stop before the token request and show the
        // morning_user_auth_img_empty message instead.
        assertNull("no token is asked for", JobSteps.last(server, "POST", TOKEN));
        assertNotNull(JobSteps.findText(JobSteps.root(auth), auth.getString(R.string.morning_user_auth_img_empty)));
    }

    @Test
    public void olderPageSubmitsIdentity() throws Exception {
        BackendStandIn server = JobSteps.server();
        // login returns the member, and its authority is set to status rejected, the state in
        // which the older page offers submitting again.
        JobSteps.login().setAuthority(JSON.parseObject("{\"member\":{\"status\":\"rejected\"}}", MemberBean.AuthorityBean.class));
        server.answer("POST", "api/v1/authorities", 200, "{\"success\":true}");

        Activity auth = JobSteps.start(AuthActivity.class, new Intent(RuntimeEnvironment.getApplication(), AuthActivity.class));
        TextView submit = auth.findViewById(R.id.btAuth);
        assertEquals(auth.getString(R.string.auth_bt_tjsfzl), submit.getText().toString());
        assertTrue("a member whose request was rejected may submit again", submit.isShown() && submit.isEnabled());
        submit.performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/authorities");
        assertNotNull("the authority is submitted", sent);
        assertEquals("101", sent.fields.get("authority[authable_id]"));
        assertEquals("Member", sent.fields.get("authority[authable_type]"));
        // On success the same button shows the under-review text and is disabled, so a second
        // click sends nothing.
        assertEquals(auth.getString(R.string.auth_bt_shz), submit.getText().toString());
        assertFalse("under review, it cannot be sent again", submit.isEnabled());
    }
}
