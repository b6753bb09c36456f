// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): easing functions for chart animations.
package com.github.mikephil.charting.animation;

/**
 * Easing functions: each maps the animation's elapsed fraction to its progress.
 */
public class Easing {

    /** Maps elapsed time (0..1) to progress (0..1). */
    public interface EasingFunction {
        float getInterpolation(float input);
    }

    /** Progress grows at a constant rate. */
    public static final EasingFunction Linear = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            return input;
        }
    };
}
