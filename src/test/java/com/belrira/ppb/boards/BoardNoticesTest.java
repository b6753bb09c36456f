package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.board.notice.NoticeAllActivity;
import com.belrira.ppb.app.Screens;
import com.belrira.ppb.bean.PublicBoardsBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Board notices: the notice screen, as a board's notice strip opens it, asks for the board's notices and lists them. */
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

    /**
     * A format template for one notice, where %d is the id and %s the title. Content, time and
     * poster are fixed, so rows differ only in those two values.
     */
    private static final String NOTICE = "{\"id\":%d,\"title\":\"%s\",\"content\":\"东门集合。\",\"created_at\":\"2026-12-13T18:00:00\","
            + "\"member\":{\"id\":102,\"nonblank_name\":\"周默\"}}";

    /**
     * nextPage goes into page_info.next_page while total_page stays 2, so 2 means another page
     * follows and 0 means none does.
     */
    private static NoticeAllActivity openNotices(BackendStandIn server, int nextPage, String title) throws Exception {
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json"), PublicBoardsBean.class).getBoards().get(0);
        server.answer("GET", "api/v1/boards/501/notices", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":" + nextPage
                + ",\"total_page\":2},\"posts\":[" + String.format(NOTICE, 9, title) + "]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeAllActivity.class);
        intent.putExtra(NoticeAllActivity.class.getName(), board);
        return JobSteps.start(NoticeAllActivity.class, intent);
    }

    @Test
    public void loadingMoreAsksForTheNextPage() throws Exception {
        // Loading more on the notice screen asks for the page after the one shown, and adds its notices.
        BackendStandIn server = JobSteps.server();
        NoticeAllActivity shown = openNotices(server, 2, "明早六点集合");
        // Registered after the screen has loaded page 1. It replaces that reply, so only the
        // load-more request receives page 2.
        server.answer("GET", "api/v1/boards/501/notices", 200,
                "{\"page_info\":{\"current_page\":2,\"next_page\":0,\"total_page\":2},\"posts\":[" + String.format(NOTICE, 8, "周五收工聚餐") + "]}");

        // As pulling past the list's end does.
        ((SwipeToLoadLayout) shown.findViewById(R.id.swipeToLoadLayout)).setLoadingMore(true);
        JobSteps.settle();

        // page=2 comes from the first reply's next_page of 2.
        assertEquals("2", server.last("api/v1/boards/501/notices").query.get("page"));
        RecyclerView list = shown.findViewById(R.id.swipe_target);
        assertEquals("both notices are listed", 2, list.getAdapter().getItemCount());
        // Scrolled so the second row is bound and laid out before its text is searched for.
        list.scrollToPosition(1);
        JobSteps.settle();
        assertNotNull("the next page's notice shows", JobSteps.findText(list, "周五收工聚餐"));
    }

    @Test
    public void tappingANoticeNameOpensItsMember() throws Exception {
        // The name on a notice row opens the profile of the member who posted it.
        BackendStandIn server = JobSteps.server();
        NoticeAllActivity shown = openNotices(server, 0, "明早六点集合");

        JobSteps.tap(JobSteps.findText(JobSteps.root(shown), "周默"));

        // Read from the application's shadow rather than the activity's, so the start is seen
        // whichever context the row used.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a profile opens", next);
        assertEquals(Screens.USER_INFO, next.getComponent().getClassName());
        // 102 is the id in the notice's member object. It is passed as text under the same key as
        // the profile screen's name.
        assertEquals("102", next.getStringExtra(Screens.USER_INFO));
    }
}
