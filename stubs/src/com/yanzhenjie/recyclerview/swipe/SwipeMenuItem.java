// Stand-in for SwipeRecyclerView (com.yanzhenjie:recyclerview-swipe 1.1.x): one button of a swipe menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Look of one menu button: background, text, text colour and size (sp), width and height (px, or
 * a LayoutParams constant). The setters return the item so they can be chained.
 */
public class SwipeMenuItem {
    private final Context mContext;
    private Drawable mBackground;
    private String mText;
    private int mTextColor;
    private int mTextSize;
    private int mWidth = -2;
    private int mHeight = -2;

    public SwipeMenuItem(Context context) {
        this.mContext = context;
    }

    public SwipeMenuItem setBackground(Drawable background) {
        this.mBackground = background;
        return this;
    }

    public SwipeMenuItem setText(String text) {
        this.mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        this.mTextColor = color;
        return this;
    }

    public SwipeMenuItem setTextSize(int textSize) {
        this.mTextSize = textSize;
        return this;
    }

    public SwipeMenuItem setWidth(int width) {
        this.mWidth = width;
        return this;
    }

    public SwipeMenuItem setHeight(int height) {
        this.mHeight = height;
        return this;
    }

    Context getContext() {
        return mContext;
    }

    Drawable getBackground() {
        return mBackground;
    }

    String getText() {
        return mText;
    }

    int getTextColor() {
        return mTextColor;
    }

    int getTextSize() {
        return mTextSize;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
