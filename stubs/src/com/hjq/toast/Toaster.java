// Stand-in for Toaster (com.github.getActivity:Toaster): static entry points that show a text
// through the strategy given at init.
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

/**
 * init once with the application (and a strategy), then showShort/showLong from anywhere. Empty
 * texts are not shown.
 */
public final class Toaster {
    private static ToastStrategy sStrategy;

    private Toaster() {
    }

    public static void init(Application application, ToastStrategy strategy) {
        strategy.registerStrategy(application);
        sStrategy = strategy;
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (sStrategy == null) {
            throw new IllegalStateException("Toaster has not been initialized");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        sStrategy.showToast(text, duration);
    }
}
