/*
 * Static window helpers. Two read bar heights from the system's dimension resources, and the rest
 * change window flags and the status bar colour of the given Activity. The colour and alpha
 * setters share clamp, so any int alpha maps into 0..255. setStatusBarAlpha also lays the content
 * out under the status bar.
 */
package com.belrira.ppb.util;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar and navigation bar: their heights, colour, transparency and visibility.
 */
public class CineBarUtils {

    /** Status bar height in px, from the system's own dimension. */
    public static int getStatusBarHeight() {
        // Resources.getSystem needs no Context but gives only system values; a missing resource
        // gives 0.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** Navigation bar height in px, from the system's own dimension. */
    public static int getNavBarHeight() {
        // Unlike AppUtils.getNavigationBarHeight, this does not first check that the device shows
        // a bar.
        Resources resources = Resources.getSystem();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /** Shows or hides the status bar (hidden means full screen). */
    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        Window window = activity.getWindow();
        if (isVisible) {
            // FLAG_FULLSCREEN hides the status bar for this window only while it is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Paints the status bar in color, fully opaque. */
    public static void setStatusBarColor(Activity activity, int color) {
        setStatusBarColor(activity, color, 255);
    }

    /** Paints the status bar in color with the given alpha (0 transparent .. 255 opaque). */
    public static void setStatusBarColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        // The window must draw system bar backgrounds, and translucent status must be off, for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Only the RGB of color is kept, and alpha replaces its own: 0xFFD14222 with alpha 128
        // gives 0x80D14222.
        window.setStatusBarColor(Color.argb(clamp(alpha), Color.red(color), Color.green(color), Color.blue(color)));
    }

    /**
     * Lets the content draw under the status bar, which is left black with the given alpha
     * (0 fully transparent).
     */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        setStatusBarAlpha(activity, alpha, false);
    }

    /** As setStatusBarAlpha(activity, alpha); isDarkText asks for dark status bar icons. */
    public static void setStatusBarAlpha(Activity activity, int alpha, boolean isDarkText) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets the content extend under the status bar while
        // the insets stay as if the bar were shown.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        // LIGHT_STATUS_BAR exists from Android 6 (M); earlier versions keep light icons.
        if (isDarkText && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        // setSystemUiVisibility replaces all flags, so any earlier navigation-hiding flags on this
        // decor view are cleared.
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(Color.argb(clamp(alpha), 0, 0, 0));
    }

    private static int clamp(int alpha) {
        // Values out of range are pinned: 300 gives 255 and -5 gives 0.
        return Math.max(0, Math.min(255, alpha));
    }
}
