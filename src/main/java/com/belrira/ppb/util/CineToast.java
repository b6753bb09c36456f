/*
 * Shows toasts on the application context. On the main thread it calls Toast.makeText directly; on
 * any other thread it posts the call through a main-looper Handler, so worker threads can use it
 * too.
 */
package com.belrira.ppb.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.belrira.ppb.app.MyApplication;

/**
 * Short and long toasts over the application context. Callable from any thread: the toast is
 * posted to the main thread. Empty text shows nothing.
 */
public class CineToast {

    /**
     * Bound to the main looper when the class loads, so a post from any thread runs on the UI
     * thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        // The resource string is resolved on the calling thread, before any posting.
        show(MyApplication.getInstance().getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(MyApplication.getInstance().getString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(MyApplication.getInstance(), text, duration).show();
        } else {
            HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(MyApplication.getInstance(), text, duration).show();
                }
            });
        }
    }
}
