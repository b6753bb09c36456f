package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.activity.morning.my.MyBoardActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * My boards: the screen asks for the boards the member has joined, shows them after the
 * four fixed entries, and a board opens its page.
 */
@RunWith(RobolectricTestRunner.class)
public class MyBoardsTest {

    @Test
    public void listsJoinedBoardsAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        // The recommend seed is reused as the joined list, and its two boards are the ones counted
        // below.
        String joined = JobSteps.seed("api/v1/boards/recommend.json");
        server.answer("GET", "api/v1/members/101/boards", 200, joined);

        Activity shown = JobSteps.start(MyBoardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyBoardActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/members/101/boards");
        assertNotNull("the member's boards were asked for", asked);
        assertEquals("wide_joined", asked.query.get("mode"));
        assertEquals("1", asked.query.get("page"));

        RecyclerView grid = shown.findViewById(R.id.swipe_target);
        // The count is 4 + 2 = 6. Changing the fixed entries or the seed changes it.
        assertEquals("four fixed entries and two boards", 6, grid.getAdapter().getItemCount());
        // Scrolling to position 5 makes the RecyclerView bind the last board, so its name can be
        // found.
        grid.scrollToPosition(5);
        JobSteps.settle();
        View name = JobSteps.findText(JobSteps.root(shown), "北京摄影师交流");
        assertNotNull("a joined board shows", name);

        JobSteps.rowOf(name).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the board opens", next);
        assertEquals(BoardDetailedActivity.class.getName(), next.getComponent().getClassName());
        PublicBoardsBean.BoardsBean board =
                (PublicBoardsBean.BoardsBean) next.getSerializableExtra(BoardDetailedActivity.class.getName());
        // The clicked board is 502, the second seeded board. It arrives as a serializable extra
        // under BoardDetailedActivity's class name.
        assertEquals(Integer.valueOf(502), board.getId());
    }
}
