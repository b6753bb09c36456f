package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import android.widget.TextView;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.util.WebViewUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** A post opened in the in-app web view shows its title, its counts in the bottom bar, and likes it. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("tok-15");
        // The first test checks that this token reaches the activity request as its access_token
        // query value.
        MyApplication.appConfigBean().setAccessTokenBean(token);
    }

    @Test
    public void postPageShowsCountsAndSendsALike() throws Exception {
        BackendStandIn server = AppServer.get();
        server.answer("GET", "api/v3/activities/77", 200,
                "{\"id\":77,\"shares_count\":3,\"replies_count\":5,\"marks_count\":8,\"is_followed\":false}");
        server.answer("POST", "api/v1/morning/activities/77/add_favorite", 200, "{\"success\":true}");
        Application app = RuntimeEnvironment.getApplication();
        WebBean bean = new WebBean("https://example.org/posts/77", "片场手记");
        // Marking the bean as news with id 77 makes the page fetch that activity's counts, which
        // are answered above, and makes the like go to the add_favorite path for 77.
        bean.setNews(true);
        bean.setId(77);
        WebViewUtils.openCineWebView(app, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(intent);

        assertEquals("tok-15", server.last("api/v3/activities/77").query.get("access_token"));
        assertEquals("片场手记", text(page, R.id.tvToobarTitle));
        assertEquals("https://example.org/posts/77",
                shadowOf(page.webViewFragment.webView).getLastLoadedUrl());
        // The bottom counts come from the answer: replies_count 5 fills the message count and
        // marks_count 8 fills the like count. shares_count is not checked.
        assertEquals("5", text(page, R.id.tvBottomMsgCount));
        assertEquals("8", text(page, R.id.tvBottomZanCount));

        page.findViewById(R.id.viewBottomZan).performClick();
        Launcher.settle();
        BackendStandIn.Request like = server.last("api/v1/morning/activities/77/add_favorite");
        assertNotNull("the like was sent", like);
        assertEquals("POST", like.method);
    }

    @Test
    public void deletedPostClosesThePageWithItsListPosition() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as HotFragment opens a post: the detail page, with the card's list position
        WebViewUtils.openCineWebView(app, new WebBean(AppServer.get().url() + "web/activities/6001", 4));
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(shadowOf(app).getNextStartedActivity());
        com.belrira.ppb.activity.webview.WebViewJavascript bridge = (com.belrira.ppb.activity.webview.WebViewJavascript)
                shadowOf(page.webViewFragment.webView).getJavascriptInterface("jsCallback");

        // A back&delActivity type closes the page with result code 600. The list position is put
        // under the DelActivitiesEvent class name as the extra key.
        bridge.openAppPage("{\"type\":\"back&delActivity\"}");

        assertTrue(page.isFinishing());
        assertEquals(600, shadowOf(page).getResultCode());
        assertEquals(4, shadowOf(page).getResultIntent().getIntExtra(
                "com.belrira.ppb.event.morning.DelActivitiesEvent", -1));
    }

    /** On a post's page of the app's own site, a link to another site opens in the web view. */
    @Test
    public void outsideLinkOnAPostPageLoads() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebBean bean = new WebBean(AppServer.get().url() + "web/activities/6001");
        bean.setActivitiesBean(new com.belrira.ppb.bean.PublicArticleBean.ActivitiesBean());
        WebViewUtils.openCineWebView(app, bean);
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(shadowOf(app).getNextStartedActivity());
        android.webkit.WebView view = page.webViewFragment.webView;
        // shouldOverrideUrlLoading returning false leaves the load to the WebView itself, so the
        // other site opens inside this page.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/notes/8101"));
    }

    /**
     * Reads the text of a view by id. A view that is not a TextView throws ClassCastException, and
     * a missing id throws NullPointerException.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
