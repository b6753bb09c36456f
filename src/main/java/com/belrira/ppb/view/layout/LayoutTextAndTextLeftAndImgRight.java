/*
 * Builds a labelled input row from a left label, an editable field and a right-hand icon text,
 * inflated into this RelativeLayout and bound to public fields. When the row is inflated from XML,
 * it reads the layout_left_right_img styleable shared with LayoutLeftRightImg. As a result the
 * same index feeds matching parts of both: index 12 sets the label here and tvLeft there, and
 * index 19 sets the field here and tvRight there.
 */
package com.belrira.ppb.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutTextAndTextLeftAndImgRight extends RelativeLayout {


    @BindView(R.id.tvLeftText)
    public TextView tvLeftText;
    @BindView(R.id.edRightView)
    public EditText edRightView;
    @BindView(R.id.tvRightView)
    public TextViewIcon tvRightView;

    public LayoutTextAndTextLeftAndImgRight(Context context) {
        super(context);
        initView(context);
    }

    /**
     * This is the only constructor that applies XML attributes, while the code-only one leaves the
     * layout's defaults.
     */
    public LayoutTextAndTextLeftAndImgRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initTypedArray(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewLayout = inflater.inflate(R.layout.layout_text_and_text_left_and_img_right, this, true);
        ButterKnife.bind(viewLayout);

    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_left_right_img);

        String tvLeftText1 = typedArray.getString(12);
        String edRightText1 = typedArray.getString(19);
        String edRightHint1 = typedArray.getString(20);
        // The raw InputType flags from index 17 go straight to setInputType, falling back to plain
        // text when the attribute is absent.
        int edRightType1 = typedArray.getInt(17, InputType.TYPE_CLASS_TEXT);

        String tvRightText1 = typedArray.getString(2);
        // LayoutLeftRightImg uses this same index 3 for imgRight's visibility, but here the
        // default is INVISIBLE. That hides the right text while still keeping its space.
        int tvRightVis = typedArray.getInteger(3, View.INVISIBLE);

        tvLeftText.setText(tvLeftText1);
        edRightView.setText(edRightText1);
        edRightView.setHint(edRightHint1);
        edRightView.setInputType(edRightType1);
        tvRightView.setText(tvRightText1);
        tvRightView.setVisibility(tvRightVis);

        typedArray.recycle();

    }


}
