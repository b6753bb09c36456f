// Stand-in for MPAndroidChart 3.1 (com.github.PhilJay:MPAndroidChart): a line chart that draws
// its data sets as lines (straight or curved, optionally filled) with x and y axis labels.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Scales all entries into the area left by the axis labels and draws each data set. Values grow
 * from the bottom during animateY. With no data it writes "No chart data available."
 */
public class LineChart extends View {
    private LineData mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private int mGridBackgroundColor = 0xFFF0F0F0;
    private int mBorderColor = 0xFF000000;
    private float mBorderWidth = 1f;
    private float mExtraBottomOffset;
    private boolean mTouchEnabled = true;
    /** Share of each value drawn, 0..1, moved by animateY. */
    private float mPhaseY = 1f;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = context.getResources().getDisplayMetrics().density;
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mDensity);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** Colour behind the plot area, used when the grid background is drawn (off by default). */
    public void setGridBackgroundColor(int color) {
        // The colour is only stored, because this stub never draws a grid background or a border.
        // The library draws them once they are switched on.
        mGridBackgroundColor = color;
    }

    /** Colour of the plot area's border, used when borders are drawn (off by default). */
    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /** Border width in dp, used when borders are drawn (off by default). */
    public void setBorderWidth(float width) {
        mBorderWidth = width;
    }

    /** Extra space below the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
        invalidate();
    }

    /** The chart has no gestures; this only records whether touches are taken. */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return mTouchEnabled || super.onTouchEvent(event);
    }

    /** Lets the values grow from the bottom over durationMillis, with this easing. */
    public void animateY(int durationMillis, final Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mPhaseY = easing.getInterpolation((Float) animation.getAnimatedValue());
                invalidate();
            }
        });
        mPhaseY = 0f;
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (200 * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    private boolean hasEntries() {
        if (mData == null) {
            return false;
        }
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every label, the legend and the description are drawn at 10 dp here. The library uses
        // each component's own text size, for example 8 dp for the description.
        mTextPaint.setTextSize(10 * mDensity);
        if (!hasEntries()) {
            mTextPaint.setColor(0xFFF7BD33);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float yRange = yMax - yMin == 0 ? 1 : yMax - yMin;
        yMin -= yRange * mAxisLeft.getSpaceBottom() / 100f;
        yMax += yRange * 0.1f;
        if (xMax == xMin) {
            xMax = xMin + 1;
        }

        float textHeight = mTextPaint.descent() - mTextPaint.ascent();
        float left = getPaddingLeft() + (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled() ? 36 * mDensity : 8 * mDensity);
        float right = getWidth() - getPaddingRight() - (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled() ? 36 * mDensity : 8 * mDensity);
        // Every position except TOP puts the labels under the plot only. In the library,
        // BOTH_SIDED draws them on both edges, and the INSIDE positions draw them within the plot
        // area.
        boolean xLabelsBottom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && mXAxis.getPosition() != XAxis.XAxisPosition.TOP;
        boolean xLabelsTop = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() && !xLabelsBottom;
        float top = getPaddingTop() + 8 * mDensity + (xLabelsTop ? textHeight : 0);
        float bottom = getHeight() - getPaddingBottom() - mExtraBottomOffset * mDensity - 8 * mDensity
                - (xLabelsBottom ? textHeight : 0)
                - (mLegend.isEnabled() ? textHeight + 4 * mDensity : 0);
        if (right <= left || bottom <= top) {
            return;
        }

        // y axis labels; the zero line is off by default, as in the library
        drawYAxis(canvas, mAxisLeft, yMin, yMax, left, top, bottom, true);
        drawYAxis(canvas, mAxisRight, yMin, yMax, right, top, bottom, false);

        // x axis labels at each whole x value
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mTextPaint.setColor(mXAxis.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            float y = xLabelsBottom ? bottom + textHeight : top - mTextPaint.descent();
            int step = Math.max(1, (int) Math.ceil((xMax - xMin) / Math.max(1, mXAxis.getLabelCount() * 2)));
            for (float x = (float) Math.ceil(xMin); x <= xMax; x += step) {
                String label = mXAxis.getValueFormatter().getFormattedValue(x);
                canvas.drawText(label == null ? "" : label, scale(x, xMin, xMax, left, right), y, mTextPaint);
            }
        }
        if (mXAxis.isEnabled()) {
            mAxisPaint.setColor(0xFF808080);
            mAxisPaint.setStrokeWidth(mDensity);
            float axisY = xLabelsBottom ? bottom : top;
            canvas.drawLine(left, axisY, right, axisY, mAxisPaint);
        }

        for (ILineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set, xMin, xMax, yMin, yMax, left, top, right, bottom);
        }

        if (mLegend.isEnabled()) {
            mTextPaint.setColor(mLegend.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - getPaddingBottom() - mExtraBottomOffset * mDensity - 4 * mDensity;
            for (ILineDataSet set : mData.getDataSets()) {
                String label = set instanceof LineDataSet ? ((LineDataSet) set).getLabel() : null;
                mAxisPaint.setColor(set.getColor());
                canvas.drawRect(x, y - 8 * mDensity, x + 8 * mDensity, y, mAxisPaint);
                x += 12 * mDensity;
                if (label != null) {
                    canvas.drawText(label, x, y, mTextPaint);
                    x += mTextPaint.measureText(label) + 12 * mDensity;
                }
            }
        }
        if (mDescription != null && mDescription.isEnabled()) {
            mTextPaint.setColor(mDescription.getTextColor());
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), right, bottom - 4 * mDensity, mTextPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float yMin, float yMax, float x, float top, float bottom, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        mAxisPaint.setStrokeWidth(mDensity);
        for (int i = 0; i < count; i++) {
            // Labels here split the padded range into equal parts, so their values are seldom
            // round numbers. The library chooses a rounded interval and may change the label count
            // to fit it.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = scale(value, yMin, yMax, bottom, top);
            if (axis.isDrawGridLinesEnabled() && leftSide) {
                mAxisPaint.setColor(0xFFE0E0E0);
                canvas.drawLine(x, y, getWidth() - getPaddingRight(), y, mAxisPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                mTextPaint.setColor(axis.getTextColor());
                mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
                String label = axis.getValueFormatter().getFormattedValue(value);
                canvas.drawText(label == null ? "" : label, leftSide ? x - 4 * mDensity : x + 4 * mDensity, y, mTextPaint);
            }
        }
    }

    private static float scale(float value, float min, float max, float from, float to) {
        return from + (value - min) / (max - min) * (to - from);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set, float xMin, float xMax, float yMin, float yMax,
                             float left, float top, float right, float bottom) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            xs[i] = scale(e.getX(), xMin, xMax, left, right);
            // Here the values grow up from the bottom of the plot. The library multiplies each
            // value by the phase, so its values grow out from zero instead.
            float value = yMin + (e.getY() - yMin) * mPhaseY;
            ys[i] = scale(value, yMin, yMax, bottom, top);
        }
        Path line = new Path();
        line.moveTo(xs[0], ys[0]);
        for (int i = 1; i < count; i++) {
            // Both bezier modes draw the library's horizontal-bezier curve here. The library's
            // CUBIC_BEZIER instead shapes each segment from its neighbouring points and the set's
            // cubic intensity.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float mid = (xs[i - 1] + xs[i]) / 2f;
                line.cubicTo(mid, ys[i - 1], mid, ys[i], xs[i], ys[i]);
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                line.lineTo(xs[i], ys[i - 1]);
                line.lineTo(xs[i], ys[i]);
            } else {
                line.lineTo(xs[i], ys[i]);
            }
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(line);
            fill.lineTo(xs[count - 1], bottom);
            fill.lineTo(xs[0], bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                fillPaint.setColor(set.getColor());
                fillPaint.setAlpha(85);
                canvas.drawPath(fill, fillPaint);
            }
        }
        mLinePaint.setColor(set.getColor());
        canvas.drawPath(line, mLinePaint);
        if (set.isDrawCirclesEnabled()) {
            Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            circlePaint.setColor(set.getColor());
            for (int i = 0; i < count; i++) {
                canvas.drawCircle(xs[i], ys[i], 4 * mDensity, circlePaint);
            }
        }
        if (mData.isDrawValuesEnabled()) {
            mTextPaint.setColor(0xFF3F3F3F);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(mData.getValueTextSize() * mDensity);
            for (int i = 0; i < count; i++) {
                canvas.drawText(String.valueOf(set.getEntryForIndex(i).getY()), xs[i], ys[i] - 6 * mDensity, mTextPaint);
            }
            mTextPaint.setTextSize(10 * mDensity);
        }
    }
}
