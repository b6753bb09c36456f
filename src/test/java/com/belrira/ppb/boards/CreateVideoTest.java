package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateVideoActivity;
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
 * Job 63 (post a video): the form asks for the video kinds, will not post without a video, asks for
 * an upload token as soon as a video is picked, shows a refused token's message, and will not post
 * while the video is not uploaded.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateVideoTest {

    @Test
    public void pickedVideoAsksForUploadToken() throws Exception {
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

        shown.findViewById(R.id.tvRight).performClick();
        assertEquals("请选择视频", ShadowToast.getTextOfLatestToast());
        JobSteps.settle();

        shown.findViewById(R.id.layoutVideo).performClick();
        Intent pick = shadowOf(shown).getNextStartedActivityForResult().intent;
        assertEquals("video/*", pick.getType());
        File video = new File(shown.getCacheDir(), "kanjing.mp4");
        Files.write(video.toPath(), new byte[] {0, 0, 0, 24});
        shadowOf(shown).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/media/qiniu_upload_token");
        assertNotNull("the upload token is asked for once a video is picked", sent);
        assertEquals("xxx.mp4", sent.fields.get("filename"));
        assertEquals("true", sent.fields.get("medium[is_default]"));
        assertNotNull("the refusal is shown", JobSteps.findText(JobSteps.root(shown), "视频上传通道维护中"));

        shown.findViewById(R.id.tvRight).performClick();
        assertEquals("视频正在上传，请稍候", ShadowToast.getTextOfLatestToast());
        assertNull("nothing is posted", server.last("api/v1/boards/posts"));
    }
}
