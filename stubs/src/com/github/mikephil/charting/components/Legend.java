// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): a chart's legend.
package com.github.mikephil.charting.components;

/**
 * The legend: one coloured box and label per data set, drawn under the chart while enabled.
 */
public class Legend extends ComponentBase {
}
