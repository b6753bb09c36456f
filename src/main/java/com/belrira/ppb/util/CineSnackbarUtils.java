/*
 * Long and short Snackbar helpers. The String versions do nothing when the view is null or the
 * message is empty. The resource-ID versions pass the view and ID straight to Snackbar.make.
 */
package com.belrira.ppb.util;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class CineSnackbarUtils {
    public static void showSnackBarLong(View view, String msg) {
        if (view != null && !TextUtils.isEmpty(msg))
            Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public static void showSnackBarLong(View view, int stringId) {
        Snackbar.make(view, stringId, Snackbar.LENGTH_LONG).show();
    }


    public static void showSnackBarShort(View view, String msg) {
        if (view != null && !TextUtils.isEmpty(msg))
            Snackbar.make(view, msg, Snackbar.LENGTH_SHORT).show();

    }

    public static void showSnackBarShort(View view, int stringId) {
        Snackbar.make(view, stringId, Snackbar.LENGTH_SHORT).show();
    }
}
