// Stand-in for ParallaxBackLayout (com.github.anzewei:parallaxbacklayout): the helper that turns
// the swipe-back gesture off for one activity.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

/**
 * The library adds a swipe-back layout only to activities marked for it; the app marks none and
 * only ever turns the gesture off. This stand-in attaches no swipe-back layout to any activity, so
 * every activity already has the gesture off.
 */
public class ParallaxHelper {

    private ParallaxHelper() {
    }

    /**
     * Turns the swipe-back gesture off for this activity. No stand-in layout is ever attached, so
     * the activity is left as it is.
     */
    public static void disableParallaxBack(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity == null");
        }
    }
}
