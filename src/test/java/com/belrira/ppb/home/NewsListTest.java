/*
 * Answers the news request with two items and starts NewsListActivity. It checks that page 1 was
 * asked for and that the second item shows. Tapping that item must open WebViewPubActivity with a
 * WebBean holding the item's URL and id, and marked as news.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.home.NewsListActivity;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The home news list asks for page 1, shows the news, and opens one as a news page. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void newsListShowsNewsAndOpensOne() throws Exception {
        BackendStandIn server = AppServer.get();
        // Only the first item carries a host field. The second, which is the one opened, has none,
        // so opening must not depend on it.
        server.answer("GET", "api/v1/news", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                + "\"data\":[{\"id\":5101,\"v_title\":\"金鸡奖提名名单公布\",\"host\":\"ppb\",\"url\":\"https://example.org/news/5101\"},"
                + "{\"id\":5102,\"v_title\":\"青年导演训练营开营\",\"url\":\"https://example.org/news/5102\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        NewsListActivity list = (NewsListActivity) Launcher.start(new Intent(app, NewsListActivity.class));

        // The first load must ask for page "1"; query values are recorded as strings.
        assertEquals("1", server.last("api/v1/news").query.get("page"));
        android.view.View second = FeedsTest.find(list.getWindow().getDecorView(), "青年导演训练营开营");
        assertNotNull("the news shows: " + FeedsTest.texts(list), second);
        shadowOf(app).clearNextStartedActivities();
        FeedsTest.clickable(second).performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewPubActivity.class.getName(), web.getComponent().getClassName());
        WebBean bean = (WebBean) web.getExtras().getSerializable(WebViewPubActivity.class.getName());
        assertEquals("https://example.org/news/5102", bean.getUrl());
        // The bean's id must be the item's 5102, and its news flag must be set. The assertion
        // message ties that flag to the page fetching its counts.
        assertEquals(5102, bean.getId());
        assertTrue("opened as news, so its counts are fetched", bean.isNews());
    }
}
