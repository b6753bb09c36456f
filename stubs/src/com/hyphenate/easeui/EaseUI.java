// Stand-in for the customised EaseUI module: its entry point, holding the context and notifier.
package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.easeui.model.EaseNotifier;

/**
 * Keeps the application context given to init and the notifier of new messages.
 */
public class EaseUI {
    private static EaseUI instance;
    private Context appContext;
    private final EaseNotifier notifier = new EaseNotifier();

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /** Takes the application context; the notifier posts through it. Returns false if already set. */
    public synchronized boolean init(Context context) {
        if (appContext != null) {
            return false;
        }
        appContext = context.getApplicationContext();
        notifier.init(appContext);
        return true;
    }

    public Context getContext() {
        return appContext;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
