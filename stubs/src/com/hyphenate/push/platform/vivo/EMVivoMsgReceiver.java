// Stand-in for the Easemob IM SDK: its vivo push receiver. No push service runs here, so a
// broadcast that reaches it is only logged.
package com.hyphenate.push.platform.vivo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.hyphenate.util.EMLog;

/**
 * Receives vivo push broadcasts for the IM.
 */
public class EMVivoMsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Only the action is logged, unlike the SDK's receiver, which passes the registration id
        // it gets from vivo on to the IM client.
        EMLog.i("EMVivoMsgReceiver", "push broadcast: " + (intent == null ? null : intent.getAction()));
    }
}
