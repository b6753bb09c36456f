// Stand-in for Tencent Bugly (crash reporting and upgrades): its start. Nothing is uploaded (the
// real SDK's server is outside this machine's reach); crashes go to the log through the previous
// handler, and Beta is told the app is started.
package com.tencent.bugly;

import android.content.Context;
import android.util.Log;

import com.tencent.bugly.beta.Beta;

/**
 * Starts crash reporting and the upgrade module.
 */
public class Bugly {
    private static final String TAG = "Bugly";
    private static Context applicationContext;
    private static String appId;
    private static BuglyStrategy strategy;

    /** Starts once: records the app id and options, and logs uncaught crashes before the default handler. */
    public static synchronized void init(Context context, String id, boolean isDebug, BuglyStrategy buglyStrategy) {
        if (applicationContext != null) {
            return;
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        appId = id;
        strategy = buglyStrategy;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable error) {
                Log.e(TAG, "crash in " + thread.getName(), error);
                if (previous != null) {
                    previous.uncaughtException(thread, error);
                }
            }
        });
        Beta.init(applicationContext, isDebug);
    }

    public static synchronized String getAppId() {
        return appId;
    }

    public static synchronized BuglyStrategy getStrategy() {
        return strategy;
    }

    public static synchronized Context getApplicationContext() {
        return applicationContext;
    }
}
