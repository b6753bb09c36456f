package com.belrira.ppb.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.belrira.ppb.AppServer;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.main.MainActivity;
import com.belrira.ppb.app.MyApplication;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.chat.EMMessage;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 76: an IM message arriving while the main screen is open shows the unread count and a notification. */
@RunWith(RobolectricTestRunner.class)
public class ImNotificationTest {

    @Test
    public void incomingMessageRaisesUnreadCountAndNotifies() throws Exception {
        AppServer.get().reset();
        MessageSteps.login();
        // What the app starts on every launch after the privacy consent (SplashActivity).
        MyApplication.initSdk();
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = (MainActivity) Launcher.start(new Intent(app, MainActivity.class));
        main.viewPager.setCurrentItem(MainActivity.MY_NUM);
        MessageSteps.settle();
        TextView unread = main.myFragment.getView().findViewById(R.id.tvMsgUnRead);
        // The notices the statistics count as unread (seed: 2); no chat message yet.
        assertEquals(View.VISIBLE, unread.getVisibility());
        assertEquals("2", unread.getText().toString());

        NotificationManager manager = (NotificationManager) EaseUI.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        // The IM stores the message, then tells its listeners.
        List<EMMessage> arrived = Collections.singletonList(MessageSteps.incomingText(102, "在吗？"));
        EMClient.getInstance().chatManager().importMessages(arrived);
        main.onMessageReceived(arrived);
        MessageSteps.settle();

        assertEquals("the new chat message joins the count", "3", unread.getText().toString());
        assertEquals("a notification for the new message", 1, shadowOf(manager).size());

        assertNotNull(shadowOf(manager).getAllNotifications().get(0));
    }
}
