/*
 * NavigationTabStrip subclass that only forwards the three standard view constructors, so layouts
 * can use it under this name with the library's tab behavior unchanged.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.gigamole.navigationtabstrip.NavigationTabStrip;

public class CineTopTab extends NavigationTabStrip {

    public CineTopTab(Context context) {
        super(context);
    }

    public CineTopTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CineTopTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
