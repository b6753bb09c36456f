/*
 * Span that clears the paint's underline flag on each draw, so covered text renders without
 * underline.
 */
package com.belrira.ppb.view;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
