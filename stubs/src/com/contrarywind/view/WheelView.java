// Stand-in for Android-PickerView's wheel (com.contrarywind:wheelview): a vertical wheel of items
// that the finger turns and that settles on one item in its centre.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Shows five rows with the current item in the middle, between two divider lines. Dragging turns
 * the wheel; on release it settles on the nearest item and tells its listener.
 */
public class WheelView extends View {
    private static final int VISIBLE_ROWS = 5;

    private WheelAdapter<?> mAdapter;
    private int mCurrentItem;
    /** Extra turn while dragging, in px; positive shows earlier items. */
    private float mDragOffset;
    private float mLastY;
    private OnItemSelectedListener mListener;

    private int mTextColorCenter = Color.parseColor("#2A2A2A");
    private int mTextColorOut = Color.parseColor("#A8A8A8");
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRowHeight;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRowHeight = 40 * context.getResources().getDisplayMetrics().density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        mDividerPaint.setColor(Color.parseColor("#D5D5D5"));
        mDividerPaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = 0;
        mDragOffset = 0;
        invalidate();
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        mCurrentItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        mDragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setTextColorCenter(int color) {
        mTextColorCenter = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** The text a wheel shows for an item. */
    public static String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mRowHeight * VISIBLE_ROWS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Rows are drawn flat and all at one size, with only the centre row in a darker colour;
        // the library bends its rows round a cylinder, so they shrink and fade towards the edges.
        float centreTop = (getHeight() - mRowHeight) / 2f;
        canvas.drawLine(0, centreTop, getWidth(), centreTop, mDividerPaint);
        canvas.drawLine(0, centreTop + mRowHeight, getWidth(), centreTop + mRowHeight, mDividerPaint);
        int count = getItemsCount();
        int half = VISIBLE_ROWS / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = mCurrentItem + row;
            if (index < 0 || index >= count) {
                continue;
            }
            float top = centreTop + row * mRowHeight + mDragOffset;
            boolean centre = top > centreTop - mRowHeight / 2f && top < centreTop + mRowHeight / 2f;
            mTextPaint.setColor(centre ? mTextColorCenter : mTextColorOut);
            float baseline = top + mRowHeight / 2f - (mTextPaint.descent() + mTextPaint.ascent()) / 2f;
            canvas.drawText(getContentText(mAdapter.getItem(index)), getWidth() / 2f, baseline, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = getItemsCount();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                // Whole rows dragged past the centre move the current item.
                while (mDragOffset > mRowHeight / 2f && mCurrentItem > 0) {
                    mCurrentItem--;
                    mDragOffset -= mRowHeight;
                }
                while (mDragOffset < -mRowHeight / 2f && mCurrentItem < count - 1) {
                    mCurrentItem++;
                    mDragOffset += mRowHeight;
                }
                invalidate();
                return true;
            // On release this stub jumps straight back to the current item and reports it at once,
            // even after a plain tap or a cancel. The library instead flings and scrolls smoothly,
            // treats a tap as choosing the tapped row, and reports the item only once the scroll
            // has stopped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragOffset = 0;
                invalidate();
                if (mListener != null && count > 0) {
                    mListener.onItemSelected(mCurrentItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}
