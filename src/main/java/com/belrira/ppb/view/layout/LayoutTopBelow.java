/*
 * Compound LinearLayout that stacks three TextViewIcon children (a top text, an icon and a below
 * text), inflated from layout_top_below and filled from XML attributes. Every constructor inflates
 * and binds the children first. The constructors that take an AttributeSet then apply colors,
 * texts, paddings and sizes from the styleable array, so the bound fields must be non-null before
 * attributes are read. After construction, each public setter changes one child, and the color and
 * background setters resolve resource ids through the stored context.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

/**
 * tvTop
 * ---------------
 * icon(tvIcon)
 * ----------------
 * tvBelow
 */

public class LayoutTopBelow extends LinearLayout {

    /**
     * Kept for resolving color and drawable resources in setIconTextColor and setIconTextBg.
     */
    Context mContext;
    @BindView(R.id.tvTop)
    TextViewIcon tvTop;
    @BindView(R.id.tvIcon)
    TextViewIcon tvIcon;
    @BindView(R.id.tvBelow)
    TextViewIcon tvBelow;

    /**
     * Without an AttributeSet no attributes are applied, so the children keep whatever the
     * inflated layout defines.
     */
    public LayoutTopBelow(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public LayoutTopBelow(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutTopBelow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutTopBelow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the bind call below fills
        // this object's own fields.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_top_below, this, true);
        ButterKnife.bind(root);
    }

    // Attributes are read by their index in R.styleable.layout_top_below
    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.layout_top_below);
        // Each index is a position in the styleable array rather than an attribute id, so
        // reordering that declaration shifts every lookup below.
        int topTextColor = a.getColor(13, ContextCompat.getColor(context, R.color.clorTextBlack));
        String topText = a.getString(19);
        int topTextPaddingLeft = a.getInt(15, 0);
        int topTextPaddingRight = a.getInt(16, 0);
        int topTextPaddingTop = a.getInt(17, 0);
        // Paddings are read as plain ints and passed to setPadding unconverted in left, top,
        // right, bottom order, so index 14 feeds the bottom edge; unset values default to 0.
        int topTextPaddingBottom = a.getInt(14, 0);
        // An unset size falls back to 16; the int is widened for setTextSize(float), which
        // TextView treats as scaled pixels.
        int topTextSize = a.getInt(18, 16);
        tvTop.setTextColor(topTextColor);
        tvTop.setText(topText);
        tvTop.setPadding(topTextPaddingLeft, topTextPaddingTop, topTextPaddingRight, topTextPaddingBottom);
        tvTop.setTextSize(topTextSize);

        int belowTextColor = a.getColor(5, ContextCompat.getColor(context, R.color.colorPrimaryDark));
        // The default of 0 is a fully transparent color, so the below text gets no visible
        // background fill.
        int belowBgColor = a.getColor(4, 0);
        String belowText = a.getString(11);
        int belowTextPaddingLeft = a.getInt(7, 0);
        int belowTextPaddingRight = a.getInt(8, 0);
        int belowTextPaddingTop = a.getInt(9, 0);
        int belowTextPaddingBottom = a.getInt(6, 0);
        int belowTextSize = a.getInt(10, 10);
        tvBelow.setTextColor(belowTextColor);
        tvBelow.setBackgroundColor(belowBgColor);
        tvBelow.setText(belowText);
        tvBelow.setPadding(belowTextPaddingLeft, belowTextPaddingTop, belowTextPaddingRight, belowTextPaddingBottom);
        tvBelow.setTextSize(belowTextSize);

        // The icon takes only text and color from attributes; it has no padding or size settings.
        int iconTextColor = a.getColor(2, Color.BLACK);
        String iconText = a.getString(1);


        tvIcon.setTextColor(iconTextColor);
        tvIcon.setText(iconText);
        // Recycling releases the TypedArray, so it must not be read after this point.
        a.recycle();
    }

    public void setTopText(String contet) {
        tvTop.setText(contet);
    }

    public void setBelowText(String contet) {
        tvBelow.setText(contet);
    }

    public void setIconText(String contet) {
        tvIcon.setText(contet);
    }

    public void setIconTextColor(@ColorRes int resId) {
        tvIcon.setTextColor(ContextCompat.getColor(mContext, resId));
    }

    public void setIconTextBg(@DrawableRes int drawId) {
        tvIcon.setBackgroundDrawable(ContextCompat.getDrawable(mContext, drawId));
    }

    public TextViewIcon getTvTop() {
        return tvTop;
    }

    /**
     * Only swaps the stored reference used by the setters above; the view shown in the layout is
     * not replaced.
     */
    public void setTvTop(TextViewIcon tvTop) {
        this.tvTop = tvTop;
    }

    public TextViewIcon getTvIcon() {
        return tvIcon;
    }

    public void setTvIcon(TextViewIcon tvIcon) {
        this.tvIcon = tvIcon;
    }

    public TextViewIcon getTvBelow() {
        return tvBelow;
    }

    public void setTvBelow(TextViewIcon tvBelow) {
        this.tvBelow = tvBelow;
    }
}
