/*
 * Rounds to the nearest int in both directions with the system density, e.g. 28px at density 2.75
 * is 10dp.
 */
package com.belrira.ppb.util;

import android.content.res.Resources;

/**
 * px and dp conversions on the screen's density.
 */
public class SizeUtils {

    public static int px2dp(float pxValue) {
        return (int) (pxValue / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
