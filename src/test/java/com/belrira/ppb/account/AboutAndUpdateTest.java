package com.belrira.ppb.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.morning.my.AboutUsActivity;
import com.belrira.ppb.activity.morning.my.MySetActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** "check for update" with no upgrade offered, and "about" with its version and user-agreement page. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndUpdateTest {

    @After
    public void closeScreens() {
        AccountSteps.closeAll();
    }

    @Test
    public void updateSaysLatestAndAboutShowsVersionAndRules() throws Exception {
        AccountSteps.server();
        AccountSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // start builds the activity, runs it through setup and settles the looper, so any request
        // made on open has already been answered here.
        MySetActivity settings = AccountSteps.start(MySetActivity.class, new Intent(app, MySetActivity.class));

        settings.findViewById(R.id.layoutUpdatae).performClick();
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        // The click on the update row leaves ButterKnife's debounce flag off, so without this
        // reset the next performClick would be dropped as a repeat.
        AccountSteps.resetClicks();
        settings.findViewById(R.id.layoutAbout).performClick();
        // Robolectric only records started intents and does not launch them, so the about screen
        // is started explicitly below from this intent.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        AboutUsActivity screen = AccountSteps.start(AboutUsActivity.class, about);
        String version = ((TextView) screen.findViewById(R.id.tvVersion)).getText().toString();
        // The prefix "版本 " is three characters, so a length above 3 proves a version string
        // follows it; "版本 " alone would fail.
        assertTrue(version, version.startsWith("版本 ") && version.length() > 3);

        screen.findViewById(R.id.layoutRule).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the user agreement opens in the app's web view", web);
        // Only a substring of the stringified extras is checked, so any extra key or value
        // containing "rules" passes.
        assertTrue(String.valueOf(web.getExtras()), String.valueOf(web.getExtras()).contains("rules"));
    }
}
