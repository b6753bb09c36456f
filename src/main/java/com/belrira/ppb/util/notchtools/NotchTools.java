/*
 * Puts an activity into edge-to-edge layout under a transparent status bar, on Android P and later
 * extending into the display cutout, and then reports the cutout through a callback. One lazily
 * created instance is shared through getFullScreenTools. The window is changed at once during
 * onCreate. The cutout is read later in a posted Runnable, because root window insets are known
 * only after the decor view is attached.
 */
package com.belrira.ppb.util.notchtools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.belrira.ppb.util.notchtools.core.NotchProperty;
import com.belrira.ppb.util.notchtools.core.OnNotchCallBack;

/**
 * Full-screen windows on screens with a cutout (notch): lays the content out under the status
 * bar and the cutout, and reports the cutout to the caller.
 */
public class NotchTools {

    private static NotchTools fullScreenTools;

    public static NotchTools getFullScreenTools() {
        // Created on first use. The class keeps no other state, so every caller gets the same
        // plain instance.
        if (fullScreenTools == null) {
            fullScreenTools = new NotchTools();
        }
        return fullScreenTools;
    }

    /**
     * Call in onCreate: the activity draws under a transparent status bar and into the cutout;
     * once the window is attached, notchCallBack gets the cutout (a NotchProperty with
     * isNotch() false when there is none).
     */
    public void fullScreenUseStatusForActivityOnCreate(final Activity activity, final OnNotchCallBack notchCallBack) {
        final Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // SHORT_EDGES lets the window draw into a cutout on the short edges instead of being
            // letterboxed below it.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        // The translucent-status flag would add a system scrim, so it is cleared. The app draws
        // the bar background itself, and colour 0 makes it fully transparent. setStatusBarColor
        // takes effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        final View decorView = window.getDecorView();
        // Content is laid out as if the status bar were hidden while the bar stays visible.
        // LAYOUT_STABLE keeps the insets from changing when the bars toggle.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // With no callback, only the window setup is done.
        if (notchCallBack == null) {
            return;
        }
        decorView.post(new Runnable() {
            @Override
            public void run() {
                NotchProperty property = new NotchProperty();
                property.setManufacturer(Build.MANUFACTURER);
                // Before P, no cutout is queried, so the callback always gets notch false, height
                // 0 and only the manufacturer set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowInsets insets = decorView.getRootWindowInsets();
                    // Null insets or no cutout leave the defaults: notch false, height 0.
                    DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
                    if (cutout != null) {
                        property.setNotch(true);
                        // Only the top safe inset is recorded as the height.
                        property.setNotchHeight(cutout.getSafeInsetTop());
                    }
                }
                notchCallBack.onNotchPropertyCallback(property);
            }
        });
    }
}
