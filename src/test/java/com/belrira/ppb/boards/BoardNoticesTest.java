package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.activity.board.notice.NoticeAllActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Job 64 (board notices): the notice screen, as a board's notice strip opens it, asks for the board's notices and lists them. */
@RunWith(RobolectricTestRunner.class)
public class BoardNoticesTest {

    @Test
    public void listsBoardNotices() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("GET", "api/v1/boards/501/notices", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"posts\":["
                        + "{\"id\":9,\"title\":\"明早六点集合\",\"content\":\"东门集合，带好证件。\",\"created_at\":\"2026-12-13T18:00:00\","
                        + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\"}}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeAllActivity.class);
        intent.putExtra(NoticeAllActivity.class.getName(), board);
        Activity shown = JobSteps.start(NoticeAllActivity.class, intent);

        BackendStandIn.Request asked = server.last("api/v1/boards/501/notices");
        assertNotNull("the board's notices were asked for", asked);
        assertEquals("1", asked.query.get("page"));
        assertNotNull("a notice shows", JobSteps.findText(JobSteps.root(shown), "明早六点集合"));
    }
}
