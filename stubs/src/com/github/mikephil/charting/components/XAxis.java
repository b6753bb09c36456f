// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): the horizontal axis.
package com.github.mikephil.charting.components;

/**
 * The x axis; its labels go above the chart, below it, or both.
 */
public class XAxis extends AxisBase {

    /** Where the labels go. */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
