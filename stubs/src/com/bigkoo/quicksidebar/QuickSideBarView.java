// Stand-in for QuickSideBar (com.bigkoo:quicksidebar): a vertical bar of letters that reports the
// letter under the finger.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.quicksidebar.listener.OnQuickSideBarTouchListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Draws its letters one under the other in equal rows. Touching or dragging over a row reports
 * that letter (once per change) and when the touch starts and ends.
 */
public class QuickSideBarView extends View {
    private static final int TEXT_COLOR = Color.parseColor("#666666");
    private static final int TEXT_COLOR_CHOOSE = Color.parseColor("#2C2C2C");

    private List<String> mLetters = new ArrayList<>(Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"));
    private int mChoose = -1;
    private OnQuickSideBarTouchListener mListener;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mItemHeight;

    public QuickSideBarView(Context context) {
        this(context, null);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Row height, text size and both text colours are fixed here, while the library reads them
        // from the view's XML attributes; this stub passes those attributes on to View and reads
        // none of them.
        mItemHeight = 16 * context.getResources().getDisplayMetrics().density;
        mPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        mLetters = letters == null ? new ArrayList<String>() : new ArrayList<>(letters);
        mChoose = -1;
        requestLayout();
        invalidate();
    }

    public void setOnQuickSideBarTouchListener(OnQuickSideBarTouchListener listener) {
        mListener = listener;
    }

    private float rowHeight() {
        return mLetters.isEmpty() ? mItemHeight : Math.min(mItemHeight, (float) getHeight() / mLetters.size());
    }

    /** The rows are centred vertically in the bar. */
    private float firstRowTop() {
        return (getHeight() - rowHeight() * mLetters.size()) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (mItemHeight * 1.5f) + getPaddingLeft() + getPaddingRight();
        int height = (int) (mItemHeight * mLetters.size()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float top = firstRowTop();
        for (int i = 0; i < mLetters.size(); i++) {
            mPaint.setColor(i == mChoose ? TEXT_COLOR_CHOOSE : TEXT_COLOR);
            mPaint.setFakeBoldText(i == mChoose);
            float baseline = top + row * i + row / 2f - (mPaint.descent() + mPaint.ascent()) / 2f;
            canvas.drawText(mLetters.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mLetters.isEmpty()) {
            return super.onTouchEvent(event);
        }
        float row = rowHeight();
        int index = (int) Math.floor((event.getY() - firstRowTop()) / row);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != mChoose && index >= 0 && index < mLetters.size()) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onLetterChanged(mLetters.get(index), index, firstRowTop() + row * index + row / 2f);
                    }
                    invalidate();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mListener != null) {
                    mListener.onLetterTouching(true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mChoose = -1;
                if (mListener != null) {
                    mListener.onLetterTouching(false);
                }
                invalidate();
                return true;
        }
        return true;
    }
}
