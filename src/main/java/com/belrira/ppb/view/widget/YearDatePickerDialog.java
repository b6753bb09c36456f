/*
 * DatePicker subclass that only forwards the four standard view constructors and adds no behavior,
 * so its look and date picking are DatePicker's own.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;

public class YearDatePickerDialog extends DatePicker {
    public YearDatePickerDialog(Context context) {
        super(context);
    }

    public YearDatePickerDialog(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YearDatePickerDialog(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument DatePicker constructor is available only from API level 21.
     */
    public YearDatePickerDialog(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
