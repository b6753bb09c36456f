/*
 * Opens board 502 in BoardDetailedActivity as a logged-in member with no role on it, clicks join,
 * and checks that no join request is sent and ApplyActivity opens instead. The form is then
 * started from the captured intent, its title checked for the board's name, and an empty submit
 * checked to show the name prompt and post nothing.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.apply.ApplyActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * Apply to join: on a board that censors members (seed board 502) "join" opens the
 * application form instead of joining; the form names the board and will not send without a name.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyJoinTest {

    @Test
    public void censoredBoardAsksForAnApplication() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(1);
        // The same bean is served as the detail answer and passed in the intent, so both sources
        // describe one board.
        server.answer("GET", "api/v1/boards/502", 200, JSON.toJSONString(board));
        // All identity flags are false, so the member is neither owner, joined nor contributor
        // when join is pressed.
        server.answer("GET", "api/v1/boards/502/identities", 200,
                "{\"is_owner\":false,\"is_joined\":false,\"is_contributor\":false}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailedActivity.class);
        // The board travels as an extra keyed by the activity's class name.
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        Activity detail = JobSteps.start(BoardDetailedActivity.class, intent);
        detail.findViewById(R.id.tvAddBoard).performClick();
        JobSteps.settle();

        assertNull("no direct join", server.last("api/v1/boards/502/join"));
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertNotNull("the application form opens", next);
        assertEquals(ApplyActivity.class.getName(), next.getComponent().getClassName());

        Activity form = JobSteps.start(ApplyActivity.class, next);
        assertNotNull("the form names the board", JobSteps.findText(JobSteps.root(form), "申请加入北京摄影师交流"));
        form.findViewById(R.id.btSubmit).performClick();
        JobSteps.settle();
        // The missing-name prompt is found as on-screen text, and the form stays open with nothing
        // posted.
        assertNotNull("the missing name is asked for", JobSteps.findText(JobSteps.root(form), "请填写姓名"));
        assertNull("nothing is sent", server.last("api/v1/boards/member_applications"));
    }
}
