/*
 * Builds a settings-style row by inflating a fixed layout into this RelativeLayout and binding its
 * children. When the row is inflated from XML, it then applies values from the shared
 * layout_left_right_img styleable to the left icon, left label, far-left text, right text and
 * right image. Every constructor stores the context and inflates before reading attributes,
 * because the attribute step writes into the bound views. Afterwards callers reach the children
 * through the getters or change their text through the set*Text helpers.
 */
package com.belrira.ppb.view.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.CineTextView;
import com.belrira.ppb.view.TextViewIcon;
import com.google.android.flexbox.FlexboxLayout;

public class LayoutLeftRightImg extends RelativeLayout {

    @BindView(R.id.layoutRight)
    FlexboxLayout layoutRight;
    @BindView(R.id.tvLeftIcon)
    TextViewIcon tvLeftIcon;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvLeftLeft)
    CineTextView tvLeftLeft;
    @BindView(R.id.tvRight)
    public TextViewIcon tvRight;
    @BindView(R.id.imgRight)
    ImageView imgRight;
    /**
     * Kept so resource lookups for colors and strings still work after construction.
     */
    Context mContext;

    /**
     * Building the row in code inflates and binds but reads no attributes, so the children show
     * whatever the layout file sets.
     */
    public LayoutLeftRightImg(Context context) {
        super(context);
        this.mContext = context;
        initView(context);
    }

    public LayoutLeftRightImg(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);

    }

    public LayoutLeftRightImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LayoutLeftRightImg(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.mContext = context;
        initView(context);
        initTypedArray(context, attrs);
    }


    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a root given and attachToRoot true, inflate returns the root itself, so the binding
        // below fills this object's fields.
        View viewLayout = inflater.inflate(R.layout.layout_theme_left_right_img, this, true);
        ButterKnife.bind(viewLayout);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        // The numeric indices are positions in the layout_left_right_img styleable. The other rows
        // that reuse this styleable read the same indices, so reordering it changes all of them.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img);
        String tvLeftIconText = typedArray.getString(8);
        // Visibility is read as a raw View constant and defaults to GONE, so the icon stays hidden
        // unless the XML asks for it.
        int tvLeftIconVisibility = typedArray.getInteger(9, GONE);
        int tvLeftIconTextColor = typedArray.getColor(7, ContextCompat.getColor(mContext, R.color.colorF45E2B));
        tvLeftIcon.setText(tvLeftIconText);
        tvLeftIcon.setVisibility(tvLeftIconVisibility);
        tvLeftIcon.setTextColor(tvLeftIconTextColor);

        int tvLeftTextColor = typedArray.getColor(6, ContextCompat.getColor(mContext, R.color.color333333));
        // The default of 0 is a fully transparent color, so the label has no visible background.
        int tvLeftBackGroundColor = typedArray.getColor(5, 0);
        String tvLeftText = typedArray.getString(12);
        // The default 14 comes back as is, with no unit conversion, and the branch below relies on
        // that.
        float tvLeftTextSize = typedArray.getDimension(13, 14);
        int tvLeftTextStyle = typedArray.getInteger(11, Typeface.NORMAL);
        tvLeft.setTextColor(tvLeftTextColor);
        tvLeft.setBackgroundColor(tvLeftBackGroundColor);
        tvLeft.setText(tvLeftText);
        tvLeft.setTypeface(Typeface.defaultFromStyle(tvLeftTextStyle));
        // A value equal to 14 means the attribute is missing, and the plain setTextSize treats 14
        // as sp. A given dimension arrives already converted to pixels and is applied in px: for
        // example, 16sp at density 2.0 gives 32. A value that resolves to exactly 14 px also takes
        // the sp branch.
        if (tvLeftTextSize == 14) {
            tvLeft.setTextSize(tvLeftTextSize);
        } else {
            tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvLeftTextSize);
        }
        String tvLeftLeftText = typedArray.getString(10);
        tvLeftLeft.setText(tvLeftLeftText);

        int tvRightTextColor = typedArray.getColor(15, ContextCompat.getColor(mContext, R.color.colorff000000));
        int tvRightBackGroundColor = typedArray.getColor(14, 0);
        String tvRightText = typedArray.getString(19);
        Drawable dwTvRightBackground = typedArray.getDrawable(16);
        float tvRightTextSize = typedArray.getDimension(18, 14);
        int tvRightTextStyle = typedArray.getInteger(21, Typeface.NORMAL);
        tvRight.setTextColor(tvRightTextColor);
        tvRight.setBackgroundColor(tvRightBackGroundColor);
        tvRight.setText(tvRightText);
        tvRight.setBackground(dwTvRightBackground);
        if (tvRightTextSize == 14) {
            tvRight.setTextSize(tvRightTextSize);
        } else {
            tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvRightTextSize);
        }

        // The image is always the arrow_left drawable. Only its visibility comes from the
        // attributes, and it defaults to VISIBLE.
        Drawable imgRightSrc = ResourcesCompat.getDrawable(getResources(), R.drawable.arrow_left, null);
        imgRight.setImageDrawable(imgRightSrc);

        int imgRightVisibility = typedArray.getInteger(3, View.VISIBLE);
        imgRight.setVisibility(imgRightVisibility);


        // Colors the row's own background, which stays transparent when the attribute is unset.
        int colorBackGround = typedArray.getColor(4, 0);
        setBackgroundColor(colorBackGround);

        // Returns the TypedArray to the framework's pool, so it must not be read after this.
        typedArray.recycle();
    }

    public TextView getTvLeft() {
        return tvLeft;
    }

    /**
     * Only reassigns the field and does not swap the view shown in the hierarchy. Later calls
     * through this class act on the view passed in.
     */
    public void setTvLeft(TextView tvLeft) {
        this.tvLeft = tvLeft;
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public void setTvRight(TextViewIcon tvRight) {
        this.tvRight = tvRight;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public void setImgRight(ImageView imgRight) {
        this.imgRight = imgRight;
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
     * Sets the text of the far-left view, which sits before the left label.
     */
    public void setLeftAndLeftText(String leftLeftText) {
        this.tvLeftLeft.setText(leftLeftText);
    }

    public CineTextView getTvLeftLeft() {
        return tvLeftLeft;
    }

    public FlexboxLayout getLayoutRight() {
        return layoutRight;
    }

    public void setLayoutRight(FlexboxLayout layoutRight) {
        this.layoutRight = layoutRight;
    }
}
