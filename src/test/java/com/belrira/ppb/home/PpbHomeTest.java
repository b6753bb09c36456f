/*
 * Checks the older home screen, PpbHomeActivity, in two ways. First, its post-a-need button must
 * send a guest to login, and it must open PutNeedsActivity once a stored session and the login
 * flag are set. Second, after a login and an answered shortcuts request, a library kind must open
 * LibrayChildActivity with that kind. The shortcut must also show once the feed is scrolled to its
 * end.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.main.library.subpage.act.LibrayChildActivity;
import com.belrira.ppb.activity.ppb.PpbHomeActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.LoginBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import com.belrira.ppb.JobSteps;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The older PPB home screen shows its feed; its "post a need" button asks a guest to log in and takes a member on. */
@RunWith(RobolectricTestRunner.class)
public class PpbHomeTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void postNeedNeedsALogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PpbHomeActivity home = (PpbHomeActivity) Launcher.start(new Intent(app, PpbHomeActivity.class));
        // The toolbar title must read the fixed text checked here as soon as the screen starts.
        assertEquals("片场", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());

        // No login has happened yet, so the button must start LoginNewActivity.
        home.findViewById(R.id.btPutNeed).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logged in as SplashActivity restores a stored login, with the seed world's member
        String session = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/sessions.POST.json")), StandardCharsets.UTF_8);
        MyApplication.appConfigBean().setLoginBean(JSON.parseObject(session, LoginBean.class));
        MyApplication.appConfigBean().setLogin(true);
        // The debounce is cleared so the second click on the same button is not dropped.
        ClickDebounce.reset();
        home.findViewById(R.id.btPutNeed).performClick();
        // The expected activity is named by its full class name string and not by a class literal.
        assertEquals("com.belrira.ppb.activity.pushneeds.PutNeedsActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The film-set home shows its library kinds and feed of shortcuts under the toolbar. */
    @Test
    public void showsTheShortcutFeed() throws Exception {
        // Answers are registered after the login and before the screen starts, so its first
        // shortcuts request, which must ask for page "1", finds them.
        BackendStandIn server = JobSteps.server();
        JobSteps.login();
        server.answer("GET", "api/v1/shortcuts", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                + "\"shortcuts\":[{\"updated_at\":\"2026-12-10T10:00:00\",\"data\":{\"classX\":\"Job\",\"category\":\"摄影助理\","
                + "\"city\":\"上海\",\"target_id\":7001,\"member\":{\"id\":102,\"nonblank_name\":\"周默\"}}}]}");
        PpbHomeActivity home = JobSteps.start(PpbHomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PpbHomeActivity.class));
        assertEquals("1", JobSteps.last(server, "GET", "api/v1/shortcuts").query.get("page"));

        // A library kind opens the library of that kind.
        JobSteps.tap(JobSteps.findText(JobSteps.root(home), "器材租赁"));
        // The library kind must start LibrayChildActivity with TAG_LEASE as its int extra. The
        // default of -1 makes a missing extra fail the comparison.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LibrayChildActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LibrayChildActivity.TAG_LEASE, next.getIntExtra(LibrayChildActivity.class.getName(), -1));

        RecyclerView feed = home.findViewById(R.id.swipe_target);
        // The shortcut row comes after the library kinds, so the feed is scrolled to its last
        // position and settled to have that row bound and shown before searching.
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        JobSteps.settle();
        // The row text joins the shortcut's category and city with a prefix. Category "摄影助理" and
        // city "上海" from the answer give "找摄影助理,上海".
        assertNotNull("the shortcut shows", JobSteps.findText(JobSteps.root(home), "找摄影助理,上海"));
    }
}
