// Stand-in for PLDroidPlayer 2.1.x: told when the player is prepared.
package com.pili.pldroid.player;

/**
 * The media is ready; preparedTime is how long preparing took (ms).
 */
public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
