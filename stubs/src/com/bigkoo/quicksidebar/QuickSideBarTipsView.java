// Stand-in for QuickSideBar (com.bigkoo:quicksidebar): the bubble that shows the touched letter
// beside the bar, at the letter's height.
package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A round bubble holding one letter; setText moves it to the letter's height.
 */
public class QuickSideBarTipsView extends RelativeLayout {
    private final TextView mTipView;
    private final int mSize;

    public QuickSideBarTipsView(Context context) {
        this(context, null);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSize = (int) (48 * context.getResources().getDisplayMetrics().density);
        mTipView = new TextView(context);
        mTipView.setGravity(Gravity.CENTER);
        mTipView.setTextColor(Color.WHITE);
        mTipView.setTextSize(20);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setShape(GradientDrawable.OVAL);
        bubble.setColor(Color.parseColor("#99000000"));
        mTipView.setBackground(bubble);
        addView(mTipView, new LayoutParams(mSize, mSize));
    }

    /**
     * Shows the letter with the bubble centred on y (px from the top of the side bar, which this
     * view is expected to line up with).
     */
    public void setText(String text, int position, float y) {
        mTipView.setText(text);
        LayoutParams lp = (LayoutParams) mTipView.getLayoutParams();
        lp.topMargin = Math.max(0, (int) (y - mSize / 2f));
        mTipView.setLayoutParams(lp);
    }
}
