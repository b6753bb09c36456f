/*
 * Callback that MyClickableSpan calls when its text is tapped.
 */
package com.belrira.ppb.util

interface ClickableSpanI {
    fun onClickS()
}
