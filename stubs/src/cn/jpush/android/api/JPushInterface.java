// Stand-in for JPush: the push switch. No push service runs here; the state is kept.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Stops and resumes push for the app.
 */
public class JPushInterface {
    private static boolean stopped;

    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }
}
