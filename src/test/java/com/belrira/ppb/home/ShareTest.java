/*
 * Drives a web page's JavaScript share request through to the bottom share sheet and checks both
 * of its actions: the copy entry puts the URL on the system clipboard, and the post entry starts
 * PostLinkActivity with it. The page is opened the way the app opens it, through WebViewUtils. The
 * intent it starts becomes a live activity through Launcher.start, and the bridge object is taken
 * from the web view's shadow under the name "jsCallback". Each share request is followed by a pump
 * so that the sheet exists before sheetItem looks it up.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.morning.post.PostLinkActivity;
import com.belrira.ppb.activity.webview.WebViewJavascript;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.util.WebViewUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A page's share request opens the share sheet; "复制链接" copies the link and "发到动态" posts it. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {
    /**
     * The JSON the page hands to wx_share. Only its url field is checked, once as clipboard text
     * and once as the extra of the post intent.
     */
    private static final String SHARE = "{\"maintitle\":\"《归途》幕后\",\"subtitle\":\"一场雨戏的三种拍法\","
            + "\"url\":\"https://example.org/works/4101\"}";

    @Before
    public void setUp() {
        // Both resets clear state that outlives a test in the shared sandbox, so each test starts
        // with no recorded requests and no debounce history.
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void shareSheetCopiesAndPostsTheLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The URL is built on the test server's base url, so the page's loads go to the local
        // server rather than out of the process.
        WebViewUtils.openCineWebView(app, new WebBean(AppServer.get().url() + "web/works/4101", "作品"));
        WebViewPubActivity page = (WebViewPubActivity) Launcher.start(shadowOf(app).getNextStartedActivity());
        WebViewJavascript bridge = (WebViewJavascript)
                shadowOf(page.webViewFragment.webView).getJavascriptInterface("jsCallback");

        bridge.wx_share(SHARE);
        // Runs pending work so that the sheet fragment is attached before sheetItem looks it up by
        // its tag.
        Launcher.pump(300);
        sheetItem(page, "复制链接").performClick();
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://example.org/works/4101", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Clears the debounce state so that the second share request and its click start fresh
        // after the first round.
        ClickDebounce.reset();
        bridge.wx_share(SHARE);
        Launcher.pump(300);
        // Drops the activities started so far, so that getNextStartedActivity returns only what
        // the "发到动态" click starts.
        shadowOf(app).clearNextStartedActivities();
        sheetItem(page, "发到动态").performClick();
        Intent post = shadowOf(app).getNextStartedActivity();
        assertNotNull(post);
        assertEquals(PostLinkActivity.class.getName(), post.getComponent().getClassName());
        // The link travels as a string extra keyed by PostLinkActivity's class name.
        assertEquals("https://example.org/works/4101", post.getExtras().getString(PostLinkActivity.class.getName()));
    }

    /**
     * Finds the sheet by the tag "BottomDialog" and searches from its window's root view, so the
     * whole dialog is searched. It returns the clickable view that FeedsTest.clickable gives for
     * the label, and fails with a message if the sheet or the label is missing.
     */
    private static View sheetItem(WebViewPubActivity page, String text) {
        Fragment sheet = page.getSupportFragmentManager().findFragmentByTag("BottomDialog");
        assertNotNull("the share sheet shows", sheet);
        View item = FeedsTest.find(sheet.getView().getRootView(), text);
        assertNotNull("the sheet offers " + text, item);
        return FeedsTest.clickable(item);
    }
}
