/*
 * Draws two concentric stroked rings with radii of 6dp and 3dp in a 1dp stroke of a fixed color,
 * centered horizontally with their center 18dp below the top.
 */
package com.belrira.ppb.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.belrira.ppb.R

class LoopDottedView: View {

    val print = Paint(Paint.ANTI_ALIAS_FLAG)
    val RADIUS = 6f.px

    /**
     * This inflation constructor is the only one, so creating the view requires an AttributeSet.
     */
    constructor(context: Context,attrs: AttributeSet):super(context,attrs){
        createPrint()
    }

    private fun createPrint(){
        print.color = ContextCompat.getColor(context, R.color.color222222)
        print.strokeWidth = 1f.px
        print.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width/2f, RADIUS + 12f.px, RADIUS,print)
        canvas.drawCircle(width/2f, RADIUS+ 12f.px, RADIUS-3f.px,print)
    }

}
