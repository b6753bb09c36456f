/*
 * Drives the JavaScript bridge that a web page gets in WebViewPubActivity, and checks which in-app
 * screen each request starts. Each test opens a page with WebViewUtils.openCineWebView and starts
 * the recorded intent with Launcher. It then takes the object registered as jsCallback from the
 * shadowed WebView and calls openAppPage with a JSON string. Started intents are read back from
 * the application's shadow one at a time, so each call's result must be read before the next call
 * is made.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.needs.NeedsDetailedActivity;
import com.belrira.ppb.activity.webview.WebViewJavascript;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.util.WebViewUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A web page asks, through the JavaScript bridge, to open in-app pages (by type or by deep link). */
@RunWith(RobolectricTestRunner.class)
public class AppLinksTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void bridgeOpensProfilesAndDeepLinksAndRejectsBadIds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebViewUtils.openCineWebView(app, new WebBean(AppServer.get().url() + "web/events/5", "活动"));
        // openCineWebView only records an intent on the application, and Launcher.start turns that
        // intent into a running page.
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(shadowOf(app).getNextStartedActivity());
        WebViewJavascript bridge = (WebViewJavascript)
                shadowOf(page.webViewFragment.webView).getJavascriptInterface("jsCallback");
        assertNotNull("the page has the jsCallback bridge", bridge);

        // A profile type with an id opens the member page. The id is passed as a string extra
        // keyed by that activity's class name.
        bridge.openAppPage("{\"type\":\"profile\",\"id\":\"101\"}");
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("101", profile.getExtras().getString(UserInfoActivity.class.getName()));

        // A link with a page value and no type opens the main screen instead, with tab index 1
        // passed as an int extra.
        bridge.openAppPage("{\"global_link\":\"cinehello://app.link/open?page=member.list.shared\"}");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("the talent tab", 1, main.getExtras().getInt(MainActivity.class.getName()));

        bridge.openAppPage("{\"global_link\":\"cinehello://app.link/open?page=profiles&id=abc\"}");
        // getNextStartedActivity returns null when nothing was started since the last read, so
        // null here shows that the id that is not a number was refused.
        assertNull("a link whose id is not a number opens nothing", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void needLinkOpensTheNeed() throws Exception {
        JobSteps.login();
        AppServer.get().answer("GET", "api/v1/needs/7003", 200, "{\"id\":7003,\"type\":\"Need\",\"status\":\"open\","
                + "\"title\":\"求租斯坦尼康一套\",\"content\":\"下周三至周五使用。\",\"member\":{\"id\":102,\"nonblank_name\":\"周默\",\"business_items\":[]}}");
        Application app = RuntimeEnvironment.getApplication();
        WebViewUtils.openCineWebView(app, new WebBean(AppServer.get().url() + "web/events/5", "活动"));
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(shadowOf(app).getNextStartedActivity());
        ((WebViewJavascript) shadowOf(page.webViewFragment.webView).getJavascriptInterface("jsCallback"))
                .openAppPage("{\"global_link\":\"cinehello://app.link/open?page=ppb_need&id=7003\"}");

        // JobSteps.start runs the intent that the link started. The content appears only if the
        // need was fetched by the id taken from the link.
        Activity need = JobSteps.start(NeedsDetailedActivity.class, shadowOf(app).getNextStartedActivity());
        assertNotNull("the need's content shows", JobSteps.findText(JobSteps.root(need), "下周三至周五使用"));
    }
}
