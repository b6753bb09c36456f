/*
 * Checks the magazine screen against answers registered on the shared server before the activity
 * starts, so its first requests find them. The issue list is checked by text and by the per_page
 * query it was fetched with. The subscribe button is clicked twice. The first click, as a guest,
 * must lead to login. Then a stored session is loaded into the app config, the login flag is set
 * and the debounce is cleared. The second click must post the subscription and flip the button's
 * label.
 */
package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.alibaba.fastjson.JSON;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.ClickDebounce;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.login.LoginNewActivity;
import com.belrira.ppb.activity.morning.asc.AscActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.bean.LoginBean;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** The magazine lists its monthly issues; subscribing needs a login and then sends the subscription. */
@RunWith(RobolectricTestRunner.class)
public class AscMagazineTest {

    @Before
    public void setUp() {
        AppServer.get().reset();
        ClickDebounce.reset();
    }

    @Test
    public void magazineListsIssuesAndSubscribes() throws Exception {
        BackendStandIn server = AppServer.get();
        // Answers are registered before Launcher.start because the activity asks for them while
        // starting. The is_subscribed false flag is why the button first reads the unsubscribed
        // label. Articles get an empty page so that request also has an answer.
        server.answer("GET", "api/v1/asc/monthlies", 200, "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},"
                + "\"total_count\":2,\"is_subscribed\":false,\"items\":["
                + "{\"id\":801,\"title\":\"十二月刊：雨戏\",\"url\":\"https://example.org/asc/801\"},"
                + "{\"id\":802,\"title\":\"十一月刊：夜景\",\"url\":\"https://example.org/asc/802\"}]}");
        server.answer("GET", "api/v1/asc/articles", 200,
                "{\"page_info\":{\"current_page\":1,\"next_page\":0,\"total_page\":1},\"items\":[]}");
        server.answer("POST", "api/v1/asc/subscribe/1", 200, "{\"success\":true,\"message\":\"ok\"}");
        Application app = RuntimeEnvironment.getApplication();
        AscActivity asc = (AscActivity) Launcher.start(new Intent(app, AscActivity.class));

        // The monthlies request must carry per_page=21; last returns the newest request to that
        // path, with its query as strings.
        assertEquals("21", server.last("api/v1/asc/monthlies").query.get("per_page"));
        assertNotNull("the issues show: " + FeedsTest.texts(asc), FeedsTest.find(asc.getWindow().getDecorView(), "十二月刊：雨戏"));
        TextView make = (TextView) asc.findViewById(R.id.tvMake);
        assertEquals("预约", make.getText().toString());

        // Clearing earlier started intents means the next read returns the one the click starts,
        // not one queued by launching AscActivity.
        shadowOf(app).clearNextStartedActivities();
        make.performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The session JSON is read by a relative path, so it resolves against the working
        // directory and the test must run from the project root.
        String session = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/sessions.POST.json")), StandardCharsets.UTF_8);
        MyApplication.appConfigBean().setLoginBean(JSON.parseObject(session, LoginBean.class));
        MyApplication.appConfigBean().setLogin(true);
        // The debounce is cleared so the second click on the same button counts as a fresh click.
        ClickDebounce.reset();
        make.performClick();
        // settle runs before the checks so the request made by the click is recorded and its reply
        // has reached the label.
        Launcher.settle();
        assertEquals("POST", server.last("api/v1/asc/subscribe/1").method);
        assertEquals("取消预约", make.getText().toString());
    }
}
