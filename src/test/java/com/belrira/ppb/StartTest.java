/*
 * Runs the app from its launcher intent through Launcher.follow and checks that it reaches
 * MainActivity in two cases: a fresh install with the seed answers, and a returning user whose
 * token request is refused. The first test also checks the method and app_id field of the access
 * token request, and that the tabs show texts taken from the seed data. After each test the
 * server's scripted answers and request log are reset.
 */
package com.belrira.ppb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineSpUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The app starts from its launcher, through the privacy dialog and the intro, to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainActivity() throws Exception {
        // AppServer.get() does not reset the server here; the later lookup only needs the newest
        // access_tokens request, which this launch sends.
        BackendStandIn server = AppServer.get();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.belrira.ppb.activity.splash.SplashActivity", launch.getComponent().getClassName());

        // Launcher.start runs the splash screen, and follow moves on from it, agreeing to the
        // privacy dialog and paging through the intro on the way.
        Activity shown = Launcher.follow(app, Launcher.start(launch), Launcher.MAIN);

        assertEquals(Launcher.MAIN, shown.getClass().getName());
        // The lookup goes by path only, which is why the method is asserted separately.
        BackendStandIn.Request token = server.last("api/v1/access_tokens");
        assertNotNull("the access token was asked for", token);
        assertEquals("POST", token.method);
        assertEquals("ppb-android", token.fields.get("app_id"));

        // The five tabs are filled from the seed world (stubs/server/data).
        View decor = shown.getWindow().getDecorView();
        for (String text : new String[] {
                "首页", "发现", "会员", "消息", "我的",          // the tab bar
                "推荐", "课程",                                  // the community tab's own tabs (vm/vip/containers/1)
                "片场安全十条：每个剧组都该贴在墙上",            // its recommended article (vm/vip/homepage)
                "《远山》勘景第三天，山里的晨雾比想象中还要好。", // the home feed (morning/activities)
                "导演",                                          // the talent tab's top filter (businesses/filter_options)
                "影视机构",                                      // the needs tab's library
                "点击登录"}) {                                   // the personal tab, not logged in
            // hasText compares the whole trimmed text, unlike the prefix match in
            // JobSteps.findText, so each entry must match a view's text exactly.
            assertTrue("shows \"" + text + "\"", hasText(decor, text));
        }
    }

    @After
    public void forgetAnswers() {
        AppServer.get().reset();
    }

    @Test
    public void returningUserGoesOnWhenTheTokenIsRefused() throws Exception {
        // A returning user (privacy dialog agreed before) whose token request is refused still reaches the app.
        BackendStandIn server = JobSteps.server();
        // A 200 answer whose body says success is false, so the refusal is in the content and not
        // in the status code.
        server.answer("POST", "api/v1/access_tokens", 200, "{\"success\":false}");
        Application app = RuntimeEnvironment.getApplication();
        // Stored before launching, so the preference is already in place when the splash screen
        // starts.
        CineSpUtils.putData(app, MyApplication.KEY_FIRST_OPEN_APP, true);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());

        Activity shown = Launcher.follow(app, Launcher.start(launch), Launcher.MAIN);

        // The request must still have been sent, even though the app went on past its refusal.
        assertNotNull("the access token was asked for", server.last("api/v1/access_tokens"));
        assertEquals(Launcher.MAIN, shown.getClass().getName());
    }

    private static boolean hasText(View v, String text) {
        // trim() lets texts with surrounding spaces or line breaks still match.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
