/*
 * Exercises the search screen against the recorded backend. Opening it asks for hot keywords, and
 * submitting a query posts the article search with the keyword and page 1. Moving the pager to the
 * first tab posts the member search with the same keyword. An empty submit only shows a toast, and
 * a stored history entry can be cleared without blocking the next search. Every test builds the
 * screen through open and leaves its controller for the @After hook to tear down.
 */
package com.belrira.ppb.tools;

import com.belrira.ppb.JobSteps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import androidx.appcompat.widget.SearchView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.search.SearchActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import stubs.server.BackendStandIn;

/**
 * Search opened from the home tab's search button (on the article tab) shows the hot keywords;
 * a keyword searches the articles and the found article shows, the people tab then finds members by the
 * same keyword; an empty search only asks for a keyword.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The controller of the screen opened last; the history test opens twice, and only the second
     * screen is left for close.
     */
    private ActivityController<SearchActivity> screen;

    private SearchActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        // The screen starts on the article tab; the people tab is reached later by moving the
        // pager to item 0.
        intent.putExtra(SearchActivity.class.getName(), SearchActivity.TAB_ARTICLE_POSITION);
        // setup runs create, start, resume and visible, so the hot-keyword request has gone out
        // before open returns.
        screen = Robolectric.buildActivity(SearchActivity.class, intent).setup();
        JobSteps.settle();
        return screen.get();
    }

    /** Closing the screen forgets the keyword (a static the result lists read), as leaving it does. */
    @After
    public void close() {
        // The null check covers a test that failed before open; the history test destroys its
        // first screen itself.
        if (screen != null) screen.pause().stop().destroy();
    }

    @Test
    public void searchesArticles() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/search/hot", 200, "{\"keywords\":[\"杀青宴\",\"跟焦员\"]}");
        // Answers are registered before the screen opens, so they are in place for requests made
        // while it opens or on a later tab switch.
        server.answer("POST", "api/v1/search/members", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                        + "\"members\":[{\"id\":102,\"name\":\"周默\",\"nonblank_name\":\"周默\"}]}");
        server.answer("POST", "api/v1/search/articles", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                        + "\"posts\":[{\"id\":\"88\",\"type\":\"Article\",\"title\":\"远山幕后：一场夜戏\",\"content\":\"夜戏怎么拍\"}]}");

        SearchActivity shown = open();
        assertNotNull("the hot keywords were asked for", JobSteps.last(server, "GET", "api/v1/search/hot"));
        assertNotNull("a hot keyword shows", JobSteps.findText(JobSteps.root(shown), "杀青宴"));

        SearchView field = shown.findViewById(R.id.searchView);
        // The second argument submits the query, which reaches the screen's query listener as
        // pressing search would.
        field.setQuery("远山", true);
        JobSteps.settle();

        BackendStandIn.Request sent = JobSteps.last(server, "POST", "api/v1/search/articles");
        assertNotNull("the article search went out", sent);
        assertEquals("远山", sent.fields.get("keyword"));
        // The page is sent as the string "1" because form fields are recorded as decoded text.
        assertEquals("1", sent.fields.get("page"));
        assertNotNull("the found article shows", JobSteps.findText(JobSteps.root(shown), "远山幕后"));

        // Item 0 is the people tab; the article tab was the one opened, so this switch is what
        // must send the member search.
        shown.viewPager.setCurrentItem(0);
        JobSteps.settle();
        BackendStandIn.Request people = JobSteps.last(server, "POST", "api/v1/search/members");
        assertNotNull("the people tab searches the same keyword", people);
        assertEquals("远山", people.fields.get("keyword"));
        assertNotNull("the found member shows", JobSteps.findText(JobSteps.root(shown), "周默"));
    }

    @Test
    public void emptySearchAsksForKeyword() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        SearchActivity shown = open();
        // The count is taken after the screen is open, so the hot-keyword request made while
        // opening is not counted against the empty search.
        int before = server.requests().size();

        // Called directly with an empty string, bypassing the view, to reach the screen's own
        // check for an empty keyword.
        shown.onQueryTextSubmit("");
        JobSteps.settle();

        // The toast is compared with the hint string resource, so a change of wording in the
        // resources needs no change here.
        assertEquals(shown.getString(R.string.library_ed_hint_search), ShadowToast.getTextOfLatestToast());
        assertEquals("nothing is searched", before, server.requests().size());
    }

    @Test
    public void clearedHistoryLetsTheNextSearchRun() throws Exception {
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/search/hot", 200, "{\"keywords\":[\"杀青宴\"]}");
        SearchActivity first = open();
        ((SearchView) first.findViewById(R.id.searchView)).setQuery("远山", true);
        JobSteps.settle();
        // Destroying the first screen before the second open stands for leaving the screen and
        // coming back to it.
        screen.pause().stop().destroy();

        // the next visit shows the stored history above the hot keywords; the user clears it and searches again
        SearchActivity shown = open();
        assertNotNull("the history shows", JobSteps.findText(JobSteps.root(shown), "远山"));
        JobSteps.tap(JobSteps.findText(JobSteps.root(shown), "清除"));
        // assertEquals with null checks that no view shows the entry any longer.
        assertEquals("the history is gone", null, JobSteps.findText(JobSteps.root(shown), "远山"));
        assertNotNull("the hot keywords stay", JobSteps.findText(JobSteps.root(shown), "杀青宴"));
        SearchView field = shown.findViewById(R.id.searchView);
        field.setQuery("夜戏", true);
        JobSteps.settle();
        // Reads the last article search directly, so if none went out this line fails with a
        // NullPointerException rather than a message.
        assertEquals("the next search runs", "夜戏", JobSteps.last(server, "POST", "api/v1/search/articles").fields.get("keyword"));
    }
}
