/*
 * An ImageSpan whose draw puts the drawable at the middle of the text's ascent-to-descent range
 * instead of on its baseline or bottom. Sizing is left to ImageSpan; only drawing is overridden.
 */
package com.belrira.ppb.view;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image span drawn centred on the text line instead of on its baseline.
 */
public class CenterAlignImageSpan extends ImageSpan {

    /** verticalAlignment as ImageSpan's (ALIGN_BOTTOM 0, ALIGN_BASELINE 1); drawing centres anyway. */
    public CenterAlignImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (y+descent + y+ascent)/2 is the text's
        // vertical middle, and half the drawable's height is taken from it. For example, y=100,
        // ascent=-30, descent=8 and height 20 give 89-10=79. bounds.bottom is used as the height,
        // so the bounds must start at 0.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }
}
