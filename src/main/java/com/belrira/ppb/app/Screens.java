/*
 * Builds explicit intents from the app's own package name and a class name held as a string, and
 * recognises a screen by comparing an object's runtime class name to the same string. Nothing
 * checks these strings at compile time, so a renamed or moved activity needs its string changed
 * here.
 */
package com.belrira.ppb.app;

import android.content.Context;
import android.content.Intent;

/**
 * The screens that the base layer opens (start-up, main, profile, web page), named by class so
 * the base layer compiles on its own, before and apart from the screens themselves.
 */
public final class Screens {

    public static final String SPLASH = "com.belrira.ppb.activity.splash.SplashActivity";
    public static final String INTRO = "com.belrira.ppb.activity.splash.IntroActivity";
    public static final String MAIN = "com.belrira.ppb.activity.main.MainActivity";
    public static final String USER_INFO = "com.belrira.ppb.activity.morning.user.UserInfoActivity";
    public static final String WEB_VIEW = "com.belrira.ppb.activity.webview.WebViewPubActivity";

    private Screens() {
    }

    /** An intent for one of the screens above. */
    public static Intent intent(Context context, String screen) {
        // Uses getPackageName, so the intent always targets a component of this app; the class
        // must be declared in the manifest to start.
        return new Intent().setClassName(context.getPackageName(), screen);
    }

    /** True when the activity is the given screen. */
    public static boolean is(Object activity, String screen) {
        // An exact name match, so a subclass of a listed screen does not count as that screen.
        return activity != null && activity.getClass().getName().equals(screen);
    }
}
