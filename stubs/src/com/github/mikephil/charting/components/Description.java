// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): the text drawn in a chart's corner.
package com.github.mikephil.charting.components;

/**
 * The chart's description, drawn in its bottom right corner while enabled.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }
}
