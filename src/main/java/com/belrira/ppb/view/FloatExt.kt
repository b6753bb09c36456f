/*
 * Converts dp to pixels using the system display metrics; at density 2, 6f.px is 12f.
 */
package com.belrira.ppb.view

import android.content.res.Resources
import android.util.TypedValue

val Float.px
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this,
        Resources.getSystem().getDisplayMetrics()
    )
