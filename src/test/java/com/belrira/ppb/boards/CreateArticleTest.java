/*
 * Runs the article form of a board under Robolectric, against a scripted server. Each test logs in
 * and opens CreateArticleActivity with the first board of the seeded recommend list as its extra.
 * It then clicks through the real views and checks the toasts, the started intents and the
 * requests the server recorded. openForm holds the shared setup. pickCover taps the cover and
 * picks an item in the chooser dialog, calling ClickDebounce.reset() before each tap. The tests
 * cover the title check, the posted JSON, keeping an image after a cancelled second pick,
 * restoring a draft, the camera's output uri and the permission request.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateArticleActivity;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.yalantis.ucrop.UCrop;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Post an article: opened from a board's create menu, the form refuses an empty title,
 * then posts the title, text, type and board as JSON and closes once the post is made. The
 * cover's camera is handed a content uri to write the photo to, and asking for the gallery's
 * permissions shows no refusal before the user answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateArticleTest {

    @Test
    public void postsArticleIntoBoard() throws Exception {
        // JobSteps.server() returns the scripted server that every later answer() and last() call
        // in this test works on, so it has to come before login and before the form opens.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The board object comes from the same seed file the app would read, so the id checked
        // further down matches the board passed in the intent.
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        // The article is posted to the images route, so this answer is what lets the success path
        // run.
        server.answer("POST", "api/v1/boards/images", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateArticleActivity.class);
        // The extra is stored under BaseCreatActivity's class name, which is the key the form
        // reads its board from.
        intent.putExtra(BaseCreatActivity.class.getName(), board);
        CreateArticleActivity shown = JobSteps.start(CreateArticleActivity.class, intent);

        // Clicking create with both fields still empty must stop at the title check.
        shown.findViewById(R.id.btCreate).performClick();
        JobSteps.settle();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        // last() returns null when no request hit the route, so this proves the empty-title click
        // sent nothing.
        assertNull("nothing is sent without a title", server.last("api/v1/boards/images"));

        ((EditText) shown.findViewById(R.id.edTitle)).setText("明日转场通知");
        ((EditText) shown.findViewById(R.id.edContent)).setText("早上七点在东门集合。");
        // A second click, now with a title and text, reaches the server.
        shown.findViewById(R.id.btCreate).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/boards/images");
        assertNotNull("the article is posted", sent);
        assertEquals("POST", sent.method);
        // The body is JSON whose fields sit under a "post" object.
        JSONObject post = JSON.parseObject(sent.body).getJSONObject("post");
        assertEquals("明日转场通知", post.getString("title"));
        assertEquals("早上七点在东门集合。", post.getString("content"));
        assertEquals("Article", post.getString("type"));
        // The test expects 501 as the board id carried by the intent extra.
        assertEquals(501, post.getIntValue("publishable_id"));
        // Advances the looper 2500 ms so that the close, which runs after the success message, has
        // happened before the check.
        com.belrira.ppb.Launcher.pump(2500);
        assertTrue("the form closes once the success message has shown", shown.isFinishing());
    }

    @Test
    public void cancellingASecondPickKeepsTheFirstImage() throws Exception {
        // With storage and camera already granted, the chooser goes straight to the picker and
        // skips a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateArticleActivity shown = openForm();
        BackendStandIn server = AppServer.get();
        // The reply carries path, key and token, which the cover upload later uses.
        server.answer("POST", "api/v1/boards/images", 200, "{\"success\":true,\"path\":\"posts/501\",\"key\":\"c.jpg\",\"token\":\"tok-c\"}");
        File picture = new File(shown.getCacheDir(), "cover.jpg");
        // Four bytes are enough for the byte comparison at the end.
        Files.write(picture.toPath(), new byte[] {1, 2, 3, 4});

        pickCover(shown, "从相册选择");
        // The gallery pick is answered with the file's uri, and the form then starts a crop.
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadowOf(shown).getNextStartedActivityForResult().intent;
        // The crop result hands back the output uri under UCrop's extra, which fixes this file as
        // the cover.
        shadowOf(shown).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(picture)));
        pickCover(shown, "从相册选择");
        // The second pick comes back cancelled with no data, and the first cover must survive it.
        shadowOf(shown).receiveResult(shadowOf(shown).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);

        ((EditText) shown.findViewById(R.id.edTitle)).setText("明日转场通知");
        ((EditText) shown.findViewById(R.id.edContent)).setText("早上七点在东门集合。");
        // Reset so the create tap right after the chooser taps is not taken as a repeat.
        ClickDebounce.reset();
        shown.findViewById(R.id.btCreate).performClick();
        JobSteps.settle();

        // The upload is looked up by method and path among the recorded requests.
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertNotNull("the picked image goes up with the post", upload);
        // The uploaded bytes must equal the first picked file, showing the cancelled pick did not
        // clear it.
        assertArrayEquals(Files.readAllBytes(picture.toPath()), upload.fileBytes.get("file"));
    }

    @Test
    public void aDraftSavedOnExitComesBackWhenTheFormReopens() throws Exception {
        CreateArticleActivity shown = openForm();
        ((EditText) shown.findViewById(R.id.edTitle)).setText("明日转场通知");
        // Back on a form with a title shows the exit dialog and does not close the form at once.
        shown.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        ((CheckBox) exit.findViewById(R.id.checkBox)).setChecked(true);
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();

        // Restarting with the same intent means the same board, so the saved draft applies.
        CreateArticleActivity again = JobSteps.start(CreateArticleActivity.class, shown.getIntent());
        assertEquals("明日转场通知", ((EditText) again.findViewById(R.id.edTitle)).getText().toString());
    }

    @Test
    public void coverCameraGetsAContentUri() throws Exception {
        // Permissions are granted so the camera intent is started directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        CreateArticleActivity shown = openForm();
        // The chooser's camera item is picked here.
        pickCover(shown, "拍照");

        Intent camera = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The output uri must use the content scheme, not a file path.
        assertEquals("the camera may write where it is told", "content",
                ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getScheme());
    }

    @Test
    public void coverAsksPermissionWithoutRefusingFirst() throws Exception {
        // No permissions are granted in this test, unlike the camera tests.
        CreateArticleActivity shown = openForm();
        pickCover(shown, "从相册选择");

        // The first thing started is the system permission request, with no refusal before it.
        assertEquals("the system is asked", PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(shown).getNextStartedActivityForResult().intent.getAction());
        // The camera error string must not be the latest toast while the answer is still pending.
        assertNotEquals("no refusal before the user answers", shown.getString(R.string.tv_permission_camera_error),
                ShadowToast.getTextOfLatestToast());
    }

    /** Logs in and opens the article form for the first recommended board. */
    private static CreateArticleActivity openForm() throws Exception {
        // Sets up the scripted server for this test before login.
        JobSteps.server();
        JobSteps.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateArticleActivity.class);
        // The first board of the seeded recommend list is put under the key the form reads.
        intent.putExtra(BaseCreatActivity.class.getName(), JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0));
        return JobSteps.start(CreateArticleActivity.class, intent);
    }

    /** Taps the cover and picks {@code item} in the chooser, as a user does. */
    private static void pickCover(CreateArticleActivity shown, String item) throws Exception {
        // Reset before the cover tap so it is not dropped after an earlier tap in the same test.
        ClickDebounce.reset();
        shown.findViewById(R.id.imgHead).performClick();
        // The item is found by its text in the latest dialog's decor view.
        JobSteps.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item).performClick();
        JobSteps.settle();
    }
}
