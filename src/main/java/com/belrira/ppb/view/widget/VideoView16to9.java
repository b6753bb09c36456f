/*
 * Video view that sizes itself to the screen width and to a 16:9 height derived from that width.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.AppUtils;

public class VideoView16to9 extends VideoView {

    public VideoView16to9(Context context) {
        super(context);
    }

    public VideoView16to9(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 16:9 size from the screen width

        int width = AppUtils.getScreenWidth(MyApplication.getInstance());
        // Division truncates before the multiply: a width of 1080 gives 67 * 9 = 603, not 607.5.
        // getDefaultSize uses these sizes only for an unspecified spec.
        int height = width / 16 * 9;

        setMeasuredDimension(
                getDefaultSize(width, widthMeasureSpec),
                getDefaultSize(height, heightMeasureSpec));
    }
}
