/*
 * Measures children into rows, starting a new row when the next child plus a 20-pixel gap no
 * longer fits the available width. It reports the widest row and the summed row heights as its own
 * size, while onDraw strokes the public path with the public paint.
 */
package com.belrira.ppb.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import android.view.ViewGroup

class FlowLayout(context: Context):ViewGroup(context) {
    var paint: Paint = Paint()
    var path: Path = Path()

    /**
     * Example with width 300 and children 120x40, 120x50 and 120x30: the first two share a row
     * (width 280, height 50). The third wraps because 280+120+20 exceeds 300, which adds 50+20 to
     * the height and widens the closed row to 300, so the measured size is 300x100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var selfWidth = 0
        var selfHeight = 0
        var lineHeight = 0
        var lineWidth = 0
        val mSpace: Int = 20;
        val count = childCount
        val lineViews: MutableList<View> = mutableListOf()
        val selfWith = MeasureSpec.getSize(widthMeasureSpec)
        val selfHei = MeasureSpec.getSize(heightMeasureSpec)
        for (i in 0 until count){
            val view = getChildAt(i)
            val paramsColumn: LayoutParams = view.getLayoutParams()
            val childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
                widthMeasureSpec,
                paddingLeft + paddingRight, paramsColumn.width
            )
            val childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
                heightMeasureSpec,
                paddingTop + paddingBottom, paramsColumn.height
            )
            view.measure(childWidthMeasureSpec, childHeightMeasureSpec)
            val viewWidth = view.getMeasuredWidth()
            val viewHeight = view.getMeasuredHeight()
            //当前行放不下时换行
            if (lineWidth + viewWidth + mSpace > selfWith) {
                selfHeight = selfHeight + lineHeight + mSpace
                lineWidth += mSpace
                selfWidth = Math.max(selfWidth, lineWidth)
                lineViews.clear()
                lineWidth = 0
                lineHeight = 0
            }
            //每一行的视图添加进去
            lineViews.add(view)
            lineWidth += view.measuredWidth + mSpace
            lineHeight = Math.max(lineHeight, viewHeight)
        }
        // The last row is never closed inside the loop, so it is added here without a trailing
        // gap; with no children the result is 0x0.
        selfWidth = Math.max(selfWidth, lineWidth)
        selfHeight += lineHeight
        setMeasuredDimension(selfWidth,selfHeight)

    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        TODO("Not yet implemented")
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawPath(path,paint)
    }

}
