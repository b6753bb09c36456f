/*
 * TextView that applies the typeface from the asset fonts/iconfont.ttf in every constructor. It
 * implements ITextView by turning a string, a resource id or a number into displayed text.
 */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TextViewIcon extends TextView implements ITextView{
    Context mContext;
    public TextViewIcon(Context context) {
        super(context);
        this.mContext = context;
        super.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf"));
    }

    public TextViewIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        super.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf"));
    }

    public TextViewIcon(Context context,  AttributeSet attrs,   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        super.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/iconfont.ttf"));
    }

    @Override
    public void setTexts(String string) {
        this.setText(string);
    }

    @Override
    public void setTexts(int id) {
        // Resolved through the context saved in the constructor; an unknown id throws
        // Resources.NotFoundException.
        this.setText(mContext.getResources().getString(id));
    }


    @Override
    public void setTextInt(int number) {
        // Converts the number to decimal text, so 42 shows "42"; passing it to setText(int)
        // instead would treat the value as a string resource id.
        this.setText(String.valueOf(number));
    }
}
