// Stand-in for GSYVideoPlayer: its log helper, on android.util.Log.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

/**
 * Writes player log lines.
 */
public class Debuger {
    private static final String TAG = "GSYVideoPlayer";

    public static void printfLog(String log) {
        // This stub always logs, while the library logs only after Debuger.enable().
        Log.i(TAG, log);
    }

    public static void printfError(String log) {
        Log.e(TAG, log);
    }
}
