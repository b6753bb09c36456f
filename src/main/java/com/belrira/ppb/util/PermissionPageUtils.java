/*
 * Builds a settings Intent for this package and starts it from the held context. From API 26 it
 * opens the notification settings; before that, or when no activity handles that page, it opens
 * the app details page.
 */
package com.belrira.ppb.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/**
 * Opens the system page where the user grants this app's permissions (notifications first).
 */
public class PermissionPageUtils {

    private final Context mContext;

    public PermissionPageUtils(Context context) {
        this.mContext = context;
    }

    /** The app's notification settings, or its details page when those cannot be opened. */
    public void jumpPermissionPage() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, mContext.getPackageName());
        } else {
            intent = appDetails();
        }
        // The stored context may not be an Activity, and starting an activity from a non-Activity
        // context needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Intent details = appDetails();
            details.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(details);
        }
    }

    private Intent appDetails() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The data Uri is package:<name>, which selects this app's own details page.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        return intent;
    }
}
