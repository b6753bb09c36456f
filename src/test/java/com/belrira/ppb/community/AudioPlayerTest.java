/*
 * Hosts AudioFragment in a bare AppCompatActivity and drives its play button, the cover link to
 * AudioDetailsActivity, and the notification's close broadcast. The playing state and current song
 * are read from the GSYExoVideoManager singleton, which the mini player and the full player share.
 * Because of that, "next" on the full player changes the same song the notification reflects. Each
 * song URL in the fragment's static list is registered with Robolectric's media player shadow
 * before anything plays, and Launcher.pump calls separate the steps.
 */
package com.belrira.ppb.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.belrira.ppb.JobSteps;
import com.belrira.ppb.Launcher;
import com.belrira.ppb.R;
import com.belrira.ppb.activity.learn.audio.AudioDetailsActivity;
import com.belrira.ppb.activity.learn.audio.AudioFragment;
import com.belrira.ppb.bean.audio.SongInfoBean;
import com.belrira.ppb.player.exo.GSYExoVideoManager;
import com.belrira.ppb.player.notify.NotificationMediaManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * (No starter in the app: the mini player is hosted as a plain fragment.) The mini player's play
 * button plays a song of its list and shows the media notification; the cover opens the full player,
 * which shows the song and whose "next" plays the following one; the notification's close button takes
 * the notification away and pauses.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {

    @Test
    public void miniPlayerPlaysWithNotificationAndOpensTheFullPlayer() throws Exception {
        JobSteps.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist for the findViewById
        // calls that follow.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AudioFragment()).commitNow();
        Launcher.pump(300);
        for (SongInfoBean song : AudioFragment.urls) {
            // Robolectric's ShadowMediaPlayer only prepares data sources that have media info
            // registered. Each song gets a 200000 ms duration and a 0 ms preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getUrl()), new ShadowMediaPlayer.MediaInfo(200000, 0));
        }

        assertTrue(host.findViewById(R.id.btPlayPause).performClick());
        Launcher.pump(2000);
        GSYExoVideoManager player = GSYExoVideoManager.instance();
        assertTrue("the song plays", player.isPlaying());
        SongInfoBean playing = player.getCurrentSong();
        NotificationManager notifications = (NotificationManager) host.getSystemService(Context.NOTIFICATION_SERVICE);
        // There must be exactly one notification after playing starts.
        assertEquals(1, shadowOf(notifications).size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        Application app = RuntimeEnvironment.getApplication();
        // The notification's RemoteViews are inflated against the application, so the title view
        // can be read as it would appear.
        TextView name = shown.contentView.apply(app, null).findViewById(R.id.play_notify_name);
        assertEquals(playing.getTitle(), name.getText().toString());

        // The cover opens the full player, which takes over the playing song.
        assertTrue(host.findViewById(R.id.audioCover).performClick());
        // The started activity is read from the application's shadow, not the host's.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull("the full player opened", next);
        assertEquals(AudioDetailsActivity.class.getName(), next.getComponent().getClassName());
        AudioDetailsActivity details = JobSteps.start(AudioDetailsActivity.class, next);
        assertEquals(playing.getTitle(), ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(details.findViewById(R.id.btNext).performClick());
        Launcher.pump(2000);
        // The expected next song wraps around: with three songs and the third playing, (2 + 1) % 3
        // selects the first.
        SongInfoBean following = AudioFragment.urls.get((AudioFragment.urls.indexOf(playing) + 1) % AudioFragment.urls.size());
        assertEquals(following.getTitle(), ((TextView) details.findViewById(R.id.tvTitle)).getText().toString());
        assertTrue(player.isPlaying());

        // The notification's close button, as the system sends it.
        app.sendBroadcast(new Intent(NotificationMediaManager.PLAY_NOTIFY)
                .putExtra(NotificationMediaManager.PLAY_NOTIFY_CODE, NotificationMediaManager.PLAY_NOTIFY_CLOSE));
        Launcher.pump(500);
        // Closing both removes the notification and pauses the shared player.
        assertEquals(0, shadowOf(notifications).size());
        assertFalse("closing pauses", player.isPlaying());
    }
}
