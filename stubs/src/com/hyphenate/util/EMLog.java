// Stand-in for the Easemob IM SDK: its log helper, on android.util.Log.
package com.hyphenate.util;

import android.util.Log;

/**
 * Writes IM log lines to the Android log.
 */
public class EMLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
