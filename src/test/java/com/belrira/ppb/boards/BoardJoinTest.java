package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * A board (seed board 501, no censoring) opens with its header, roles and newest notice; a
 * member who has not joined taps "join", the join goes out and the roles are asked for again.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardJoinTest {

    @Test
    public void opensBoardAndJoins() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean boards = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json").replace("${server}", server.url()), PublicBoardsBean.class);
        PublicBoardsBean.BoardsBean board = boards.getBoards().get(0);
        server.answer("GET", "api/v1/boards/501", 200, JSON.toJSONString(board));
        server.answer("GET", "api/v1/boards/501/identities", 200,
                "{\"is_owner\":false,\"is_joined\":false,\"is_contributor\":false}");
        server.answer("GET", "api/v1/boards/501/notices", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"posts\":[{\"id\":9,\"title\":\"明早六点集合\"}]}");
        server.answer("POST", "api/v1/boards/501/join", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailedActivity.class);
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        Activity shown = JobSteps.start(BoardDetailedActivity.class, intent);

        assertNotNull("the board is asked for", server.last("api/v1/boards/501"));
        assertNotNull("the newest notice shows", containing(shown, "明早六点集合"));
        TextView join = shown.findViewById(R.id.tvAddBoard);
        assertEquals(shown.getString(R.string.board_detailed_add_board), join.getText().toString());

        // Registered before the tap because the roles request that follows the join must report
        // joined; with the old reply the button would keep its join text.
        server.answer("GET", "api/v1/boards/501/identities", 200,
                "{\"is_owner\":false,\"is_joined\":true,\"is_contributor\":false}");
        // The request count taken before the tap. The join alone adds one request, so the check
        // below needs at least one more, the repeated roles fetch.
        int before = server.requests().size();
        join.performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/boards/501/join");
        assertNotNull("the join is sent", sent);
        assertEquals("POST", sent.method);
        // A count of exactly before + 1 would be met by the join alone, so only a strictly larger
        // count shows that the roles were fetched again.
        assertTrue("the roles are asked for again", server.requests().size() > before + 1);
        assertEquals(shown.getString(R.string.board_detailed_add_board_already), join.getText().toString());
    }

    /** A shown text view whose text contains {@code part}, or null. */
    private static String containing(Activity a, String part) {
        return find(JobSteps.root(a), part);
    }

    private static String find(android.view.View v, String part) {
        // isShown is checked last, so hidden views with matching text are skipped. The first match
        // in depth-first order wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part) && v.isShown()) {
            return ((TextView) v).getText().toString();
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                String found = find(g.getChildAt(i), part);
                if (found != null) return found;
            }
        }
        // Reached when neither this view nor any descendant matches, so the caller's assertNotNull
        // fails.
        return null;
    }
}
