// Stand-in for PLDroidPlayer 2.1.x: told when playback reaches the end.
package com.pili.pldroid.player;

/**
 * Playback finished.
 */
public interface PLOnCompletionListener {
    void onCompletion();
}
