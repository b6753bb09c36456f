/*
 * Sends the user to the launcher without finishing any of the app's activities.
 */
package com.belrira.ppb.util;

import android.content.Context;
import android.content.Intent;

/**
 * Moves between the app and the system.
 */
public class ActivityUtils {

    /** Shows the home screen, leaving the app running behind it. */
    public static void startHomeActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Lets this start from a non-Activity context and puts the launcher in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
