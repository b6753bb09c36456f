/*
 * Sets the static instance and a fresh AppConfig, registers the activity tracker and starts the
 * image pipeline on every launch. The consent-gated SDKs start here only when the stored consent
 * flag is true. Other code reads the session through the static appConfigBean() and may call
 * initSdk once consent is given; the sdkStarted flag makes repeated calls do nothing.
 */
package com.belrira.ppb.app;

import android.app.Application;

import com.belrira.ppb.util.CineLog;
import com.belrira.ppb.util.CineSpUtils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.hyphenate.easeui.EaseUI;
import com.liulishuo.filedownloader.FileDownloader;

/**
 * The application: holds the session config, tracks the activities, and starts the SDKs once the
 * user has agreed to the privacy terms.
 */
public class MyApplication extends Application {

    /** Preference key of the privacy consent, written true by the first-open dialog. */
    public static final String KEY_FIRST_OPEN_APP = "KEY_FIRST_OPEN_APP";

    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static MyApplication instance;

    /**
     * The session: access token, logged-in member and login flag.
     */
    public static AppConfig appConfigBean;

    private static boolean sdkStarted;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The session config, made on first use.
     */
    public static AppConfig appConfigBean() {
        // Built lazily, so every caller after onCreate gets the same AppConfig that onCreate made.
        if (appConfigBean == null) {
            appConfigBean = new AppConfig(instance);
        }
        return appConfigBean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        sdkStarted = false;
        appConfigBean = new AppConfig(this);
        // Registered before any activity exists, so the tracker sees the first activity's
        // onActivityCreated.
        registerActivityLifecycleCallbacks(ActivityCallbacks.getInstance());
        initImagePipeline();
        // On later launches the consent is already stored, so the SDKs start at once.
        if ((Boolean) CineSpUtils.getData(this, KEY_FIRST_OPEN_APP, false)) {
            initSdk();
        }
    }

    /**
     * Images are not consent-gated: the drawee views need the pipeline before any layout inflates.
     * The pipeline loads native code, which some hosts cannot; images then stay empty.
     */
    private void initImagePipeline() {
        try {
            if (!Fresco.hasBeenInitialized()) {
                // The hasBeenInitialized check keeps a second initialize from running.
                Fresco.initialize(this);
            }
        } catch (Throwable e) {
            CineLog.e("Fresco init failed: " + e);
        }
    }

    /**
     * Starts the SDKs that need the privacy consent: the IM UI kit and the file downloader (the
     * WeChat API registers itself where it is used). Called by the first-open dialog after "agree" and on launches after that; a
     * second call does nothing.
     */
    public static void initSdk() {
        // A call before onCreate returns without marking the SDKs as started, so a later call
        // still starts them.
        if (instance == null || sdkStarted) {
            return;
        }
        sdkStarted = true;
        EaseUI.getInstance().init(instance);
        FileDownloader.setup(instance);
    }
}
