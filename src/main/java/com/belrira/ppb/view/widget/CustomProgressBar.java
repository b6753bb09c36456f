/*
 * Segmented progress strip: the constructor inflates a layout into this view and binds its
 * container, addViewBg fills the container with one clickable segment per step, and setSelectBg
 * recolors the segments' lines to show progress. setSelectBg only has segments to color after
 * addViewBg has run.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrira.ppb.R;
import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.AppUtils;

//自定义ProgressBar
public class CustomProgressBar extends LinearLayout {

    public interface CustomProgressBarOnClick {
        public void onCustomProgressBarClick(int position);
    }

    @BindView(R.id.layoutAdd)
    public LinearLayout layoutAdd;

    //点击回调
    CustomProgressBarOnClick customProgressBarOnClick;
    Context mContext;

    public CustomProgressBar(Context context) {
        super(context);
        this.mContext = context;
        this.initView(mContext);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        this.initView(mContext);
    }

    private void initView(Context mContext) {
        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds this
        // object and fills layoutAdd.
        ButterKnife.bind(LayoutInflater.from(mContext).inflate(R.layout.layout_custom_progress_bar,
                this, true));
    }

    /**
     * Appends count segments without removing earlier ones; every segment reads the callback field
     * at click time, so a later call redirects clicks on old segments too.
     */
    public void addViewBg(int count, CustomProgressBarOnClick customProgressBarOnClicks) {
        this.customProgressBarOnClick = customProgressBarOnClicks;
        // count must be positive, since zero makes this integer division throw; a 1080-pixel
        // screen with 4 steps gives 270 per segment.
        int width = AppUtils.getScreenWidth(MyApplication.getInstance())/count;
        LinearLayout.LayoutParams mLayoutParams = new LayoutParams(width, LayoutParams.MATCH_PARENT);
        mLayoutParams.setMargins(10, 0, 10, 0);
        mLayoutParams.weight = 1;
        LayoutParams lpLine = new LayoutParams(width, 3);
        for (int i = 0; i < count; i++) {
            final int position = i;
            View item = View.inflate(mContext, R.layout.layout_custom_progress_bar_item, null);
            View line = item.findViewById(R.id.viewLine);
            line.setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color5C5C5C));
            item.setLayoutParams(mLayoutParams);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    customProgressBarOnClick.onCustomProgressBarClick(position);
                }
            });
            layoutAdd.addView(item);
        }
    }

    public void setSelectBg(int position) {
        for (int i = 0; i < layoutAdd.getChildCount(); i++) {
            // Segments up to and including position turn white and the rest turn grey; with 4
            // segments, position 1 lights 0 and 1, and -1 leaves all of them grey.
            if (i <= position) {
                layoutAdd.getChildAt(i).findViewById(R.id.viewLine).setBackgroundColor(Color.WHITE);
            } else {
                layoutAdd.getChildAt(i).findViewById(R.id.viewLine).setBackgroundColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.color5C5C5C));
            }
        }
    }
}
