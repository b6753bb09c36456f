// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): one point of a data set.
package com.github.mikephil.charting.data;

/**
 * A point (x, y) with an optional payload.
 */
public class Entry {
    private final float x;
    private final float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public Object getData() {
        return data;
    }
}
