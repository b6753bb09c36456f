/*
 * Shows a toast whose message joins all string arguments, writing " *null* " in place of each
 * null. talkInThread posts the same call to the context's main looper so it can be called from any
 * thread.
 */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtil {
    public static void talk(final Context appContext, int toastTime, String... args) {
        StringBuilder builder = new StringBuilder();
        for (String s : args) {
            if (s != null) {
                builder.append(s.toString());
            } else {
                builder.append(" *null* ");
            }
        }
        // toastTime goes straight to Toast as its duration; for example, args "a", null, "b" give
        // "a *null* b".
        Toast.makeText(appContext, builder.toString(), toastTime).show();
    }
    public static void talkInThread(final Context appContext, final int toastTime, final String... args){
        Handler h = new Handler(appContext.getMainLooper());
        Runnable r =new Runnable() {
            public void run()  
            {
                talk(appContext, toastTime, args);
            } 
        };
        h.post(r);
    }

}
