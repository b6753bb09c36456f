/*
 * Covers both modes of the board form. Started without extras, it creates a board: an empty name
 * shows a prompt and sends nothing, then a filled form POSTs the name and description as form
 * fields, opens the detail screen with the reply's board and finishes. Started with a board under
 * the detail class name, it edits: the fields are prefilled, saving sends a PUT to that board's
 * route, and no POST is made and no screen opens before the form finishes.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.create.CreateAndSetBoardActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Create a board: opened from the boards grid without extras, the form refuses an empty
 * name, then posts the name and introduction and opens the new board.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateBoardTest {

    @Test
    public void createsBoardAndOpensIt() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("POST", "api/v1/boards", 200,
                "{\"id\":777,\"name\":\"夜戏灯光组\",\"description\":\"交流夜戏布光\",\"is_public\":true}");

        CreateAndSetBoardActivity shown = JobSteps.start(CreateAndSetBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CreateAndSetBoardActivity.class));

        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();
        assertEquals("请输入圈子名称", ShadowToast.getTextOfLatestToast());
        // Filtered by method, so only a POST to the exact boards path counts.
        assertNull("nothing is sent without a name", JobSteps.last(server, "POST", "api/v1/boards"));

        ((EditText) shown.findViewById(R.id.edBoardName)).setText("夜戏灯光组");
        ((EditText) shown.findViewById(R.id.edBoardDescription)).setText("交流夜戏布光");
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/boards");
        assertNotNull("the board is created", sent);
        // Values are read as form fields under bracketed board[...] names, not from a JSON body.
        assertEquals("夜戏灯光组", sent.fields.get("board[name]"));
        assertEquals("交流夜戏布光", sent.fields.get("board[description]"));
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the new board opens", next);
        assertEquals(BoardDetailedActivity.class.getName(), next.getComponent().getClassName());
        PublicBoardsBean.BoardsBean board =
                (PublicBoardsBean.BoardsBean) next.getSerializableExtra(BoardDetailedActivity.class.getName());
        // The opened board comes from the POST reply, so its id is the 777 in the canned response.
        assertEquals(777L, (long) board.getId());
        assertTrue("the form closes", shown.isFinishing());
    }

    /** The owner's "settings" path: the form opens filled from the board and saves it in place. */
    @Test
    public void ownerEditsBoardInPlace() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        // The reply's name differs from the sent one, so the test checks only what was sent.
        server.answer("PUT", "api/v1/boards/501", 200, "{\"id\":501,\"name\":\"《远山》剧组通告\"}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateAndSetBoardActivity.class);
        // Keyed by the detail class name, the same key the detail screen reads. Its presence
        // switches the form to edit mode.
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        CreateAndSetBoardActivity shown = JobSteps.start(CreateAndSetBoardActivity.class, intent);
        EditText name = shown.findViewById(R.id.edBoardName);
        assertEquals("《远山》剧组", name.getText().toString());
        assertEquals(board.getDescription(), ((EditText) shown.findViewById(R.id.edBoardDescription)).getText().toString());

        name.setText("《远山》剧组通告");
        shown.findViewById(R.id.tvRight).performClick();
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "PUT", "api/v1/boards/501");
        assertNotNull("the board is saved", sent);
        assertEquals("《远山》剧组通告", sent.fields.get("board[name]"));
        // Proves the edit path does not also create a new board.
        assertNull("no new board", JobSteps.last(server, "POST", "api/v1/boards"));
        assertNull("no page opens", shadowOf(shown).getNextStartedActivity());
        assertTrue("the form closes", shown.isFinishing());
    }
}
