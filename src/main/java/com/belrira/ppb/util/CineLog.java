/*
 * Thin wrappers over android.util.Log at error and debug levels, with or without a caller tag;
 * String.valueOf turns a null message into the text "null" before it is logged.
 */
package com.belrira.ppb.util;

import android.util.Log;

/**
 * The app's log. Every line goes out under one tag unless the caller names its own.
 */
public class CineLog {

    public static final String TAG = "CineLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
