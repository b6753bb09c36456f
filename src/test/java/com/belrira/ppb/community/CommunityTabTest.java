/*
 * Checks, under Robolectric, that launching the main screen against a reset test backend with a
 * seeded access token makes the community tab request community 1's containers and the VIP home
 * feed, then render a seed article. The token is stored before the launch because the screen's
 * requests go out while it starts. The assertions then read the backend's request log and walk the
 * window's view tree with hasText.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** MainActivity opens on the community tab, which loads community 1's tabs and the VIP home feed. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTabTest {

    @Test
    public void communityTabShowsTheVipHomeFeed() throws Exception {
        BackendStandIn server = AppServer.get();
        // Clears the shared backend's recorded requests and canned answers, so server.last only
        // sees calls made by this launch.
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);

        Activity main = Launcher.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));

        BackendStandIn.Request tabs = server.last("api/v1/vm/vip/containers/1");
        assertNotNull("the tabs of community 1 were asked for", tabs);
        assertEquals("GET", tabs.method);
        assertNotNull("the VIP home feed was asked for", server.last("api/v1/vm/vip/homepage"));
        View decor = main.getWindow().getDecorView();
        assertTrue("the feed shows the seed article", hasText(decor, "片场安全十条：每个剧组都该贴在墙上"));
    }

    /**
     * Walks the view tree depth first and matches any TextView whose text contains the string, so
     * a longer title that includes it also counts; an empty group yields false.
     */
    private static boolean hasText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (hasText(g.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
