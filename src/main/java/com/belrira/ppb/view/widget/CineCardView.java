/*
 * Card view whose setters for corner radius, elevation, maximum elevation, corner overlap and
 * compat padding ignore their argument and pass a fixed value to CardView, so calls through them
 * always give the same look.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

public class CineCardView extends CardView {
    public CineCardView(Context context) {
        super(context);
    }

    public CineCardView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void setRadius(float radius) {
        // Any requested radius becomes 2 pixels; for example, setRadius(16f) still gives 2.
        super.setRadius(2f);
    }

    @Override
    public void setElevation(float elevation) {
        super.setElevation(5f);
    }

    @Override
    public void setCardElevation(float elevation) {
        super.setCardElevation(5f);
    }

    @Override
    public void setMaxCardElevation(float maxCardElevation) {
        // Max elevation stays at 10, twice the forced card elevation of 5.
        super.setMaxCardElevation(10f);
    }

    @Override
    public void setPreventCornerOverlap(boolean preventCornerOverlap) {
        super.setPreventCornerOverlap(true);
    }

    @Override
    public void setUseCompatPadding(boolean useCompatPadding) {
        super.setUseCompatPadding(true);
    }
}
