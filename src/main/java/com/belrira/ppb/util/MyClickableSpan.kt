/*
 * URLSpan subclass whose click calls the ClickableSpanI callback instead of using the URL. It
 * draws text in the given color with no underline.
 */
package com.belrira.ppb.util

import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

class MyClickableSpan(var str: String, var color: Int, var clickableSpanI: ClickableSpanI) :
    URLSpan(str) {

    override fun onClick(widget: View) {
        clickableSpanI.onClickS()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }

}
