package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.activity.board.detailed.BoardDetailedActivity;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The recommended boards (seed boards 501/502) load page 1 and a row opens its board. */
@RunWith(RobolectricTestRunner.class)
public class BoardListTest {

    @Test
    public void listsRecommendedBoardsAndOpensOne() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();

        Activity shown = JobSteps.start(BoardListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoardListActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/boards/recommend");
        assertNotNull("the recommended boards were asked for", asked);
        // Query values are recorded and compared as text, so page 1 is checked as "1".
        assertEquals("1", asked.query.get("page"));
        assertNotNull("a board's name shows", JobSteps.findText(JobSteps.root(shown), "北京摄影师交流"));

        JobSteps.rowOf(JobSteps.findText(JobSteps.root(shown), "北京摄影师交流")).performClick();
        Intent next = shadowOf(shown).getNextStartedActivity();
        assertNotNull("the board opens", next);
        assertEquals(BoardDetailedActivity.class.getName(), next.getComponent().getClassName());
        PublicBoardsBean.BoardsBean board =
                (PublicBoardsBean.BoardsBean) next.getSerializableExtra(BoardDetailedActivity.class.getName());
        // The row named above belongs to seed board 502, not to the first seed board 501 that the
        // other tests take with getBoards().get(0).
        assertEquals(Integer.valueOf(502), board.getId());
    }
}
