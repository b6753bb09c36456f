/*
 * Builds its whole view in code the first time show() runs and keeps it for later shows: a weather
 * line, a GridLayout of entries and a close button in a FrameLayout. show() adds that view to the
 * activity's decor view and fades it in; hide() removes it at once. Builder collects the activity,
 * entries, column count and listener, and build() hands them over; entries are numbered in the
 * order they were added, which is the position the listener gets.
 */
package com.belrira.ppb.view.widget.popmenu;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belrira.ppb.util.TimeUtil;
import com.belrira.ppb.util.WeatherUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The full-screen publish menu: today's date and weather at the top, the entries in a grid of
 * columnCount columns, and a close button. It lies over the activity's content; tapping an
 * entry closes it and tells the listener.
 */
public class PopMenu {

    private final Activity activity;
    private final List<PopMenuItem> menuItems;
    private final int columnCount;
    private final PopMenuItemListener listener;

    private FrameLayout rootView;
    private TextView tvWeather;
    /**
     * True from show() until hide(); keeps the view from being added or removed twice.
     */
    private boolean isShowing;

    private PopMenu(Builder builder) {
        this.activity = builder.activity;
        this.menuItems = builder.itemList;
        this.columnCount = builder.columnCount;
        this.listener = builder.listener;
    }

    public void show() {
        // Without an activity set in the Builder there is nowhere to show, so nothing happens.
        if (isShowing || activity == null) {
            return;
        }
        if (rootView == null) {
            buildView();
        }
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // The view is reused, so it is only added when hide() has taken it out.
        if (rootView.getParent() == null) {
            decorView.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Refreshed on every show, so the date and weather are current.
        setWeather();
        rootView.setAlpha(0f);
        // Starts transparent and fades in over 200 ms.
        rootView.animate().alpha(1f).setDuration(200).start();
        isShowing = true;
    }

    public void hide() {
        if (!isShowing || rootView == null) {
            return;
        }
        isShowing = false;
        // Removed at once, without a fade; rootView and its listeners stay for the next show.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
    }

    public boolean isShowing() {
        return isShowing;
    }

    /** Shows today's date and weekday, with the weather when WeatherUtils has it. */
    public void setWeather() {
        // Before the first show there is no text view, so this does nothing.
        if (tvWeather == null) {
            return;
        }
        StringBuilder sb = new StringBuilder(TimeUtil.getDateNow(TimeUtil.TYPE_M_D)).append(" ").append(TimeUtil.getWeek());
        String weather = WeatherUtils.getWeatherText();
        if (!TextUtils.isEmpty(weather)) {
            // Weather and temperature are each added only when WeatherUtils returns text, so with
            // neither the line is date and weekday alone.
            sb.append("  ").append(weather);
        }
        String temperature = WeatherUtils.getTemperature();
        if (!TextUtils.isEmpty(temperature)) {
            sb.append(" ").append(temperature);
        }
        tvWeather.setText(sb.toString());
    }

    private int dp(float value) {
        // dp to pixels, rounded, e.g. dp(24) at density 3 is 72.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private void buildView() {
        rootView = new FrameLayout(activity);
        rootView.setBackgroundColor(0xF2FFFFFF);
        // A clickable root takes the taps that miss the entries, so they do not reach the activity
        // below.
        rootView.setClickable(true);

        tvWeather = new TextView(activity);
        tvWeather.setTextColor(0xFF222222);
        tvWeather.setTextSize(18);
        FrameLayout.LayoutParams weatherParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START);
        weatherParams.setMargins(dp(24), dp(80), dp(24), 0);
        rootView.addView(tvWeather, weatherParams);

        GridLayout grid = new GridLayout(activity);
        // Math.max(1, ...) turns a zero or negative column count into one column and keeps the
        // width division below from dividing by zero.
        grid.setColumnCount(Math.max(1, columnCount));
        // Cells share the screen width less 32 dp, e.g. 1080 px, density 3, 3 columns: (1080 - 96)
        // / 3 = 328 px per cell.
        int cellWidth = (activity.getResources().getDisplayMetrics().widthPixels - dp(32)) / Math.max(1, columnCount);
        for (int i = 0; i < menuItems.size(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            PopMenuItem item = menuItems.get(i);
            LinearLayout cell = new LinearLayout(activity);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, dp(12), 0, dp(12));
            ImageView icon = new ImageView(activity);
            icon.setImageDrawable(item.getDrawable());
            cell.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));
            TextView title = new TextView(activity);
            title.setText(item.getTitle());
            title.setTextColor(0xFF666666);
            title.setTextSize(14);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, dp(6), 0, 0);
            cell.addView(title);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The menu is hidden before the listener runs, so the listener sees
                    // isShowing() false and may show it again.
                    hide();
                    if (listener != null) {
                        listener.onItemClick(PopMenu.this, position);
                    }
                }
            });
            GridLayout.LayoutParams cellParams = new GridLayout.LayoutParams();
            cellParams.width = cellWidth;
            grid.addView(cell, cellParams);
        }
        FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The grid sits 120 dp above the bottom, clearing the 56 dp close button placed 32 dp up.
        gridParams.bottomMargin = dp(120);
        rootView.addView(grid, gridParams);

        TextView close = new TextView(activity);
        close.setText("\u00D7");
        close.setTextSize(32);
        close.setTextColor(Color.GRAY);
        close.setGravity(Gravity.CENTER);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(56), dp(56), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        closeParams.bottomMargin = dp(32);
        rootView.addView(close, closeParams);
    }

    /** Builds a PopMenu: attachToActivity, the entries, columnCount, the listener, then build(). */
    public static class Builder {
        private Activity activity;
        private final List<PopMenuItem> itemList = new ArrayList<>();
        /**
         * Three columns unless columnCount is called.
         */
        private int columnCount = 3;
        private PopMenuItemListener listener;

        public Builder attachToActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder addMenuItem(PopMenuItem item) {
            itemList.add(item);
            return this;
        }

        public Builder columnCount(int count) {
            this.columnCount = count;
            return this;
        }

        public Builder setOnItemClickListener(PopMenuItemListener listener) {
            this.listener = listener;
            return this;
        }

        public PopMenu build() {
            return new PopMenu(this);
        }
    }
}
