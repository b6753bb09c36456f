package com.belrira.ppb.home;

import static org.junit.Assert.assertEquals;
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
import com.belrira.ppb.activity.ppb.PpbHomeActivity;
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

/** Job 66: the older PPB home screen's "post a need" button asks a guest to log in and takes a member on. */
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
        assertEquals("片场", ((TextView) home.findViewById(R.id.tvTitle)).getText().toString());

        home.findViewById(R.id.btPutNeed).performClick();
        assertEquals(LoginNewActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // logged in as SplashActivity restores a stored login, with the seed world's member
        String session = new String(Files.readAllBytes(Paths.get("stubs/server/data/api/v1/sessions.POST.json")), StandardCharsets.UTF_8);
        MyApplication.appConfigBean().setLoginBean(JSON.parseObject(session, LoginBean.class));
        MyApplication.appConfigBean().setLogin(true);
        ClickDebounce.reset();
        home.findViewById(R.id.btPutNeed).performClick();
        assertEquals("com.belrira.ppb.activity.pushneeds.PutNeedsActivity",
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
