/*
 * Static helpers for the audio player. One opens the full player screen by class name; the other
 * has a player view copy the shared audio manager's current song and play state.
 */
package com.belrira.ppb.util.audio;

import android.app.Activity;
import android.content.Intent;

import com.belrira.ppb.player.exo.AudioPlayerView;

/**
 * Moving the audio player between the small player and the full player screen.
 */
public class AudioUtils {

    /** Opens the full player screen for what player is playing. */
    public static void startTActivity(Activity activity, AudioPlayerView player) {
        Intent intent = new Intent();
        // The screen is named by a string, so a renamed or moved activity fails only at run time,
        // when the activity can't be found.
        intent.setClassName(activity, "com.belrira.ppb.activity.learn.audio.AudioDetailsActivity");
        activity.startActivity(intent);
    }

    /** player takes over the current song and play state from the shared audio manager. */
    public static void clonePlayState(AudioPlayerView player) {
        player.cloneState();
    }
}
