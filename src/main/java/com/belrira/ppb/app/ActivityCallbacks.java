/*
 * Keeps weak references to every created activity, removes them on destroy, and remembers the last
 * resumed one; getTopActivity falls back from that one to the newest live entry. The instance must
 * be registered as lifecycle callbacks before activities are created, or the list stays empty.
 * refreshAccessToken and onActivityDestroyed share the refreshing flag. The first sets it and
 * starts the splash screen with a marker extra; destroying a splash that carries that extra clears
 * it again.
 */
package com.belrira.ppb.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Tracks the running activities: the one on top, finishing them all, and the access-token refresh
 * that starts SplashActivity in its refresh-only mode.
 */
public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {

    private static ActivityCallbacks instance;

    /**
     * Weak references, so an entry never keeps a finished activity alive; dead entries are skipped
     * by readers and pruned on each destroy.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private WeakReference<Activity> topActivity;

    /** True while a refresh-only SplashActivity is on its way, so one expiry starts one refresh. */
    private boolean refreshing;

    /**
     * Created lazily under a lock, so the whole application shares one list and one refreshing
     * flag.
     */
    public static synchronized ActivityCallbacks getInstance() {
        if (instance == null) {
            instance = new ActivityCallbacks();
        }
        return instance;
    }

    /**
     * The activity last resumed, or the last created one before any resume; null when none runs.
     */
    public Activity getTopActivity() {
        Activity activity = topActivity != null ? topActivity.get() : null;
        if (activity == null) {
            // Walks back from the newest entry until it finds a live activity; e.g. with [A, B
            // collected, C collected] and no resumed activity, it returns A.
            for (int i = activities.size() - 1; i >= 0 && activity == null; i--) {
                activity = activities.get(i).get();
            }
        }
        return activity;
    }

    /**
     * Finishes every running activity, newest first; the app closes when the last one goes.
     */
    public void finishAllActivities() {
        // Iterates a copy, because finishing can lead to onActivityDestroyed, which removes
        // entries from the live list.
        List<WeakReference<Activity>> copy = new ArrayList<>(activities);
        for (int i = copy.size() - 1; i >= 0; i--) {
            Activity activity = copy.get(i).get();
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * The token has expired: starts SplashActivity with this class's name as a true extra, so it
     * only fetches a new token and closes, leaving the current screen where it was.
     */
    public void refreshAccessToken() {
        // A second expiry while the splash is pending returns here; the flag is cleared only in
        // onActivityDestroyed.
        if (refreshing) {
            return;
        }
        refreshing = true;
        Activity top = getTopActivity();
        // With no activity running, the intent is built from the application context.
        Intent intent = Screens.intent(top != null ? top : MyApplication.getInstance(), Screens.SPLASH);
        intent.putExtra(ActivityCallbacks.class.getName(), true);
        if (top == null) {
            // A start from the application context rather than an activity needs the new-task
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApplication.getInstance().startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    public int getActivityCount() {
        int count = 0;
        for (WeakReference<Activity> reference : activities) {
            if (reference.get() != null) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Appended in creation order, so the end of the list is always the newest activity.
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        topActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Goes backwards so that removing index i does not shift entries not yet visited; it also
        // drops references that were already collected.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity held = activities.get(i).get();
            if (held == null || held == activity) {
                activities.remove(i);
            }
        }
        if (topActivity != null && topActivity.get() == activity) {
            topActivity = null;
        }
        // Only a splash started by refreshAccessToken carries the true extra, so destroying an
        // ordinary start-up splash leaves the flag alone.
        if (Screens.is(activity, Screens.SPLASH)
                && activity.getIntent().getBooleanExtra(ActivityCallbacks.class.getName(), false)) {
            refreshing = false;
        }
    }
}
