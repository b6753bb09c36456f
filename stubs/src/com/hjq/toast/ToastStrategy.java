// Stand-in for Toaster (com.github.getActivity:Toaster): the strategy that shows the toasts, one at
// a time, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows a system toast for each text; a new text replaces the one still showing. May be called
 * from any thread.
 */
public class ToastStrategy {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mApplication;
    private Toast mToast;

    public ToastStrategy() {
    }

    /** Called by Toaster.init with the application the toasts are made from. */
    public void registerStrategy(Application application) {
        mApplication = application;
    }

    /** duration is Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public void showToast(final CharSequence text, final int duration) {
        if (mApplication == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        Runnable show = new Runnable() {
            @Override
            public void run() {
                cancelToast();
                mToast = Toast.makeText(mApplication, text, duration);
                mToast.show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            mHandler.post(show);
        }
    }

    public void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }
}
