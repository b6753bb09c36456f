/*
 * Builds a RelativeLayout row with an icon, a left label and a right value, inflated from
 * layout_theme_left_right and bound through ButterKnife. Constructors that take an AttributeSet
 * then apply XML attributes from the layout_left_right_img styleable: the icon text, the left and
 * right text, and their text and background colors. The later setters change only text. The field
 * setters replace the stored references without touching the inflated views.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutLeftRight extends RelativeLayout {

    @BindView(R.id.tvLeftIcon)
    TextViewIcon tvLeftIcon;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    Context mContext;


    public LayoutLeftRight(Context context) {
        super(context);
        // mContext must be set before initTypedArray, which reads its fallback colors through it.
        this.mContext = context;
        // A layout built in code skips attributes, so the three views keep whatever the layout
        // file gives them.
        initView(context);
    }

    public LayoutLeftRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
        // Runs after initView because it writes into the bound views.
        initTypedArray(context, attrs);
    }

    public LayoutLeftRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutLeftRight(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_theme_left_right, this, true);
        ButterKnife.bind(view);
    }

    // Reads attributes of the layout_left_right_img styleable by index
    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img);
        String tvLeftIconText = typedArray.getString(8);
        // An absent attribute returns null, and setting null clears the text the layout file gave.
        tvLeftIcon.setText(tvLeftIconText);
        int leftTextColor = typedArray.getColor(6, ContextCompat.getColor(mContext, R.color.colorAccent));
        // An absent background color defaults to 0, which is fully transparent.
        int leftBackgroundColor = typedArray.getColor(5, 0);
        String tvLeftText = typedArray.getString(12);
        tvLeft.setTextColor(leftTextColor);
        tvLeft.setBackgroundColor(leftBackgroundColor);
        tvLeft.setText(tvLeftText);

        int rightTextColor = typedArray.getColor(15, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        int rightBackgroundColor = typedArray.getColor(14, 0);
        String tvRightText = typedArray.getString(19);
        tvRight.setTextColor(rightTextColor);
        tvRight.setBackgroundColor(rightBackgroundColor);
        tvRight.setText(tvRightText);
        // Must come after all reads, because the array cannot be used once it is recycled.
        typedArray.recycle();
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    public void setTvLeft(TextView tvLeft) {
        // Replaces only the field, so later setLeftText calls go to the given view and not to the
        // inflated one.
        this.tvLeft = tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTvRight(TextView tvRight) {
        this.tvRight = tvRight;
    }

    public TextViewIcon getTvLeftIcon() {
        return tvLeftIcon;
    }

    public void setTvLeftIcon(TextViewIcon tvLeftIcon) {
        this.tvLeftIcon = tvLeftIcon;
    }

    public void setLeftText(String text) {
        tvLeft.setText(text);
    }

    public void setRightText(String text) {
        tvRight.setText(text);
    }

    public void setRightText(int resStringId) {
        // Resolves the id through mContext, and an unknown id makes getString throw.
        tvRight.setText(mContext.getResources().getString(resStringId));
    }
}
