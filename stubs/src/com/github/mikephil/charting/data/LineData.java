// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): the data sets of one line chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines of a chart, and whether and how large their values are written by the points.
 */
public class LineData {
    private final List<ILineDataSet> mDataSets;
    /** Text size in dp. */
    private float mValueTextSize = 9f;
    private boolean mDrawValues = true;

    public LineData(ILineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<ILineDataSet> getDataSets() {
        return mDataSets;
    }

    public void setValueTextSize(float size) {
        // This stub only stores the size, while MPAndroidChart's LineData passes it on to every
        // data set it holds.
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }

    public void setDrawValues(boolean enabled) {
        // This stub only stores the flag, while MPAndroidChart's LineData applies it to every data
        // set it holds.
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }
}
