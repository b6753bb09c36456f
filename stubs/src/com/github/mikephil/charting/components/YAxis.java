// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): the vertical axis.
package com.github.mikephil.charting.components;

/**
 * A y axis (left or right): its zero line and the space kept below the lowest value.
 */
public class YAxis extends AxisBase {
    private float mZeroLineWidth = 1f;
    private int mZeroLineColor = 0xFF808080;
    /** Percent of the value range kept free below the lowest value. */
    private float mSpacePercentBottom = 10f;

    /** Width in dp. */
    public float getZeroLineWidth() {
        return mZeroLineWidth;
    }

    public void setZeroLineWidth(float width) {
        mZeroLineWidth = width;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }

    public float getSpaceBottom() {
        return mSpacePercentBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpacePercentBottom = percent;
    }
}
