// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): the base of chart parts that can be shown or hidden.
package com.github.mikephil.charting.components;

/**
 * A chart part that can be turned off, with its text colour and size.
 */
public abstract class ComponentBase {
    protected boolean mEnabled = true;
    protected int mTextColor = 0xFF000000;
    /** Text size in dp. */
    protected float mTextSize = 10f;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }
}
