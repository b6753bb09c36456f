/*
 * Builds a horizontal row of three text views by inflating a fixed layout into this LinearLayout
 * and binding them. When the row is inflated from XML, the first three entries of the
 * layout_text_and_text_left styleable supply the three texts in order. Building it in code leaves
 * the layout's own texts. The getters expose each child so callers can change its text or style
 * later.
 */
package com.belrira.ppb.view.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.view.TextViewIcon;

public class LayoutTextAndTextLeft extends LinearLayout {


    @BindView(R.id.textViewIcon1)
    TextViewIcon textViewIcon1;
    @BindView(R.id.textViewIcon2)
    TextView textViewIcon2;
    @BindView(R.id.textViewIcon3)
    TextViewIcon textViewIcon3;


    /**
     * Without attributes, only inflation and binding happen.
     */
    public LayoutTextAndTextLeft(Context context) {
        super(context);
        initView(context);
    }

    public LayoutTextAndTextLeft(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initTypedArray(context, attrs);
    }

    public LayoutTextAndTextLeft(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        initTypedArray(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LayoutTextAndTextLeft(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
        initTypedArray(context, attrs);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View viewLayout = inflater.inflate(R.layout.layout_text_text_left, this, true);
        // The inflate call returns this layout itself, so the binding fills this object's fields.
        ButterKnife.bind(viewLayout);
    }

    private void initTypedArray(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.layout_text_and_text_left);

        // Indices 0, 1 and 2 map to the first, second and third view. A missing attribute yields
        // null, and the view is given that null as its text.
        String text1 = typedArray.getString(0);
        String text2 = typedArray.getString(1);
        String text3 = typedArray.getString(2);

        textViewIcon1.setText(text1);
        textViewIcon2.setText(text2);
        textViewIcon3.setText(text3);

    }

    public TextViewIcon getTextViewIcon1() {
        return textViewIcon1;
    }

    /**
     * The middle view is a plain TextView, while the views on either side are TextViewIcon.
     */
    public TextView getTextViewIcon2() {
        return textViewIcon2;
    }

    public TextViewIcon getTextViewIcon3() {
        return textViewIcon3;
    }
}
