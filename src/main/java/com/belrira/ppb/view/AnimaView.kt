/*
 * Spawns an icon text view over a given view and animates it for one second, drifting 400 px down,
 * fading in then out and growing to three times its size, then removes it from its parent.
 */
package com.belrira.ppb.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.belrira.ppb.R
import com.belrira.ppb.app.MyApplication

/**
 * The receiver must be a FrameLayout because the end listener casts the icon's parent to one; x
 * and y get window coordinates, so the icon lines up with mView only when the receiver sits at the
 * window origin.
 */
fun ViewGroup.showZanAnim(mView: View) {
    val tevZan = TextViewIcon(MyApplication.getInstance())
    tevZan.layoutParams = FrameLayout.LayoutParams(mView.width,mView.height)
    tevZan.text = MyApplication.getInstance().getString(R.string.tv_zan_d_icon)
    tevZan.setTextColor(ContextCompat.getColor(MyApplication.getInstance(), R.color.colorD14222))
    val location = IntArray(2)
    mView.getLocationInWindow(location)
    // For example, an 80x60 view at window position (100, 500) puts the icon at (140, 470).
    tevZan.x = (location[0]  + mView.width / 2).toFloat()
    tevZan.y = (location[1] - mView.height / 2).toFloat()
    this.addView(tevZan)
    doShowUpAnim(tevZan)
}

private fun doShowUpAnim(tag: View) {
    val animSet = AnimatorSet()
    val path = Path()
    path.arcTo(0.0F, 0.0F, 1000.0F, 1000.0F, 0.0F, 0.0F, true)
    val translationY = ObjectAnimator.ofFloat(tag, "translationY", 400F)
    val alpha = ObjectAnimator.ofFloat(tag, "alpha", 0.2F, 1F, 0F)
    val scaleX = ObjectAnimator.ofFloat(tag, "scaleX", 1F, 3F)
    val scaleY = ObjectAnimator.ofFloat(tag, "scaleY", 1F, 3F)
    animSet.playTogether(translationY, alpha, scaleX, scaleY)
    animSet.duration = 1000.toLong()
    animSet.interpolator = AccelerateInterpolator()
    animSet.setTarget(tag)
    animSet.addListener(AnimationEndListener(tag))
    animSet.start()
}
