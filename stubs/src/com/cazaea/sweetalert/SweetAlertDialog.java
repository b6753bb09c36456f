// Stand-in for SweetAlertDialog (com.cazaea:sweetalert): an alert dialog with a type icon, title,
// content text and confirm / cancel buttons.
package com.cazaea.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The content line shows only once set, the cancel button only once its text is set. A button
 * with a click listener calls it (and stays open); one without closes the dialog.
 */
public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;

    /** Told when a button of the dialog is tapped. */
    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView mIconView;
    private final TextView mTitleView;
    private final TextView mContentView;
    private final TextView mConfirmButton;
    private final TextView mCancelButton;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(6 * density);
        root.setBackground(card);

        mIconView = new TextView(context);
        mIconView.setTextSize(40);
        mIconView.setGravity(Gravity.CENTER);
        switch (alertType) {
            case SUCCESS_TYPE:
                // The type icon is a plain coloured glyph with no animation, where the library
                // draws animated icons for success, error and warning.
                mIconView.setText("✓");
                mIconView.setTextColor(Color.parseColor("#A5DC86"));
                break;
            case ERROR_TYPE:
                mIconView.setText("✕");
                mIconView.setTextColor(Color.parseColor("#F27474"));
                break;
            case WARNING_TYPE:
                mIconView.setText("!");
                mIconView.setTextColor(Color.parseColor("#F8BB86"));
                break;
            default:
                mIconView.setVisibility(View.GONE);
                break;
        }
        root.addView(mIconView);

        mTitleView = new TextView(context);
        mTitleView.setTextSize(19);
        mTitleView.setTextColor(Color.parseColor("#575757"));
        mTitleView.setGravity(Gravity.CENTER);
        mTitleView.setVisibility(View.GONE);
        root.addView(mTitleView);

        mContentView = new TextView(context);
        mContentView.setTextSize(14);
        mContentView.setTextColor(Color.parseColor("#797979"));
        mContentView.setGravity(Gravity.CENTER);
        mContentView.setVisibility(View.GONE);
        root.addView(mContentView);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER);
        buttons.setPadding(0, pad, 0, 0);
        mCancelButton = newButton(context, "取消", Color.parseColor("#D0D0D0"), pad);
        mCancelButton.setVisibility(View.GONE);
        mConfirmButton = newButton(context, "确定", Color.parseColor("#AEDEF4"), pad);
        buttons.addView(mCancelButton);
        buttons.addView(mConfirmButton);
        root.addView(buttons);

        setContentView(root, new ViewGroup.LayoutParams((int) (280 * density), ViewGroup.LayoutParams.WRAP_CONTENT));
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView newButton(Context context, String text, int color, int pad) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad, pad / 2, pad, pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(pad / 4f);
        button.setBackground(background);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = pad / 2;
        lp.rightMargin = pad / 2;
        button.setLayoutParams(lp);
        button.setOnClickListener(this);
        return button;
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleView.setText(text);
        mTitleView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentView.setText(text);
        mContentView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmButton.setText(text);
        return this;
    }

    /** Also shows the cancel button. */
    public SweetAlertDialog setCancelText(String text) {
        mCancelButton.setText(text);
        mCancelButton.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        OnSweetClickListener listener = v == mConfirmButton ? mConfirmClickListener : mCancelClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            // Closes at once, while the library closes the dialog in this case with its closing
            // animation.
            dismiss();
        }
    }
}
