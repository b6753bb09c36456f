/*
 * Reads the screen's width and height in pixels from the system display metrics, and adds the
 * full-screen window flag to a given activity.
 */
package com.belrira.ppb.util;

import android.app.Activity;
import android.content.res.Resources;
import android.view.WindowManager;

/**
 * Screen size in px and full-screen mode.
 */
public class ScreenUtils {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /** Hides the status bar for this activity. */
    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
