/*
 * Declares activity hooks for click handling, reading intent data, choosing the root layout,
 * initialisation and background-thread setup.
 */
package com.belrira.ppb.util;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public interface I_Activity {

    void clickView(View view, int resId);

    void getIntentData(Intent intent);

    int setRootView();

    void onInit(Bundle savedInstanceState);

    void onInitThread();

}
