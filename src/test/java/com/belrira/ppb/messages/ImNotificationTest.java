/*
 * Reproduces a cold start with a stored login: the IM is signed out, the app login is restored,
 * consent is stored and the SDKs start. The launcher activity is then expected to hand over to
 * MainActivity, which signs into the IM as the restored member. The My tab's unread badge starts
 * at the seeded notice count, and a message delivered afterwards must raise it by one and post
 * exactly one notification.
 */
package com.belrira.ppb.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.CineSpUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * After a restored login the app's start logs into the IM; a message the IM delivers then
 * raises the unread count and posts a notification.
 */
@RunWith(RobolectricTestRunner.class)
public class ImNotificationTest {

    @Test
    public void restoredLoginJoinsImAndIncomingMessageNotifies() throws Exception {
        JobSteps.server();
        // A new process: the IM is signed out, the app holds the login that SplashActivity restores.
        EMClient.getInstance().logout(true, null);
        JobSteps.login();
        Application app = RuntimeEnvironment.getApplication();
        // A later launch: the privacy consent is stored, so the SDKs start with the app.
        CineSpUtils.putData(app, MyApplication.KEY_FIRST_OPEN_APP, true);
        // Runs after the consent flag is stored, which is what lets the SDKs start with the app
        // here.
        MyApplication.initSdk();
        // Starts the app's launcher activity, whose only checked effect is the MainActivity intent
        // it starts next.
        Launcher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = (MainActivity) Launcher.start(next);
        // The IM user name is "cine_" plus the member id, here 101.
        assertEquals("the IM is logged in as the restored member", "cine_101", EMClient.getInstance().getCurrentUser());

        main.viewPager.setCurrentItem(MainActivity.MY_NUM);
        MessageSteps.settle();
        TextView unread = main.myFragment.getView().findViewById(R.id.tvMsgUnRead);
        // The notices the statistics count as unread (seed: 2); no chat message yet.
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2", unread.getText().toString());

        // The manager comes from EaseUI's context, and cancelAll empties it so that the size check
        // counts only the new message's notification.
        NotificationManager manager = (NotificationManager) EaseUI.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(MessageSteps.incomingText(102, "在吗？")));
        MessageSteps.settle();

        // The seeded 2 notices plus this 1 chat message give 3.
        assertEquals("the new chat message joins the count", "3", unread.getText().toString());
        assertEquals("a notification for the new message", 1, shadowOf(manager).size());
    }
}
