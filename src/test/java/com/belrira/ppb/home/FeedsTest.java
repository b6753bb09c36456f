/*
 * Runs the home and Show pages of MainActivity against the shared server and finds views by their
 * visible text. Each test selects a pager page, then pumps and settles so the feed requests and
 * their replies finish. It then finds a known text, clicks the nearest ancestor that has a click
 * listener, and reads the next started intent. The static helpers find, clickable and texts are
 * also used by other tests in this package for the same search, click and failure-message steps.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.LoginBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/**
 * The home page's recommend channel shows the feed's modules and opens an item in the web view.
 * The "Show" page lists members' posts by entry, opens a post's page (after a login) and likes it.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void homeRecommendChannelShowsFeedAndOpensAHeadline() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        // Page 0 is selected explicitly because the main screen starts on page 2. pump and settle
        // then give the newly shown page time to request and show its feed.
        main.viewPager.setCurrentItem(0);
        Launcher.pump(500);
        Launcher.settle();
        assertNotNull("the recommend feed was asked for", AppServer.get().last("api/v1/homepages/recommend_feed"));

        // No answer for the feed is registered in this test, so the headline must come from the
        // server's own reply to recommend_feed. The texts dump in the message shows what was on
        // screen if it is missing.
        View headline = find(main.getWindow().getDecorView(), "短片《归途》入围多个影展");
        assertNotNull("the headline shows: " + texts(main), headline);
        shadowOf(app).clearNextStartedActivities();
        // The found TextView may not carry the listener itself, so clickable climbs to the nearest
        // ancestor that does.
        clickable(headline).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull(web);
        assertEquals(WebViewPubActivity.class.getName(), web.getComponent().getClassName());
        WebBean bean = (WebBean) web.getExtras().getSerializable(WebViewPubActivity.class.getName());
        // Only the suffix is compared because the URL's base comes from the server's address.
        assertTrue(bean.getUrl(), bean.getUrl().endsWith("web/articles/3102"));
    }

    @Test
    public void showPageListsRecommendedPostsAndOpensOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        // Page 3 of the pager is the Show page whose posts are checked here.
        main.viewPager.setCurrentItem(3);
        Launcher.pump(500);
        Launcher.settle();

        BackendStandIn.Request list = AppServer.get().last("api/v1/morning/activities");
        assertNotNull("the posts were asked for", list);
        boolean recommend = false;
        // last returns only the newest request to a path, so every recorded request is scanned.
        // Any request to the activities path with entry=recommend counts, even if requests for
        // other entries followed it.
        for (BackendStandIn.Request r : AppServer.get().requests()) {
            if (r.path.equals("api/v1/morning/activities") && "recommend".equals(r.query.get("entry"))) recommend = true;
        }
        assertTrue("the recommend entry was asked for", recommend);
        View post = find(main.getWindow().getDecorView(), "《远山》勘景第三天，山里的晨雾比想象中还要好。");
        assertNotNull("the post shows: " + texts(main), post);
        shadowOf(app).clearNextStartedActivities();
        clickable(post).performClick();
        // Without a login, tapping the post must open LoginNewActivity instead of the post.
        assertEquals("a guest is asked to log in first", LoginNewActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logged in as SplashActivity restores a stored login, with the seed world's member
        String session = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/sessions.POST.json")), StandardCharsets.UTF_8);
        // The session bean and the login flag are both set. Together they change the next click's
        // outcome from the login screen to opening the post.
        MyApplication.appConfigBean().setLoginBean(JSON.parseObject(session, LoginBean.class));
        MyApplication.appConfigBean().setLogin(true);
        // The debounce is cleared so the second click on the same post is not ignored.
        ClickDebounce.reset();
        clickable(post).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertNotNull("tapping the post opens it", web);
        assertEquals(WebViewPubActivity.class.getName(), web.getComponent().getClassName());
        WebBean bean = (WebBean) web.getExtras().getSerializable(WebViewPubActivity.class.getName());
        assertTrue(bean.getUrl(), bean.getUrl().endsWith("web/activities/6001"));

        // like the post from its card
        AppServer.get().answer("POST", "api/v1/morning/activities/6001/add_favorite", 200, "{\"success\":true}");
        // Climbs from the post's text to the direct child of the RecyclerView, that is, its card.
        // findViewById for tvZan then searches only this post's card and not another row's. The
        // loop assumes the text sits inside a RecyclerView.
        View card = post;
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        ClickDebounce.reset();
        card.findViewById(com.belrira.ppb.R.id.tvZan).performClick();
        // settle lets the like request made by the click reach the server before it is looked up.
        Launcher.settle();
        BackendStandIn.Request like = AppServer.get().last("api/v1/morning/activities/6001/add_favorite");
        assertNotNull("the like was sent", like);
        assertEquals("POST", like.method);
    }

    @Test
    public void likeOnASharedLinkPageShowsOnItsRow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Logs in before the main screen starts, so tapping a link opens it without a login step.
        JobSteps.login();
        // A single shared-link activity with marks_count 4 is answered, so one like must make its
        // row show 5.
        AppServer.get().answer("GET", "api/v1/morning/activities", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                + "\"activities\":[{\"id\":6101,\"key\":\"link.create\",\"ref_type\":\"Link\",\"content\":\"推荐一篇\",\"created_at\":\"2026-12-13T07:40:00\","
                + "\"marks_count\":4,\"replies_count\":0,\"shares_count\":0,\"is_followed\":false,\"is_anonymous\":false,"
                + "\"owner\":{\"id\":102,\"nonblank_name\":\"周默\",\"kind\":\"Person\"},"
                + "\"ref_data\":{\"id\":8101,\"kind\":\"other\",\"title\":\"片场灯光笔记\",\"url\":\"https://example.org/notes/8101\"}}]}");
        AppServer.get().answer("POST", "api/v1/morning/activities/6101/add_favorite", 200, "{\"success\":true}");
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        main.viewPager.setCurrentItem(3);
        Launcher.pump(500);
        Launcher.settle();
        View link = find(main.getWindow().getDecorView(), "片场灯光笔记");
        assertNotNull("the shared link shows: " + texts(main), link);

        // the link opens in the web page (its extras arrive as copies, as on a device), where the user likes it
        shadowOf(app).clearNextStartedActivities();
        clickable(link).performClick();
        // The started intent is written to a Parcel and rebuilt from it. The web page then gets
        // copies of its extras, and changing its WebBean cannot reach the list's objects directly.
        // The row's count can only change through the app's own update path.
        android.os.Parcel parcel = android.os.Parcel.obtain();
        shadowOf(app).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinding to position 0 is required before createFromParcel, because writing left the
        // position at the end.
        parcel.setDataPosition(0);
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(Intent.CREATOR.createFromParcel(parcel));
        page.findViewById(com.belrira.ppb.R.id.viewBottomZan).performClick();
        Launcher.settle();
        assertNotNull("the like was sent", AppServer.get().last("api/v1/morning/activities/6101/add_favorite"));
        // The text is looked up again after the web page ran, so the row is read as it is now. Its
        // count must read 5, which is the starting 4 plus the one like.
        View row = JobSteps.rowOf(find(main.getWindow().getDecorView(), "片场灯光笔记"));
        assertEquals("the row counts the like", "5", ((TextView) row.findViewById(com.belrira.ppb.R.id.tvZanCount)).getText().toString());
    }

    /**
     * Depth-first pre-order search that returns the first shown TextView whose text contains the
     * given text, or null if none does. Because the match is by containment, a longer text that
     * comes earlier in the tree wins. Views that are not shown, such as those on hidden pager
     * pages, are skipped.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * Walks up the parents until a view has click listeners. Above the root the parent is not a
     * View, so the walk ends with null, and the starting view is returned so callers always get
     * something to click.
     */
    static View clickable(View v) {
        View c = v;
        while (c != null && !c.hasOnClickListeners()) {
            c = c.getParent() instanceof View ? (View) c.getParent() : null;
        }
        return c == null ? v : c;
    }

    /**
     * Joins every shown, non-empty text in tree order, each in brackets, for example
     * "[title][body]", for use in assertion messages.
     */
    static String texts(Activity a) {
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // A view's own text is appended before its children's. TextViews are not ViewGroups, so
        // only containers recurse.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            sb.append('[').append(((TextView) v).getText()).append(']');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }
}
