/*
 * Keeps a single lazily created instance, made under a synchronized getter, that carries a public
 * voice-call flag.
 */
package com.belrira.ppb.activity.message.easeim;

public class DemoHelper {

    private static DemoHelper instance;

    public boolean isVoiceCalling;

    public static synchronized DemoHelper getInstance() {
        if (instance == null) {
            instance = new DemoHelper();
        }

        return instance;
    }

}
