/*
 * FrescoImage subclass that RemoteViews layouts can inflate. All five constructors delegate
 * unchanged to FrescoImage.
 */
package com.belrira.ppb.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RemoteViews;

import com.facebook.drawee.generic.GenericDraweeHierarchy;

/**
 * RemoteViews only inflates view classes that carry this annotation, so removing it breaks any
 * RemoteViews layout that uses this view.
 */
@RemoteViews.RemoteView
public class NotifiFrescoImage extends FrescoImage {


    public NotifiFrescoImage(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public NotifiFrescoImage(Context context) {
        super(context);
    }

    public NotifiFrescoImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotifiFrescoImage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public NotifiFrescoImage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

}
