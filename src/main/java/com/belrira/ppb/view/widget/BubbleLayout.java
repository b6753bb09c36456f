/*
 * Paints a white, shadowed rounded box with an upward triangle on top, behind the layout's
 * children. The triangle's height is added as extra top padding so the children sit inside the box
 * rather than under the tip. setTriangleOffset moves the tip and redraws.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A speech bubble: a rounded box with a triangle on its top edge pointing at what it is about.
 * The triangle sits at the centre, moved sideways by the triangle offset.
 */
public class BubbleLayout extends LinearLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private int triangleOffset;
    private final float triangleHeight;
    private final float radius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        triangleHeight = 8 * density;
        radius = 6 * density;
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2 * density, 0, density, 0x33000000);
        // A software layer is used so the shadow layer is drawn around the path.
        // setWillNotDraw(false) is needed because a LinearLayout otherwise may skip onDraw, and
        // the bubble would never be painted.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        setPadding(getPaddingLeft(), getPaddingTop() + (int) triangleHeight, getPaddingRight(), getPaddingBottom());
    }

    /** Moves the triangle sideways from the centre by offset px (negative: to the left). */
    public void setTriangleOffset(int offset) {
        this.triangleOffset = offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        rect.set(0, triangleHeight, w, h);
        // The tip is clamped so the triangle's base stays on the straight part of the top edge.
        // With width 300, radius 18 and triangle height 24, cx stays within 42..258, so an offset
        // of +200 (wanting 350) lands at 258.
        float cx = Math.max(radius + triangleHeight, Math.min(w - radius - triangleHeight, w / 2 + triangleOffset));
        path.reset();
        path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        path.moveTo(cx - triangleHeight, triangleHeight);
        path.lineTo(cx, 0);
        path.lineTo(cx + triangleHeight, triangleHeight);
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }
}
