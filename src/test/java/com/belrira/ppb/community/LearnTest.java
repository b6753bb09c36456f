/*
 * Seeds a token and a logged-in member 101, and gives the backend a course list with one
 * non-school and one school course. It then launches the course screen and checks that the request
 * carried the token as a query parameter and that three tabs were built. Next it switches to the
 * second tab, finds the non-school course among the views on screen and taps its list row.
 * LearnPlayActivity must then start with course id 8102.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.activity.learn.LearnActivity;
import com.belrira.ppb.activity.learn.LearnPlayActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.AccessTokenBean;
import com.belrira.ppb.bean.LoginBean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The course screen asks for my courses, builds its tabs, lists the courses and opens one to play. */
@RunWith(RobolectricTestRunner.class)
public class LearnTest {

    @Test
    public void coursesAreListedInTabsAndOneOpensToPlay() throws Exception {
        BackendStandIn server = AppServer.get();
        server.reset();
        AccessTokenBean token = new AccessTokenBean();
        token.setAccess_token("seed-token-5f1c2a");
        MyApplication.appConfigBean().setAccessTokenBean(token);
        // Parsed with fastjson into LoginBean; member id 101 is what puts 101 into the courses
        // path answered and checked below.
        LoginBean login = JSON.parseObject("{\"success\":true,\"member\":{\"id\":101,\"auth_token\":\"seed-member-101\","
                + "\"nonblank_name\":\"林晓\",\"name\":\"林晓\"}}", LoginBean.class);
        MyApplication.appConfigBean().setLoginBean(login);
        // Both the login bean and the logged-in flag are set before the launch, because the screen
        // reads them as it starts.
        MyApplication.appConfigBean().setLogin(true);
        server.answer("GET", "api/v1/learn/members/101/courses", 200, "{\"has_school\":true,\"data\":["
                + "{\"id\":8102,\"is_school\":false,\"label\":\"纪录片\",\"notice\":\"纪录片的自然光：从清晨到黄昏\",\"teacher_name\":\"林晓\"},"
                + "{\"id\":8103,\"is_school\":true,\"label\":\"学校\",\"notice\":\"校内课：剪辑入门\",\"teacher_name\":\"陈一帆\"}]}");

        LearnActivity learn = (LearnActivity) Launcher.start(new Intent(RuntimeEnvironment.getApplication(), LearnActivity.class));

        BackendStandIn.Request asked = server.last("api/v1/learn/members/101/courses");
        assertNotNull("my courses were asked for", asked);
        assertEquals("seed-token-5f1c2a", asked.query.get("access_token"));
        assertEquals("my, all and school courses", 3, learn.viewPager.getAdapter().getCount());

        // The "all courses" tab lists the courses that are not school courses.
        learn.viewPager.setCurrentItem(1, false);
        // The tab switch skips its animation; the 500 ms pump and the settle give the tab's page
        // time to load and bind its list before the tree is searched.
        Launcher.pump(500);
        Launcher.settle();
        View decor = learn.getWindow().getDecorView();
        TextView course = findText(decor, "纪录片的自然光：从清晨到黄昏");
        assertNotNull("the course is listed", course);
        View row = course;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        // Climbs from the title to the direct child of the RecyclerView, the row that carries the
        // click listener.
        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the course opens", next);
        assertEquals(LearnPlayActivity.class.getName(), next.getComponent().getClassName());
        // The course id travels as an int extra keyed by LearnPlayActivity's class name; -1 comes
        // back if it is missing.
        assertEquals(8102, next.getIntExtra(LearnPlayActivity.class.getName(), -1));
    }

    /**
     * Needs an exact text match on a view that isShown, so the same title on a page that is not
     * showing is skipped; returns the first hit in depth-first order.
     */
    private static TextView findText(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.isShown()) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
