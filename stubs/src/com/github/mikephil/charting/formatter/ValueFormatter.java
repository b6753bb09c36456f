// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): turns values into label text.
package com.github.mikephil.charting.formatter;

/**
 * Turns an axis or data value into its label; by default the number itself.
 */
public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
