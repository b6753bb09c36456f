/*
 * Drives the file form through three stages on one activity. Tapping send before a file is chosen
 * only shows a prompt. Tapping the file area starts a GET_CONTENT pick, whose result is faked with
 * a three-byte file in the cache directory, and the name field takes the file's name. The first
 * token request is refused, so the server's message must show and nothing is uploaded. The reply
 * is then switched to a granted token, and a second send uploads the bytes under the path joined
 * with the key.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateFileActivity;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Post a file: the form will not upload without a file; a picked file names itself, and
 * the upload token is asked for with the file's board, name and introduction. A refused token
 * shows the server's message and nothing is uploaded; with a token the file's bytes reach the upload
 * route under the token's path and key, and the form says so.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateFileTest {

    @Test
    public void asksForUploadTokenWithTheFileDetails() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":false,\"message\":\"圈子存储空间已满\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateFileActivity.class);
        intent.putExtra(BaseCreatActivity.class.getName(), board);
        CreateFileActivity shown = JobSteps.start(CreateFileActivity.class, intent);

        shown.findViewById(R.id.tvRight).performClick();
        // Checked before settle, so the empty-file prompt must already be shown when the click
        // returns.
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        JobSteps.settle();

        shown.findViewById(R.id.layoutFile).performClick();
        // The pick intent is taken from the activity's started-for-result record, so the result
        // below is delivered back to that same request.
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = new File(shown.getCacheDir(), "第三天通告单.pdf");
        // Three known bytes, compared byte for byte against the upload below.
        Files.write(file.toPath(), new byte[] {1, 2, 3});
        // Delivered as RESULT_OK with the file's URI as data, after which the name field shows the
        // file's name.
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals("第三天通告单.pdf", ((EditText) shown.findViewById(R.id.edName)).getText().toString());

        JobSteps.settle();
        ((EditText) shown.findViewById(R.id.edAbout)).setText("第三天拍摄安排");
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/boards/resources/qiniu_upload_token");
        assertNotNull("the upload token is asked for", sent);
        // The upload-token request names the board by the type Board and id 501, and sends the
        // name and description as form fields.
        assertEquals("Board", sent.fields.get("resource[imageable_type]"));
        assertEquals("501", sent.fields.get("resource[imageable_id]"));
        assertEquals("第三天通告单.pdf", sent.fields.get("resource[name]"));
        assertEquals("第三天拍摄安排", sent.fields.get("resource[description]"));
        assertNotNull("the refusal is shown", JobSteps.findText(JobSteps.root(shown), "圈子存储空间已满"));
        // The upload route is looked up without a method, so a request of any kind to it would
        // fail this check.
        assertNull("nothing is uploaded", server.last("qiniu/upload"));

        // Replaces the refusal. The same form is sent again without picking the file a second
        // time.
        server.answer("POST", "api/v1/boards/resources/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"boards/501\",\"key\":\"r1.pdf\",\"token\":\"tok-r1\"}");
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertNotNull("the file is uploaded", upload);
        // The path and key are joined with a slash: boards/501 and r1.pdf give boards/501/r1.pdf.
        assertEquals("boards/501/r1.pdf", upload.fields.get("key"));
        assertArrayEquals(new byte[] {1, 2, 3}, upload.fileBytes.get("file"));
        assertEquals("上传成功", ((android.widget.TextView) shown.findViewById(R.id.tvPercent)).getText().toString());
    }
}
