/*
 * Starts MainActivity with the shared server and checks it without a login. It checks the pager's
 * size and starting page, that the top tabs are requested, and that the weekly link opens its web
 * page. It also checks that the publish menu's link entry sends a guest to the login screen. A
 * local find helper matches text exactly, unlike FeedsTest.find.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.activity.webview.WebViewPubActivity;
import com.belrira.ppb.bean.WebBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen — its five pages, the weekly recommendation link and the "+" menu's login rule. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void mainScreenShowsFivePagesAndOpensWeeklyRecommendation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));

        // The top tabs request must already be recorded once Launcher.start returns.
        assertNotNull("the home top tabs were asked for", AppServer.get().last("api/v1/homepages/top_tabs"));
        assertEquals(5, main.viewPager.getAdapter().getCount());
        // The pager holds five pages and starts on index 2. Other tests here switch to other
        // indexes explicitly for this reason.
        assertEquals("the community page is selected at start", 2, main.viewPager.getCurrentItem());

        shadowOf(app).clearNextStartedActivities();
        // The weekly recommendation view is reached as a field of MainActivity and clicked
        // directly; its page URL must end with web/members/recommend.
        main.tvWhatWeekRe.performClick();
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewPubActivity.class.getName(), web.getComponent().getClassName());
        WebBean bean = (WebBean) web.getExtras().getSerializable(WebViewPubActivity.class.getName());
        assertTrue(bean.getUrl(), bean.getUrl().endsWith("web/members/recommend"));
    }

    @Test
    public void publishMenuAsksAGuestToLogIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        // showPutView opens the publish menu. No login happens in this test, so picking an entry
        // must lead to login.
        main.showPutView();
        shadowOf(app).clearNextStartedActivities();
        View link = find(main.getWindow().getDecorView(), "链接");
        assertNotNull("the menu shows 链接", link);
        ((View) link.getParent()).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.belrira.ppb.activity.login.LoginNewActivity", next.getComponent().getClassName());
    }

    /**
     * Same tree search as FeedsTest.find, but it matches text exactly. A menu label therefore does
     * not match longer texts that merely contain it.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
