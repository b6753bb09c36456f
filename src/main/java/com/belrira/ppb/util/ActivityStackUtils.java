/*
 * Keeps one lazily created record of the app's open activities as weak references, in the order
 * they were added, so the newest is last. Every read first prunes entries whose activity was
 * collected or is finishing, so topActivity, previousActivity and finishOtherActivity see only
 * live screens. getTopActivity prefers the system's view of this app's first task and falls back
 * to that record. Activities enter only through addActivity, and only pruning ever removes them.
 */
package com.belrira.ppb.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The activities the app has open, in the order they were added (the last is on top).
 * Finished activities drop out by themselves.
 */
public class ActivityStackUtils {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static ActivityStackUtils instance;

    /**
     * Weak references let finished activities be garbage-collected even though this singleton
     * still lists them; index size-1 is the top.
     */
    private final List<WeakReference<Activity>> activityStack = new ArrayList<>();

    /**
     * Synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized ActivityStackUtils getInstance() {
        if (instance == null) {
            instance = new ActivityStackUtils();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        // Pruning before the add keeps the list from filling with dead references over a long
        // session.
        prune();
        activityStack.add(new WeakReference<>(activity));
    }

    /** The newest open activity, or null. */
    public Activity topActivity() {
        prune();
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1).get();
    }

    /** The open activity under the top one, or null. */
    public Activity previousActivity() {
        prune();
        return activityStack.size() < 2 ? null : activityStack.get(activityStack.size() - 2).get();
    }

    /**
     * The class name of the activity on top of this app's task, from the system's task list,
     * or of the newest recorded activity; "" when there is none.
     */
    public String getTopActivity(Context context) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> tasks = manager == null ? null : manager.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                // Only the first AppTask is read; its topActivity comes from the system, so it
                // also covers screens never passed to addActivity.
                ComponentName top = tasks.get(0).getTaskInfo().topActivity;
                if (top != null) {
                    return top.getClassName();
                }
            }
        } catch (RuntimeException ignored) {
        }
        // Reached when the system gives no task or no top activity, or throws; the recorded stack
        // is the fallback.
        Activity top = topActivity();
        return top == null ? "" : top.getClass().getName();
    }

    /** Finishes every open activity except those of class cls. */
    public void finishOtherActivity(Class<?> cls) {
        prune();
        // Loops over a copy, so changes to the stack while activities finish do not affect the
        // loop. The class test is exact, so subclasses of cls are finished too, and a null cls
        // finishes everything.
        for (WeakReference<Activity> ref : new ArrayList<>(activityStack)) {
            Activity activity = ref.get();
            if (activity != null && !activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
        // finish() makes isFinishing true, so this second prune drops every activity just
        // finished.
        prune();
    }

    private void prune() {
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next().get();
            if (activity == null || activity.isFinishing()) {
                it.remove();
            }
        }
    }
}
