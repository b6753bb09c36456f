/*
 * Builds a row with a left icon, a left label and a ToggleButton on the right, inflating its
 * layout into this RelativeLayout and binding the children. Each toggle change goes to an optional
 * ICheckedChangeListener together with the current left label text, so one listener can tell rows
 * apart by their title. When the row is inflated from XML, the icon text, label text and colors,
 * and the initial checked state come from the layout_left_right_img styleable that the other rows
 * share.
 */
package com.belrira.ppb.view.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutLeftTextRightTogglebutton extends RelativeLayout {

    @BindView(R.id.tvLeftIcon)
    TextViewIcon tvLeftIcon;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    ToggleButton tvRight;

    Context mContext;

    /**
     * Stays null until setiCheckedChangeListener is called, and the toggle's own listener checks
     * for null before forwarding.
     */
    ICheckedChangeListener iCheckedChangeListener;

    public void setiCheckedChangeListener(ICheckedChangeListener iCheckedChangeListener) {
        this.iCheckedChangeListener = iCheckedChangeListener;
    }

    public LayoutLeftTextRightTogglebutton(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public LayoutLeftTextRightTogglebutton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);

    }

    public LayoutLeftTextRightTogglebutton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LayoutLeftTextRightTogglebutton(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewLayout = inflater.inflate(R.layout.layout_left_text_right_toggle_button, this, true);
        ButterKnife.bind(viewLayout);
        // This is registered before initTypedArray sets the initial checked state. A change at
        // that point reaches this callback but is not forwarded, because no outer listener can be
        // set yet during construction.
        tvRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (iCheckedChangeListener != null) {
                    // The label is read at the moment of the change, so a later setLeftText
                    // changes the title passed on.
                    iCheckedChangeListener.onCheckedChanged(compoundButton, b, tvLeft.getText().toString());
                }
            }
        });
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        // Uses the same styleable and indices as LayoutLeftRightImg: 8 for the icon text, 6 and 5
        // for the label's text and background colors, and 12 for the label text.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img);
        String tvLeftIconText = typedArray.getString(8);
        tvLeftIcon.setText(tvLeftIconText);

        // Here the label color defaults to color666666, while LayoutLeftRightImg defaults to
        // color333333.
        int tvLeftTextColor = typedArray.getColor(6, ContextCompat.getColor(mContext, R.color.color666666));
        int tvLeftBackGroundColor = typedArray.getColor(5, 0);
        String tvLeftText = typedArray.getString(12);

        tvLeft.setTextColor(tvLeftTextColor);
        tvLeft.setBackgroundColor(tvLeftBackGroundColor);
        tvLeft.setText(tvLeftText);

        // Index 0 gives the starting toggle state, which is unchecked when the attribute is
        // absent.
        boolean isToggleButtonChecked = typedArray.getBoolean(0, false);
        tvRight.setChecked(isToggleButtonChecked);
        typedArray.recycle();
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public void setTvLeft(TextView tvLeft) {
        this.tvLeft = tvLeft;
    }

    public ToggleButton getTvRight() {
        return tvRight;
    }

    public void setTvRight(ToggleButton tvRight) {
        this.tvRight = tvRight;
    }

    public TextViewIcon getTvLeftIcon() {
        return tvLeftIcon;
    }

    public void setTvLeftIcon(TextViewIcon tvLeftIcon) {
        this.tvLeftIcon = tvLeftIcon;
    }

    public void setLeftText(String leftText) {
        this.tvLeft.setText(leftText);
    }

    public void setRightText(String rightText) {
        this.tvRight.setText(rightText);
    }

    public void setRightText(int resId) {
        this.tvRight.setText(mContext.getResources().getString(resId));
    }

    /**
     * Despite its name, this sets the checked state. When the value differs from the current one,
     * the toggle fires its listener and so reaches the outer listener too.
     */
    public void setOnCheckedChangeListeners(boolean isClick) {
        tvRight.setChecked(isClick);
    }

    /**
     * Returns the toggle's current checked state.
     */
    public boolean getOnCheckedChangeListeners() {
        return tvRight.isChecked();
    }

    /**
     * Receives the toggle view, its new checked state and the left label text as it was at the
     * time of the change.
     */
    public interface ICheckedChangeListener {
        void onCheckedChanged(CompoundButton compoundButton, boolean b, String title);
    }
}
