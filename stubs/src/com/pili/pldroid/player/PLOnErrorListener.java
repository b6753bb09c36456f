// Stand-in for PLDroidPlayer 2.1.x: told of a playback error (the 2.1 one-argument form).
package com.pili.pldroid.player;

/**
 * Playback failed with an error code; return true when handled.
 */
public interface PLOnErrorListener {
    int ERROR_CODE_IO_ERROR = -3;
    int ERROR_CODE_OPEN_FAILED = -2;
    int MEDIA_ERROR_UNKNOWN = -1;

    boolean onError(int errorCode);
}
