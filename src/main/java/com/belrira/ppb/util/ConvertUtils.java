/*
 * Converts dp to px with the system density, rounded half up: 10dp at density 2.75 is 28px.
 */
package com.belrira.ppb.util;

import android.content.res.Resources;

/**
 * Unit conversions.
 */
public class ConvertUtils {

    /** dp to px on the screen's density. */
    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
