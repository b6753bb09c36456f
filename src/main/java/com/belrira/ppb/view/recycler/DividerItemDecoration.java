/*
 * Reserves a gap after each item in getItemOffsets and paints the divider drawable into that same
 * gap in onDraw, so both rely on the same mSize. The layout manager is checked on every call. A
 * GridLayoutManager overrides the orientation and gives every cell a right and a bottom gap.
 * Otherwise only the bottom edge (vertical) or the right edge (horizontal) gets one. The
 * drawable-resource constructor passes -1, which means the thickness comes from the drawable
 * itself.
 */
package com.belrira.ppb.view.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider between items, drawn with a drawable whose intrinsic size (or the given size) is
 * the gap. In a grid, every cell gets the gap on its right and bottom.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private final Drawable mDivider;
    private final int mOrientation;
    private final int mSize;

    /**
     * orientation 0: dividers under items of a vertical list; 1: beside items of a horizontal
     * one. drawableRes gives both colour and thickness.
     */
    public DividerItemDecoration(Context context, int orientation, int drawableRes) {
        this(orientation, ContextCompat.getDrawable(context, drawableRes), -1);
    }

    /** A divider of the given colour and size in px. */
    public DividerItemDecoration(int orientation, int color, float sizePx) {
        this(orientation, new ColorDrawable(color), Math.round(sizePx));
    }

    private DividerItemDecoration(int orientation, Drawable divider, int size) {
        this.mOrientation = orientation;
        this.mDivider = divider;
        // An explicit size wins, and 0 is accepted and leaves a blank gap. Otherwise the
        // drawable's intrinsic height (vertical) or width (horizontal) is used, and a drawable
        // that reports no size (-1 or 0) still gets a 1 px line.
        if (size >= 0) {
            mSize = size;
        } else if (divider == null) {
            mSize = 0;
        } else {
            int s = orientation == HORIZONTAL ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
            mSize = s > 0 ? s : 1;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            outRect.set(0, 0, mSize, mSize);
        } else if (mOrientation == HORIZONTAL) {
            outRect.set(0, 0, mSize, 0);
        } else {
            outRect.set(0, 0, 0, mSize);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // A missing drawable or a zero size leaves only the empty gap reserved by getItemOffsets.
        if (mDivider == null || mSize == 0) {
            return;
        }
        boolean grid = parent.getLayoutManager() instanceof GridLayoutManager;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (grid || mOrientation == VERTICAL) {
                // The horizontal line starts below the child's bottom margin. In a list it spans
                // the parent between its paddings. In a grid it spans the cell plus mSize, so it
                // also covers the corner where the vertical line meets it.
                int top = child.getBottom() + params.bottomMargin;
                int left = grid ? child.getLeft() : parent.getPaddingLeft();
                int right = grid ? child.getRight() + mSize : parent.getWidth() - parent.getPaddingRight();
                mDivider.setBounds(left, top, right, top + mSize);
                mDivider.draw(c);
            }
            if (grid || mOrientation == HORIZONTAL) {
                // The vertical line sits in the right gap and is as tall as the child itself.
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop(), left + mSize, child.getBottom());
                mDivider.draw(c);
            }
        }
    }
}
