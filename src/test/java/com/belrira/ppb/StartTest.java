package com.belrira.ppb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.server.BackendStandIn;

/** Job 1: the app starts from its launcher, through the privacy dialog and the intro, to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainActivity() throws Exception {
        BackendStandIn server = AppServer.get();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.belrira.ppb.activity.splash.SplashActivity", launch.getComponent().getClassName());

        Activity shown = Launcher.follow(app, Launcher.start(launch), Launcher.MAIN);

        assertEquals(Launcher.MAIN, shown.getClass().getName());
        BackendStandIn.Request token = server.last("api/v1/access_tokens");
        assertNotNull("the access token was asked for", token);
        assertEquals("POST", token.method);
        assertEquals("ppb-android", token.fields.get("app_id"));
    }
}
