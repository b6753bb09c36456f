/*
 * Starts the board list with the integer extra 1 under the list class name, which opens it in
 * search mode: neither the search nor the recommend route is called at start. Setting a query on
 * the toolbar's search view must send a search with the text in q[name_cont] and page 1, and the
 * canned match must show.
 */
package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import com.belrira.ppb.activity.board.boardlist.BoardListActivity;
import com.belrira.ppb.view.widget.ToolbarNorm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Search boards: the search mode starts empty, and typing a name asks for matching boards and lists them. */
@RunWith(RobolectricTestRunner.class)
public class BoardSearchTest {

    @Test
    public void searchesBoardsByName() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/boards/search", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"boards\":[{\"id\":503,"
                        + "\"name\":\"上海录音师联盟\",\"description\":\"同期录音交流\",\"employees_count\":12,"
                        + "\"owner\":{\"id\":102,\"nonblank_name\":\"周默\"}}]}");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardListActivity.class);
        intent.putExtra(BoardListActivity.class.getName(), 1);
        BoardListActivity shown = JobSteps.start(BoardListActivity.class, intent);
        assertNull("nothing is asked before a query", server.last("api/v1/boards/search"));
        assertNull("the recommended list is not loaded", server.last("api/v1/boards/recommend"));

        ToolbarNorm toolbar = shown.findViewById(com.belrira.ppb.R.id.mToolbar);
        // false leaves the query unsubmitted, so the search request comes from the text change
        // alone.
        toolbar.searchView.setQuery("录音", false);
        JobSteps.settle();

        BackendStandIn.Request asked = server.last("api/v1/boards/search");
        assertNotNull("matching boards were asked for", asked);
        assertEquals("录音", asked.query.get("q[name_cont]"));
        assertEquals("1", asked.query.get("page"));
        assertNotNull("the match shows", JobSteps.findText(JobSteps.root(shown), "上海录音师联盟"));
    }
}
