/*
 * Builds a modal progress box in code rather than from a layout resource. The constructor fixes
 * the caption, and onCreate lays out a rounded, translucent black panel that holds a spinner above
 * white text. It then stops taps outside the box from closing it.
 */
package com.belrira.ppb.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small dark box with a spinner and a line of text ("加载中…" unless told otherwise), shown
 * while a request or a long job runs.
 */
public class LoadingDialog extends Dialog {

    private final String text;

    public LoadingDialog(Context context, int themeResId) {
        this(context, themeResId, null);
    }

    public LoadingDialog(Context context, int themeResId, String text) {
        super(context, themeResId);
        // A null or empty caption falls back to the default, so the TextView built in onCreate
        // always has text.
        this.text = TextUtils.isEmpty(text) ? "加载中…" : text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All sizes are dp values multiplied by the screen density; e.g. at density 2.0 the
        // padding is 32px, the minimum width 200px and the spinner 72px square.
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = Math.round(16 * density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(Math.round(100 * density));
        GradientDrawable bg = new GradientDrawable();
        // The 0xCC alpha is 204 of 255, so the black panel is about 80% opaque.
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        layout.setBackground(bg);
        ProgressBar progressBar = new ProgressBar(getContext());
        layout.addView(progressBar, new LinearLayout.LayoutParams(Math.round(36 * density), Math.round(36 * density)));
        TextView tvText = new TextView(getContext());
        tvText.setText(text);
        tvText.setTextColor(Color.WHITE);
        tvText.setTextSize(14);
        tvText.setPadding(0, Math.round(8 * density), 0, 0);
        layout.addView(tvText);
        setContentView(layout);
        // Back still cancels the dialog as usual; only taps outside the box are ignored.
        setCanceledOnTouchOutside(false);
    }
}
