package com.belrira.ppb.boards;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import androidx.viewpager.widget.ViewPager;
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
 * Read a board: the board's four tabs each ask for their own part when shown — news and
 * videos from the board's activities, documents from its resources, "about" from the board — and
 * show what comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class BoardTabsTest {

    /**
     * Shared tail for the activity items: a poster with id 102 and an empty ref_data object.
     */
    private static final String OWNER = "\"owner\":{\"id\":102,\"nonblank_name\":\"周默\"},\"ref_data\":{}";

    @Test
    public void tabsShowNewsVideosDocumentsAndAbout() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json").replace("${server}", server.url()), PublicBoardsBean.class)
                .getBoards().get(0);
        // The board asked for by id 501 is answered with the seed board serialized back through
        // fastjson, so the about page's text comes from the seed.
        server.answer("GET", "api/v1/boards/501", 200, JSON.toJSONString(board));
        server.answer("GET", "api/v1/boards/501/identities", 200,
                "{\"is_owner\":false,\"is_joined\":true,\"is_contributor\":false}");
        server.answer("GET", "api/v1/activities", 200, page("activities",
                "{\"id\":31,\"key\":\"article.create\",\"title\":\"第三天通告单\",\"content\":\"六点集合\"," + OWNER + "}"));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailedActivity.class);
        // The board goes in as an extra keyed by the activity's class name.
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        BoardDetailedActivity shown = JobSteps.start(BoardDetailedActivity.class, intent);
        ViewPager pager = shown.findViewById(R.id.viewPager);

        // Read right after start, with no page change yet: the news page must have asked on its
        // first show.
        BackendStandIn.Request news = server.last("api/v1/activities");
        assertNotNull("the news are asked for", news);
        assertEquals("501", news.query.get("q[recipient_id_eq]"));
        assertEquals("circle", news.query.get("entry"));
        assertNotNull("a news post shows", JobSteps.findText(page(pager, 0), "第三天通告单"));

        // Registered before the page change, so the video page's request gets this body and not
        // the news one.
        server.answer("GET", "api/v1/activities", 200, page("activities",
                "{\"id\":32,\"key\":\"video.create\",\"title\":\"勘景花絮\"," + OWNER + "}"));
        pager.setCurrentItem(1);
        JobSteps.settle();
        // Videos use the same activities path as news and are told apart by the q[key_eq] filter.
        assertEquals("video.create", server.last("api/v1/activities").query.get("q[key_eq]"));
        assertNotNull("a video shows", JobSteps.findText(page(pager, 1), "勘景花絮"));

        server.answer("GET", "api/v1/boards/501/resources", 200, page("resources",
                "{\"id\":77,\"name\":\"第三天通告单.pdf\",\"description\":\"通告\",\"size\":\"1.2M\",\"created_at\":\"2026-12-01T08:00:00\"}"));
        pager.setCurrentItem(2);
        JobSteps.settle();
        assertNotNull("the documents are asked for", server.last("api/v1/boards/501/resources"));
        assertNotNull("a document shows", JobSteps.findText(page(pager, 2), "第三天通告单.pdf"));

        // The board may already have been fetched, so counting first lets the check require
        // exactly one more request for the about page.
        int boardAsks = count(server, "api/v1/boards/501");
        pager.setCurrentItem(3);
        JobSteps.settle();
        assertEquals("the board is asked for again", boardAsks + 1, count(server, "api/v1/boards/501"));
        assertNotNull("the introduction shows", JobSteps.findText(page(pager, 3), "院线电影《远山》剧组公告与通告单。"));
    }

    /** A shared link in the news is marked from its row. */
    @Test
    public void sharedLinkInTheNewsIsMarked() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        PublicBoardsBean.BoardsBean board = JSON.parseObject(
                JobSteps.seed("api/v1/boards/recommend.json").replace("${server}", server.url()), PublicBoardsBean.class)
                .getBoards().get(0);
        // A link.create item whose ref_data holds the shared post 8101; the mark request is
        // expected to use that id.
        server.answer("GET", "api/v1/activities", 200, page("activities", "{\"id\":33,\"key\":\"link.create\",\"target\":{\"id\":8101},"
                + "\"owner\":{\"id\":102,\"nonblank_name\":\"周默\"},\"ref_data\":{\"id\":8101,\"title\":\"片场灯光笔记\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BoardDetailedActivity.class);
        intent.putExtra(BoardDetailedActivity.class.getName(), board);
        BoardDetailedActivity shown = JobSteps.start(BoardDetailedActivity.class, intent);

        // The row is found through its title text and then searched for its mark button, so the
        // click reaches this row's button.
        View row = JobSteps.rowOf(JobSteps.findText(page((ViewPager) shown.findViewById(R.id.viewPager), 0), "片场灯光笔记"));
        // performClick, unlike JobSteps.tap, does not check that the button has room or is
        // uncovered.
        row.findViewById(R.id.tvMark).performClick();
        JobSteps.settle();
        // The mark is checked only as a sent POST to the post's add_favorite path; the reply is
        // not asserted.
        BackendStandIn.Request mark = JobSteps.last(server, "POST", "api/v1/boards/posts/8101/add_favorite");
        assertNotNull("the mark is sent", mark);
    }

    /**
     * A single list page with no next page (next_page 0), with the item in an array under the
     * given key.
     */
    private static String page(String key, String item) {
        return "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"" + key + "\":[" + item + "]}";
    }

    private static View page(ViewPager pager, int index) {
        BoardDetailedActivity a = (BoardDetailedActivity) pager.getContext();
        // Looks pages up by the tag form androidx FragmentPagerAdapter gives its fragments; a page
        // not yet created makes findFragmentByTag return null, and getView then throws.
        return a.getSupportFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + index).getView();
    }

    /**
     * Only GETs with exactly this path count, so requests to sub-paths such as identities or
     * resources are left out.
     */
    private static int count(BackendStandIn server, String path) {
        int n = 0;
        for (BackendStandIn.Request r : server.requests()) {
            if (r.method.equals("GET") && r.path.equals(path)) n++;
        }
        return n;
    }
}
