package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.activity.morning.user.UserInfoActivity;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import com.belrira.ppb.linkme.MiddleActivity;
import com.belrira.ppb.linkme.UriSchemeProcessActivity;
import com.microquation.linkedme.android.util.LinkProperties;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A LinkedME deep link opens the page its parameters name; a ppb:// link restarts the app's launcher. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
    }

    /**
     * Builds MiddleActivity through a full setup with the link attached. Routing therefore happens
     * during creation, and the returned activity can be checked for finishing. Each call also
     * leaves one started intent queued for the caller to read.
     */
    private static Activity middle(LinkProperties link) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MiddleActivity.class);
        intent.putExtra("lmLinkProperties", link);
        return Robolectric.buildActivity(MiddleActivity.class, intent).setup().get();
    }

    @Test
    public void linkedMeLinksOpenProfileAndDecodedVideoPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The control parameters type "profile" and id "101" must start UserInfoActivity, with
        // "101" as the string extra keyed by its class name.
        Activity profileLink = middle(new LinkProperties()
                .addControlParameter("type", "profile").addControlParameter("id", "101"));
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("101", profile.getExtras().getString(UserInfoActivity.class.getName()));
        assertTrue("the relay page closes itself", profileLink.isFinishing());

        middle(new LinkProperties().addControlParameter("type", "videos")
                .addControlParameter("url", "https%3A%2F%2Fexample.org%2Fvideos%2F12%3Fa%3D1"));
        Intent video = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewPubActivity.class.getName(), video.getComponent().getClassName());
        WebBean bean = (WebBean) video.getExtras().getSerializable(WebViewPubActivity.class.getName());
        assertEquals("https://example.org/videos/12?a=1", bean.getUrl());
    }

    @Test
    public void uriSchemeLinkRestartsTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("ppb://link?page=asc_home"));
        link.setClass(app, UriSchemeProcessActivity.class);
        // The page parameter in the link is not checked here. Only the started component is
        // compared with the launch intent the package manager reports for this package.
        Robolectric.buildActivity(UriSchemeProcessActivity.class, link).setup();
        Intent next = shadowOf(app).getNextStartedActivity();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), next.getComponent());
    }
}
