// Stand-in for the customised EaseUI module: posts a system notification for new messages.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.app.PendingIntent;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.util.List;

/**
 * Shows one notification that counts the new messages since it was last cleared. Before init
 * (no context) the messages are only counted.
 */
public class EaseNotifier {
    static final String CHANNEL_ID = "ease_messages";
    static final int NOTIFY_ID = 341;

    private Context context;
    private NotificationManager manager;
    private int count;

    public void init(Context context) {
        this.context = context;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.ease_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** Adds the messages to the count and shows it with the last message's sender. */
    public synchronized void notify(List<EMMessage> messages) {
        // This stub only counts messages and posts the notification; the EaseUI notifier also
        // vibrates and plays a tone.
        if (messages == null || messages.isEmpty()) {
            return;
        }
        count += messages.size();
        if (manager == null) {
            return;
        }
        EMMessage last = messages.get(messages.size() - 1);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL_ID) : new Notification.Builder(context);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setContentTitle(last.getFrom())
                .setContentText(context.getString(R.string.ease_notification_count, count));
        manager.notify(NOTIFY_ID, builder.build());
    }

    /** Clears the notification and the count. */
    public synchronized void reset() {
        count = 0;
        if (manager != null) {
            manager.cancel(NOTIFY_ID);
        }
    }

    public synchronized int getCount() {
        return count;
    }
}
