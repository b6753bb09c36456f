/*
 * Wraps the broadcast calls the audio player uses behind one lazily created shared instance.
 * Receivers are registered and unregistered on the application context, so they stay registered
 * beyond the calling screen until unregisterReceiver is called, and sent broadcasts go only to
 * this app's package.
 */
package com.belrira.ppb.player.exo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

/**
 * The audio player's broadcasts (notification buttons and the player screens): registering a
 * receiver for one action, sending an action with extras, and unregistering.
 */
public class BroadcastManager {

    private static BroadcastManager instance;

    public static synchronized BroadcastManager getInstance() {
        if (instance == null) {
            instance = new BroadcastManager();
        }
        return instance;
    }

    /** receiver hears broadcasts of action (also those sent by notification buttons). */
    public void registerBroadReceiver(Context context, BroadcastReceiver receiver, String action) {
        // Registering on the application context ties the receiver to the app rather than to one
        // Activity, so it must be removed later with this same receiver object.
        context.getApplicationContext().registerReceiver(receiver, new IntentFilter(action));
    }

    /** Sends action to this app, with extras (may be null). */
    public void sendBroadcast(Context context, String action, Bundle extras) {
        Intent intent = new Intent(action);
        // setPackage limits delivery to receivers in this app.
        intent.setPackage(context.getPackageName());
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.sendBroadcast(intent);
    }

    /** Stops receiver; one that is not registered is ignored. */
    public void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        // Android throws IllegalArgumentException for a receiver that is not registered; catching
        // it makes repeated or early calls harmless.
        try {
            context.getApplicationContext().unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // not registered
        }
    }
}
