/*
 * ProgressBar subclass that replaces progress drawing with a single dashed horizontal line through
 * its vertical center, drawn with a paint whose dash pattern is set once in the constructor.
 */
package com.belrira.ppb.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.belrira.ppb.app.MyApplication;
import com.belrira.ppb.util.AppUtils;

//虚线
public class DashLineView extends ProgressBar {


    private Paint mPaint;

    //构造函数
    public DashLineView(Context context) {
        this(context, null);
    }

    public DashLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int length = AppUtils.getScreenWidth(MyApplication.getInstance()) / 3;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);  //初始化画笔
        mPaint.setColor(Color.TRANSPARENT);    //设置画笔颜色
        mPaint.setStrokeWidth(30);    //设置画笔宽度
        // Dashes are a third of the screen width long with 10-pixel gaps; on a 1080-pixel screen
        // that is 360 on and 10 off, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[]{length, 10}, 0));
    }

    //绘制方法
    @Override
    protected void onDraw(Canvas canvas) {
        int centerY = getHeight() / 2;
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);  //关闭硬件加速
        canvas.drawLine(0, centerY, getWidth(), centerY, mPaint);    //绘制直线
    }
}
