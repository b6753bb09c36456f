/*
 * Starts the member list screen with the first seed board as its extra and a canned two-member
 * page on the footprints route. It checks that the request carries the board's id and page 1, and
 * that the board name and a member appear. The seed is parsed without replacing the server
 * placeholder, since only the board's id and name are used here.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.activity.board.user.UserListActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** A board's member list (as BoardDetailedActivity opens it) asks for the board's members and shows them. */
@RunWith(RobolectricTestRunner.class)
public class BoardMembersTest {

    @Test
    public void listsBoardMembers() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        // The members route sits outside the board's path. The board is chosen by the board_id
        // query parameter, which is checked below.
        server.answer("GET", "api/v1/boards/footprints", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                        + "\"members\":[{\"id\":102,\"nonblank_name\":\"周默\",\"name\":\"周默\"},"
                        + "{\"id\":103,\"nonblank_name\":\"许青禾\",\"name\":\"许青禾\"}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserListActivity.class);
        intent.putExtra(UserListActivity.class.getName(), board);
        Activity shown = JobSteps.start(UserListActivity.class, intent);

        BackendStandIn.Request asked = server.last("api/v1/boards/footprints");
        assertNotNull("the members were asked for", asked);
        // 501 is the first seed board's id. It reaches the request from the intent extra, not from
        // any reply.
        assertEquals("501", asked.query.get("board_id"));
        assertEquals("1", asked.query.get("page"));
        assertNotNull("the board's name is the title", JobSteps.findText(JobSteps.root(shown), "《远山》剧组"));
        assertNotNull("a member shows", JobSteps.findText(JobSteps.root(shown), "周默"));
    }
}
