/*
 * Builds a RelativeLayout row that pairs a left label with an editable right field and two icons,
 * inflated from layout_theme_left_right_edittext and bound through ButterKnife. Constructors with
 * an AttributeSet apply the layout_left_right_img styleable: the left icon visibility, the label
 * text and colors, the field text, hint and colors, and the right icon text and visibility.
 * Callers then set the label and field text, or fetch the views directly.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutLeftRightEditText extends RelativeLayout {

    @BindView(R.id.tvLeftIcon)
    TextViewIcon tvLeftIcon;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.edRight)
    EditText edRight;
    @BindView(R.id.imgRight)
    TextViewIcon imgRight;

    Context mContext;

    public LayoutLeftRightEditText(Context context) {
        super(context);
        // mContext is set first because initTypedArray takes its fallback colors from it. Without
        // attributes, the bound views keep their layout defaults.
        this.mContext = context;
        initView(context);
    }

    public LayoutLeftRightEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // The views must be bound before initTypedArray writes into them.
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutLeftRightEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutLeftRightEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.layout_theme_left_right_edittext, this, true);
        ButterKnife.bind(view);
    }

    // Reads attributes of the layout_left_right_img styleable by index
    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img);

        // The integer goes straight to setVisibility, so the XML value must be View.VISIBLE,
        // INVISIBLE or GONE. When it is absent, the left icon is hidden and takes no space.
        int leftSymbolVisibility = typedArray.getInteger(9, View.GONE);
        tvLeftIcon.setVisibility(leftSymbolVisibility);

        // Left text defaults to color333333 and right text to colorPrimaryDark, and both
        // backgrounds default to 0, which is transparent.
        int leftTextColor = typedArray.getColor(6, ContextCompat.getColor(mContext, R.color.color333333));
        int leftBackgroundColor = typedArray.getColor(5, 0);
        String tvLeftText = typedArray.getString(12);
        tvLeft.setTextColor(leftTextColor);
        tvLeft.setBackgroundColor(leftBackgroundColor);
        tvLeft.setText(tvLeftText);

        int rightTextColor = typedArray.getColor(15, ContextCompat.getColor(mContext, R.color.colorPrimaryDark));
        int rightBackgroundColor = typedArray.getColor(14, 0);
        String edRightText = typedArray.getString(19);
        // An absent text or hint comes back as null and leaves the field empty.
        String edRightHint = typedArray.getString(20);
        edRight.setTextColor(rightTextColor);
        edRight.setBackgroundColor(rightBackgroundColor);
        edRight.setText(edRightText);
        edRight.setHint(edRightHint);

        String imgRightIconText = typedArray.getString(2);
        imgRight.setText(imgRightIconText);
        // Unlike the left icon, an absent value here hides the right icon but keeps its space in
        // the row.
        int visibility = typedArray.getInteger(3, View.INVISIBLE);
        imgRight.setVisibility(visibility);
        // Every read happens before recycle, and the array must not be touched after it.
        typedArray.recycle();
    }


    public void setTvLeftText(String text) {
        tvLeft.setText(text);
    }


    public void setEdRight(String text) {
        edRight.setText(text);
    }


    public TextView getTvLeft() {
        return tvLeft;
    }

    public EditText getEdRight() {
        return edRight;
    }

    public TextViewIcon getTvLeftIcon() {
        return tvLeftIcon;
    }

    public TextViewIcon getImgRight() {
        return imgRight;
    }

    public void setImgRight(TextViewIcon imgRight) {
        // Replaces only the field, so the inflated icon stays in the layout and later getImgRight
        // calls return the given view.
        this.imgRight = imgRight;
    }
}
