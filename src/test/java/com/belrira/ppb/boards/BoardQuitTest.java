/*
 * Starts the detail screen with the roles route reporting the member as joined, so the button
 * begins in its joined state. Tapping the button must first open a confirmation dialog, and only
 * its positive button sends the DELETE to the quit route. The roles reply is switched to
 * not-joined between the dialog opening and the confirm, so the roles fetch after the quit turns
 * the button back to join.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;
import stubs.server.BackendStandIn;

/** Quit a board: a member who has joined taps "joined", confirms, and the quit goes out as DELETE; the button goes back to "join". */
@RunWith(RobolectricTestRunner.class)
public class BoardQuitTest {

    @Test
    public void joinedMemberQuits() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("GET", "api/v1/boards/501", 200, JSON.toJSONString(board));
        server.answer("GET", "api/v1/boards/501/identities", 200,
                "{\"is_owner\":false,\"is_joined\":true,\"is_contributor\":false}");
        server.answer("DELETE", "api/v1/boards/501/quit", 200, "{\"success\":true}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailedActivity.class);
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        Activity shown = JobSteps.start(BoardDetailedActivity.class, intent);
        TextView button = shown.findViewById(R.id.tvAddBoard);
        // Compared against literal text here, where the join test compares against string
        // resources.
        assertEquals("已加入", button.getText().toString());

        button.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("the quit is confirmed first", confirm);
        // Must be in place before the confirm, because the roles fetch that follows the quit
        // decides the button's text.
        server.answer("GET", "api/v1/boards/501/identities", 200,
                "{\"is_owner\":false,\"is_joined\":false,\"is_contributor\":false}");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = server.last("api/v1/boards/501/quit");
        assertNotNull("the quit is sent", sent);
        assertEquals("DELETE", sent.method);
        assertEquals("加入", button.getText().toString());
    }
}
