/*
 * UnderlineSpan whose draw state turns underlining off for the text it covers.
 */
package com.hyphenate.easeui.utils;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setUnderlineText(false);
    }
}
