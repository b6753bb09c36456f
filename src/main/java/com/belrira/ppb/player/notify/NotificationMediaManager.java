/*
 * Posts and removes one ongoing media-style notification for the current song, and turns taps on
 * its buttons into broadcasts that an inner receiver handles. show stores the song,
 * buildNotification assembles compact and expanded RemoteViews from it, and both views attach
 * broadcast PendingIntents that carry a PLAY_NOTIFY_CODE. Once initBroadcastReceivers has
 * registered the receiver, it toggles playback on GSYExoVideoManager or hides the notification,
 * then forwards the same extras under PLAY_DETAILS. A single shared instance is kept, bound to the
 * Activity passed on first use.
 */
package com.belrira.ppb.player.notify;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.belrira.ppb.R;
import com.belrira.ppb.bean.audio.SongInfoBean;
import com.belrira.ppb.player.exo.BroadcastManager;
import com.belrira.ppb.player.exo.GSYExoVideoManager;
import com.belrira.ppb.util.CineLog;

public class NotificationMediaManager {
    /**
     * Channel id used both when creating the channel and when building the notification on API 26
     * and above.
     */
    final String CHANNEL_ID="1";
    public static final int PLAY_NEXT = 1;
    public static final int PLAY_PREVIOUS = 2;
    public static final int PLAY_STATUS_SWITCH = 0;
    private static final int PLAY_FAVORITE_STATUS_SWITCH = 3;
    public static final int PLAY_NOTIFY_CLOSE = 4;
    /**
     * Fixed id, so each show call replaces the previous notification instead of adding another.
     */
    private static final int PLAY_NOTIFY_ID = 4627;
    public static final String PLAY_NOTIFY = "play_notify";
    public static final String PLAY_NOTIFY_CODE = "play_notify_code";
    public static final String PLAY_DETAILS = "play_details";
    int testNum;
    private static NotificationMediaManager instance;
    Activity activity;
    NotificationManager manager;
    private SongInfoBean currentSong;

    private final PlayNotifyReceiver playNotifyReceiver;

