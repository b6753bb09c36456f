/*
 * Tells whether overlay windows may be added: from Android M this needs the user's grant, and
 * earlier versions always return true.
 */
package com.belrira.ppb.view.player.floatUtil;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Checks for the floating window.
 */
public class Util {

    /** Whether the app may draw over other apps. */
    public static boolean hasPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.canDrawOverlays(context);
        }
        return true;
    }
}
