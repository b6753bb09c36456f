// Stand-in for NavigationTabStrip (com.gigamole.navigationtabstrip:navigationtabstrip): a row of
// titles with a line under the selected one, kept in step with a ViewPager.
package com.gigamole.navigationtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Draws its titles in equal columns and underlines the selected one. A tap selects the tapped
 * column and moves the attached ViewPager there; a page change selects the matching column.
 */
public class NavigationTabStrip extends View implements ViewPager.OnPageChangeListener {
    private static final int ACTIVE_COLOR = Color.parseColor("#2C2C2C");
    private static final int INACTIVE_COLOR = Color.parseColor("#999999");

    private String[] mTitles = new String[0];
    private int mIndex;
    private ViewPager mViewPager;
    private final Paint mTitlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;

    public NavigationTabStrip(Context context) {
        this(context, null);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NavigationTabStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        mTitlePaint.setTextAlign(Paint.Align.CENTER);
        mTitlePaint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
        mStripPaint.setColor(ACTIVE_COLOR);
        setClickable(true);
    }

    public void setTitles(String... titles) {
        mTitles = titles == null ? new String[0] : titles.clone();
        if (mIndex >= mTitles.length) {
            mIndex = Math.max(0, mTitles.length - 1);
        }
        requestLayout();
        invalidate();
    }

    public String[] getTitles() {
        return mTitles;
    }

    public int getTabIndex() {
        return mIndex;
    }

    /** Selects a column and, when a ViewPager is attached, shows the matching page. */
    public void setTabIndex(int index) {
        if (mTitles.length == 0) {
            mIndex = Math.max(0, index);
        } else {
            mIndex = Math.max(0, Math.min(index, mTitles.length - 1));
        }
        if (mViewPager != null && mViewPager.getAdapter() != null
                && mIndex < mViewPager.getAdapter().getCount() && mViewPager.getCurrentItem() != mIndex) {
            mViewPager.setCurrentItem(mIndex, true);
        }
        invalidate();
    }

    /** Follows this pager's page changes; the current page becomes the selected column. */
    public void setViewPager(ViewPager viewPager) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            mIndex = viewPager.getCurrentItem();
        }
        invalidate();
    }

    /**
     * This is left empty here, so the underline jumps only when a page is selected. The library
     * slides its strip along with the page while it is dragged.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mIndex = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (48 * mDensity);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && mTitles.length > 0 && getWidth() > 0) {
            int column = (int) (event.getX() / ((float) getWidth() / mTitles.length));
            setTabIndex(column);
            performClick();
            return true;
        }
        return mTitles.length > 0 || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mTitles.length == 0) {
            return;
        }
        float column = (float) getWidth() / mTitles.length;
        float baseline = getHeight() / 2f - (mTitlePaint.descent() + mTitlePaint.ascent()) / 2f;
        for (int i = 0; i < mTitles.length; i++) {
            mTitlePaint.setColor(i == mIndex ? ACTIVE_COLOR : INACTIVE_COLOR);
            canvas.drawText(mTitles[i] == null ? "" : mTitles[i], column * i + column / 2f, baseline, mTitlePaint);
        }
        float stripWidth = column / 3f;
        // The underline is placed under the new column at once, with no animation; the library
        // animates its strip from the old tab to the new one.
        float left = column * mIndex + (column - stripWidth) / 2f;
        canvas.drawRect(left, getHeight() - 3 * mDensity, left + stripWidth, getHeight(), mStripPaint);
    }
}