    private class PlayNotifyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing code yields -1, and such intents are dropped without being forwarded.
            int playNotify = intent.getIntExtra(PLAY_NOTIFY_CODE, -1);
            if (playNotify == -1) {
                return;
            }
            switch (playNotify) {
                // Toggles playback. The notification's play icon is not redrawn here; it changes
                // only when show is called again.
                case PLAY_STATUS_SWITCH:
                    if (GSYExoVideoManager.instance().isPlaying()) {
                        GSYExoVideoManager.instance().pause();
                    }else {
                        GSYExoVideoManager.instance().start();
                    }

                    break;
                case PLAY_NOTIFY_CLOSE:
                    try {
                        CineLog.e("关闭");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    hide();
                    break;
                case PLAY_NEXT:
                    break;
                case PLAY_PREVIOUS:
                    break;
            }
            // Every intent that carries a code, including ones with no local action such as next,
            // previous and favorite, is rebroadcast with its extras under PLAY_DETAILS for other
            // listeners.
            BroadcastManager.getInstance().sendBroadcast(context,PLAY_DETAILS,intent.getExtras());
        }
    }


    /**
     * Later calls return the first instance, even when given a different Activity; the
     * notification stays bound to the Activity passed first.
     */
    public static NotificationMediaManager getInstance(Activity mActivity) {
        if (instance == null) {
            instance = new NotificationMediaManager(mActivity);
        }
        return instance;
    }

    public NotificationMediaManager(Activity mActivity) {
        activity = mActivity;
        manager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
        playNotifyReceiver = new PlayNotifyReceiver();
    }

    public void show(SongInfoBean songInfoBean) {
        // The song is stored before the null check, so a null argument clears it and posts
        // nothing.
        currentSong=songInfoBean;
        if (currentSong==null){
            return;
        }
        Notification notification = buildNotification();
        manager.notify(PLAY_NOTIFY_ID, notification);
    }

    public void hide() {
        // Cancels every notification this app has posted, not only the one with PLAY_NOTIFY_ID.
        manager.cancelAll();
    }

    public Notification buildNotification() {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is lowered to low importance and silenced before it is registered, so
            // the high value passed here is not what the system stores.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "name", NotificationManager.IMPORTANCE_HIGH);
            channel.setSound(null, null);
            channel.setImportance(NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(activity, CHANNEL_ID);
        } else {
            builder = new NotificationCompat.Builder(activity);
        }
        Intent intent = new Intent();
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle();
        builder.setContentIntent(pendingIntent)
                .setStyle(mediaStyle)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setCustomContentView(createContentView())
                .setCustomBigContentView(createContentBigView())
                .setOngoing(true)
                .setPriority(Notification.PRIORITY_MAX);
        return builder.build();
    }

    private RemoteViews createContentView() {
        RemoteViews views = new RemoteViews(activity.getPackageName(), R.layout.view_notification_audio);
        setCommonView(views);
        setCommonClickPending(views);
        return views;
    }

    private RemoteViews createContentBigView() {
        RemoteViews views = new RemoteViews(activity.getPackageName(), R.layout.view_notification_audio_big);
        setCommonView(views);
        setCommonClickPending(views);
        // Only the expanded view gets previous and favorite buttons; the compact view has play,
        // next and close only.
        Intent previousIntent = new Intent(PLAY_NOTIFY);
        previousIntent.putExtra(PLAY_NOTIFY_CODE, PLAY_PREVIOUS);
        PendingIntent previous = PendingIntent.getBroadcast(activity, PLAY_PREVIOUS, previousIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.play_notify_pre, previous);
        Intent favoriteIntent = new Intent(PLAY_NOTIFY);
        favoriteIntent.putExtra(PLAY_NOTIFY_CODE, PLAY_FAVORITE_STATUS_SWITCH);
        PendingIntent favorite = PendingIntent.getBroadcast(activity, PLAY_FAVORITE_STATUS_SWITCH, favoriteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.play_notify_favorite, favorite);
        return views;
    }

    private void setCommonView(RemoteViews views) {
        String name = currentSong.getTitle();
        if (!TextUtils.isEmpty(currentSong.getArtist())) {
            // Shows "artist - title", e.g. artist "A" and title "T" give "A - T". With an empty
            // artist the layout's default text stays.
            views.setTextViewText(R.id.play_notify_arts, currentSong.getArtist() + " - " + name);
        }
        if (currentSong.getCoverBitmap()!=null){
            views.setImageViewBitmap(R.id.play_notify_cover, currentSong.getCoverBitmap());
        }
        views.setTextViewText(R.id.play_notify_name, name);
        // Picks the icon from the play state at build time: pause while playing, play otherwise.
        views.setImageViewResource(R.id.play_notify_play,
                GSYExoVideoManager.instance().isPlaying() ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
    }

    private void setCommonClickPending(RemoteViews views) {
        //点击开始
        Intent statusIntent = new Intent(PLAY_NOTIFY);
        statusIntent.putExtra(PLAY_NOTIFY_CODE, PLAY_STATUS_SWITCH);
        // Each button uses its code as the request code. Intents with the same action differ only
        // in extras, and the system does not count extras when matching PendingIntents, so a
        // shared request code would let FLAG_UPDATE_CURRENT overwrite one code with the last one
        // set, making every button send it.
        PendingIntent statusPending = PendingIntent.getBroadcast(activity, PLAY_STATUS_SWITCH, statusIntent
                , PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.play_notify_play, statusPending);

        //点击下一首
        Intent nextIntent = new Intent(PLAY_NOTIFY);
        nextIntent.putExtra(PLAY_NOTIFY_CODE, PLAY_NEXT);
        PendingIntent nextPending = PendingIntent.getBroadcast(activity, PLAY_NEXT, nextIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.play_notify_next, nextPending);
        //点击关闭
        Intent actionIntent = new Intent(PLAY_NOTIFY);
        actionIntent.putExtra(PLAY_NOTIFY_CODE, PLAY_NOTIFY_CLOSE);
        PendingIntent deletePending = PendingIntent.getBroadcast(activity, PLAY_NOTIFY_CLOSE, actionIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        views.setOnClickPendingIntent(R.id.play_notify_close, deletePending);
    }


    public void initBroadcastReceivers() {
        // Button taps reach onReceive only while the receiver is registered for the PLAY_NOTIFY
        // action. Pair each call with unregisterReceiver.
        BroadcastManager.getInstance().registerBroadReceiver(activity,playNotifyReceiver, PLAY_NOTIFY);
    }

    public void unregisterReceiver() {
        BroadcastManager.getInstance().unregisterReceiver(activity,playNotifyReceiver);
    }

}
