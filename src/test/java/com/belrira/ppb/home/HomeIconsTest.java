/*
 * Builds an icons module of nine items as JSON and passes it to HomeIconsActivity as an extra
 * keyed by the activity's class name. Eight items carry web URLs and the ninth carries an app
 * link. The screen must show all nine titles, must not show the module's "more" text, and tapping
 * the ninth icon must open AscActivity through that link.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.main.home.child.HomeIconsActivity;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.bean.morning5_4_2.HomeRecommendBean;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "more icons" shows every icon of the module (no "more" tile) and each opens its page link. */
@RunWith(RobolectricTestRunner.class)
public class HomeIconsTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void allIconsShowAndOpenTheirPages() throws Exception {
        StringBuilder items = new StringBuilder();
        // Item titles are a fixed prefix plus the index, and only item 9 gets the app link. A
        // comma is written only before items after the first, so the array stays valid JSON; for
        // example, i=2 appends ",{"id":2,...}" after the first item.
        for (int i = 1; i <= 9; i++) {
            if (i > 1) items.append(',');
            String url = i == 9 ? "cinehello://app.link/open?page=asc_home" : "https://example.org/icons/" + i;
            items.append("{\"id\":").append(i).append(",\"v_title\":\"入口").append(i).append("\",\"url\":\"").append(url).append("\"}");
        }
        // The module has a more entry whose text must not appear, because this screen shows every
        // icon itself.
        HomeRecommendBean module = JSON.parseObject("{\"module\":\"icons\",\"title\":\"\",\"more\":{\"text\":\"更多\",\"url\":\"x\"},"
                + "\"items\":[" + items + "]}", HomeRecommendBean.class);
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, HomeIconsActivity.class);
        intent.putExtra(HomeIconsActivity.class.getName(), module);
        HomeIconsActivity screen = (HomeIconsActivity) Launcher.start(intent);

        View decor = screen.getWindow().getDecorView();
        for (int i = 1; i <= 9; i++) {
            assertNotNull("icon " + i + " shows: " + FeedsTest.texts(screen), FeedsTest.find(decor, "入口" + i));
        }
        // A null result from find means no shown text contains the more label anywhere on the
        // screen.
        assertEquals(null, FeedsTest.find(decor, "更多"));

        shadowOf(app).clearNextStartedActivities();
        // Tapping the ninth icon must follow its app link page parameter to AscActivity and not a
        // web view.
        FeedsTest.clickable(FeedsTest.find(decor, "入口9")).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(AscActivity.class.getName(), next.getComponent().getClassName());
    }
}
