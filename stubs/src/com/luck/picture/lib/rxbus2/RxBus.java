// Stand-in for PictureSelector 2.x: its event bus. Registered objects receive posted events in
// their @Subscribe methods whose argument type fits.
package com.luck.picture.lib.rxbus2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A small event bus for the picker pages.
 */
public class RxBus {
    private static volatile RxBus defaultInstance;
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public synchronized void register(Object subscriber) {
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    /** Hands the event to every fitting subscriber method, on the thread it asks for. */
    public void post(final Object event) {
        for (final Object subscriber : subscribers) {
            for (final Method method : subscriberMethods(subscriber.getClass())) {
                if (!method.getParameterTypes()[0].isInstance(event)) {
                    continue;
                }
                Runnable call = new Runnable() {
                    @Override
                    public void run() {
                        try {
                            method.setAccessible(true);
                            method.invoke(subscriber, event);
                        } catch (Exception e) {
                            Log.e("RxBus", "delivery to " + method + " failed", e);
                        }
                    }
                };
                ThreadMode mode = method.getAnnotation(Subscribe.class).threadMode();
                if (mode == ThreadMode.MAIN && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(call);
                } else if (mode == ThreadMode.NEW_THREAD) {
                    new Thread(call).start();
                } else {
                    call.run();
                }
            }
        }
    }

    private static List<Method> subscriberMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1
                        && !method.isBridge()) {
                    boolean overridden = false;
                    for (Method seen : methods) {
                        if (seen.getName().equals(method.getName())
                                && seen.getParameterTypes()[0] == method.getParameterTypes()[0]) {
                            overridden = true;
                        }
                    }
                    if (!overridden) {
                        methods.add(method);
                    }
                }
            }
        }
        return methods;
    }
}
