// Stand-in for JPTabBar (com.jpeng:JPTabBar): a bottom bar of tabs (icon and title) that selects
// the tapped tab, keeps a ViewPager in step, and shows a dot badge on a tab.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * setTitles, setNormalIcons and setSelectedIcons give the tabs (one entry each, in order);
 * generate() builds them. Tapping a tab selects it and shows the container's page of the same
 * index; turning the page selects the tab. A tap on a tab is also reported to the bar's own
 * click listener.
 */
public class JPTabBar extends LinearLayout implements ViewPager.OnPageChangeListener {
    private static final int NORMAL_COLOR = Color.parseColor("#A4A4A4");
    private static final int SELECT_COLOR = Color.parseColor("#F35F57");

    private String[] mTitles = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectedIcons = new int[0];
    private int mSelected = -1;
    private ViewPager mContainer;
    private final float mDensity;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JPTabBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDensity = context.getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles == null ? new String[0] : titles.clone();
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        mNormalIcons = icons == null ? new int[0] : icons.clone();
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        mSelectedIcons = icons == null ? new int[0] : icons.clone();
        return this;
    }

    /** Builds one tab per title (or icon, whichever list is longer) and selects the first. */
    public void generate() {
        removeAllViews();
        int count = Math.max(mTitles.length, mNormalIcons.length);
        int pad = (int) (4 * mDensity);
        for (int i = 0; i < count; i++) {
            final int index = i;
            FrameLayout tab = new FrameLayout(getContext());
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            column.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            int iconSize = (int) (24 * mDensity);
            column.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView title = new TextView(getContext());
            title.setTextSize(12);
            title.setGravity(Gravity.CENTER);
            title.setText(i < mTitles.length ? mTitles[i] : "");
            column.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            tab.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            View badge = new View(getContext());
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            badge.setBackground(dot);
            badge.setVisibility(GONE);
            int badgeSize = (int) (8 * mDensity);
            FrameLayout.LayoutParams badgeLp = new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeLp.leftMargin = iconSize / 2 + badgeSize / 2;
            badgeLp.topMargin = pad;
            tab.addView(badge, badgeLp);

            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(index);
                    // A tap on a tab is also a click on the bar, for a listener set on the bar.
                    performClick();
                }
            });
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        mSelected = -1;
        if (count > 0) {
            showSelected(0);
        }
    }

    /** The pager whose pages follow the tabs. */
    public void setContainer(ViewPager viewPager) {
        if (mContainer != null) {
            mContainer.removeOnPageChangeListener(this);
        }
        mContainer = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(this);
            showSelected(viewPager.getCurrentItem());
        }
    }

    /** Selects the tab and shows the container's page of the same index. */
    public void setSelectTab(int index) {
        showSelected(index);
        if (mContainer != null && mContainer.getAdapter() != null && index < mContainer.getAdapter().getCount()
                && mContainer.getCurrentItem() != index) {
            mContainer.setCurrentItem(index, false);
        }
    }

    private void showSelected(int index) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        mSelected = index;
        for (int i = 0; i < getChildCount(); i++) {
            boolean selected = i == index;
            LinearLayout column = (LinearLayout) ((FrameLayout) getChildAt(i)).getChildAt(0);
            ImageView icon = (ImageView) column.getChildAt(0);
            TextView title = (TextView) column.getChildAt(1);
            int[] icons = selected && i < mSelectedIcons.length ? mSelectedIcons : mNormalIcons;
            if (i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            title.setTextColor(selected ? SELECT_COLOR : NORMAL_COLOR);
            getChildAt(i).setSelected(selected);
        }
    }

    /** Shows a dot on the tab; draggable is accepted as in the library but the dot stays put. */
    public void showCircleBadge(int position, boolean draggable) {
        badge(position).setVisibility(VISIBLE);
    }

    public void hideBadge(int position) {
        badge(position).setVisibility(GONE);
    }

    private View badge(int position) {
        return ((FrameLayout) getChildAt(position)).getChildAt(1);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        showSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
