package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateVideoActivity;
import com.belrira.ppb.base.view.BaseCreatActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import com.contrarywind.view.WheelView;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Post a video: the form asks for the video kinds, will not post without a video, asks for
 * an upload token as soon as a video is picked, shows a refused token's message, and will not post
 * while the video is not uploaded. With a good token the video's bytes go up at once; with the title,
 * a kind picked on the form's wheel and the content, the post reaches the board and success shows.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateVideoTest {

    @Test
    public void pickedVideoAsksForUploadToken() throws Exception {
        // Answers are registered before start because the form asks for the kinds while opening,
        // and it asks for the token as soon as a video result arrives.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("GET", "api/v1/media/kinds", 200, "[{\"id\":1,\"name\":\"花絮\"},{\"id\":2,\"name\":\"预告片\"}]");
        server.answer("POST", "api/v1/media/qiniu_upload_token", 200,
                "{\"success\":false,\"message\":\"视频上传通道维护中\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVideoActivity.class);
        intent.putExtra(BaseCreatActivity.class.getName(), board);
        CreateVideoActivity shown = JobSteps.start(CreateVideoActivity.class, intent);

        // The first post attempt happens before any video is chosen. That check runs before kinds
        // or title matter, so the toast names the missing video.
        shown.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        JobSteps.settle();

        shown.findViewById(R.id.layoutVideo).performClick();
        // The layout click starts a picker for a result. Its intent is reused when the result is
        // sent back, so the form gets the reply to the request it made.
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        File video = new File(shown.getCacheDir(), "kanjing.mp4");
        // The file only needs to exist here, because the token is refused and nothing is uploaded.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/media/qiniu_upload_token");
        assertNotNull("the upload token is asked for once a video is picked", sent);
        // The filename the test expects is fixed and differs from the picked file's name, so the
        // form does not send the local file name.
        assertEquals("xxx.mp4", sent.fields.get("filename"));
        assertEquals("true", sent.fields.get("medium[is_default]"));
        assertNotNull("the refusal is shown", JobSteps.findText(JobSteps.root(shown), "视频上传通道维护中"));

        // With the token refused the video is never uploaded. A second post attempt is therefore
        // stopped by the upload check rather than the missing-video check, and no post request
        // reaches the server.
        shown.findViewById(R.id.tvRight).performClick();
        assertEquals("视频正在上传，请稍候", ShadowToast.getTextOfLatestToast());
        assertNull("nothing is posted", server.last("api/v1/boards/posts"));
    }

    @Test
    public void uploadedVideoIsPostedToTheBoard() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("GET", "api/v1/media/kinds", 200, "[{\"id\":1,\"name\":\"花絮\"},{\"id\":2,\"name\":\"预告片\"}]");
        // The token answer's path and key are joined with a slash to form the upload key:
        // boards/501 and v9.mp4 give boards/501/v9.mp4. Its object_id, 8801, later becomes the
        // post's medium id.
        server.answer("POST", "api/v1/media/qiniu_upload_token", 200,
                "{\"success\":true,\"path\":\"boards/501\",\"key\":\"v9.mp4\",\"token\":\"tok-v9\",\"object_id\":8801}");
        server.answer("POST", "api/v1/boards/posts", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateVideoActivity.class);
        intent.putExtra(BaseCreatActivity.class.getName(), board);
        CreateVideoActivity shown = JobSteps.start(CreateVideoActivity.class, intent);
        shown.findViewById(R.id.layoutVideo).performClick();
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        File video = new File(shown.getCacheDir(), "yugao.mp4");
        // These bytes are compared byte for byte against the uploaded file part, which shows the
        // picked content is sent unchanged.
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 7, 8});
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JobSteps.settle();
        BackendStandIn.Request upload = JobSteps.last(server, "POST", "qiniu/upload");
        assertNotNull("the video is uploaded", upload);
        assertEquals("boards/501/v9.mp4", upload.fields.get("key"));
        assertArrayEquals(Files.readAllBytes(video.toPath()), upload.fileBytes.get("file"));

        ((EditText) shown.findViewById(R.id.edTitle)).setText("第二支预告");
        // With a title but no kind chosen, the post is stopped by the kind check.
        shown.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择视频类型", ShadowToast.getTextOfLatestToast());
        JobSteps.settle();
        shown.findViewById(R.id.layoutType).performClick();
        // The kinds arrive as id 1 then id 2. Moving the wheel one row from the first item selects
        // the second, which the finish button writes to tvType and which is posted as kind 2.
        dragOneRowUp(wheelIn(JobSteps.root(shown)));
        shown.findViewById(R.id.tv_finish).performClick();
        assertEquals("预告片", ((android.widget.TextView) shown.findViewById(R.id.tvType)).getText().toString());
        ((EditText) shown.findViewById(R.id.edContent)).setText("正式预告，下周上线");
        JobSteps.settle();
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request posted = JobSteps.last(server, "POST", "api/v1/boards/posts");
        assertNotNull("the video post is sent", posted);
        com.alibaba.fastjson.JSONObject post = JSON.parseObject(posted.body).getJSONObject("post");
        assertEquals("第二支预告", post.getString("title"));
        assertEquals("正式预告，下周上线", post.getString("content"));
        // The test expects 501 here, which is the id of the first seeded board, the one passed in
        // the intent.
        assertEquals(501, post.getIntValue("publishable_id"));
        assertEquals(2, post.getJSONObject("medium_attributes").getIntValue("kind"));
        assertEquals(8801, post.getJSONObject("medium_attributes").getIntValue("id"));
        android.app.Dialog done = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("success shows", JobSteps.findText(done.getWindow().getDecorView(), "发布成功"));
        JobSteps.settle();
        // The main looper is advanced two seconds of app time so that the close that follows the
        // success dialog can run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue("the form closes after the success", shown.isFinishing());
    }

    /** The first shown wheel of the picker over the form. */
    private static WheelView wheelIn(View v) {
        // Searches depth first, and the first shown WheelView met in child order wins. Hidden
        // wheels are skipped so a wheel in an unopened picker is not chosen; the method returns
        // null when no wheel is shown.
        if (v instanceof WheelView && v.isShown()) return (WheelView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WheelView found = wheelIn(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A finger turns the wheel on by one row, as a user picks the next item. */
    private static void dragOneRowUp(WheelView wheel) {
        // A row is taken as 40 dp. At density 1.0 that is 40 px, so the finger goes down at y 80,
        // then moves and lifts at y 40: a one-row upward drag at x 50.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // All three events share down time t and carry event times 50 ms apart, so the wheel's
        // touch handling reads them as one drag gesture.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 2 * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 50, row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 50, row, 0));
    }
}
